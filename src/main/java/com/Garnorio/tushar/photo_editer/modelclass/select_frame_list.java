/*
 * Wraps one boxed Integer, set at construction and replaceable by the setter; being an Integer
 * rather than an int, it may hold null.
 */
package com.Garnorio.tushar.photo_editer.modelclass;

public class select_frame_list {
    Integer bitmap_mask;

    public select_frame_list(Integer bitmap_mask) {

        this.bitmap_mask = bitmap_mask;
    }


    public Integer getBitmap_mask() {
        return bitmap_mask;
    }

    public void setBitmap_mask(Integer bitmap_mask) {
        this.bitmap_mask = bitmap_mask;
    }


}
