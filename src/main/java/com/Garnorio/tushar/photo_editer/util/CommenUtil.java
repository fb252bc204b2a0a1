package com.Garnorio.tushar.photo_editer.util;

import android.graphics.Bitmap;

/**
 * Bitmaps handed between screens: the frame shown when create_poster opens, and the poster that
 * save composes for filter_activity.
 */
public class CommenUtil {
    /**
     * Static, so these outlive the screens that set them, for as long as the process lives.
     */
    public static Bitmap frame;
    public static Bitmap edited;
}
