package com.Garnorio.tushar.photo_editer.modelclass;

/**
 * One entry of the text dialog's font list: the text to preview and the font's asset path.
 */
public class fonts_list {
    String text;
    /**
     * A path under assets, which fonts_adepter passes to Typeface.createFromAsset.
     */
    String font;

    public fonts_list(String text, String font) {

        this.text = text;
        this.font = font;
    }


    public String getText() {
        return text;
    }

    public String getFont() {
        return font;
    }
}
