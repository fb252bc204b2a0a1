/*
 * Pairs a Bitmap with a Drawable, both set by the constructor and each read or replaced by
 * reference through its own getter and setter.
 */
package com.Garnorio.tushar.photo_editer.modelclass;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class stiker_draw {
    Bitmap bitmap_mask;

    public stiker_draw(Bitmap bitmap_mask, Drawable sticker) {
        this.bitmap_mask = bitmap_mask;
        this.sticker = sticker;
    }

    /**
     * Declared after the constructor, which still sets it, because a field's position in the class
     * does not change what the constructor assigns.
     */
    Drawable sticker;

    public Bitmap getBitmap_mask() {
        return bitmap_mask;
    }

    public void setBitmap_mask(Bitmap bitmap_mask) {
        this.bitmap_mask = bitmap_mask;
    }

    public Drawable getSticker() {
        return sticker;
    }

    public void setSticker(Drawable sticker) {
        this.sticker = sticker;
    }
}
