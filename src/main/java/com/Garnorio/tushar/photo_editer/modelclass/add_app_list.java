/*
 * Mutable holder pairing a Bitmap with a String name; the constructor sets both, and each getter
 * and setter reads or replaces one field by reference, without null checks.
 */
package com.Garnorio.tushar.photo_editer.modelclass;

import android.graphics.Bitmap;

public class add_app_list {
    Bitmap bitmap_mask;
    String name;

    public add_app_list(Bitmap bitmap_mask, String name) {

        this.bitmap_mask = bitmap_mask;
        this.name = name;
    }


    public Bitmap getBitmap_mask() {
        return bitmap_mask;
    }

    public void setBitmap_mask(Bitmap bitmap_mask) {
        this.bitmap_mask = bitmap_mask;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
