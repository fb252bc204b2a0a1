package com.Garnorio.tushar.photo_editer.modelclass;

/**
 * One colour of the text dialog's colour list, as a packed ARGB int.
 */
public class color_list {
    /**
     * A packed ARGB int; for example 0xFF0000FF is opaque blue.
     */
    int color;

    public color_list(int color) {

        this.color = color;
    }


    public int getColor() {
        return color;
    }
}
