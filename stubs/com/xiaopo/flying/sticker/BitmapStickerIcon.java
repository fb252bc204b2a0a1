// Replacement for the com.xiaopo.flying.sticker library, which no reachable registry serves:
// an icon drawn, as a circle of its radius, at one corner of the current sticker.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class BitmapStickerIcon {

    // Indexes of the corner in Sticker.getMappedCorners().
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int RIGHT_BOTOM = 3;

    private final Drawable drawable;
    private final int position;
    private float radius;
    private StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
        // Half the drawable's larger side; the library's default radius is a fixed 30.
        radius = Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) / 2f;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    void setRadius(float radius) {
        this.radius = radius;
    }

    /**
     * Where the icon's centre is: its corner of the sticker on the view, as x, y.
     */
    private float[] center(Sticker sticker) {
        float[] corners = sticker.getMappedCorners();
        return new float[]{corners[position * 2], corners[position * 2 + 1]};
    }

    boolean isHit(Sticker sticker, float x, float y) {
        float[] center = center(sticker);
        return Math.hypot(x - center[0], y - center[1]) <= radius;
    }

    void draw(Canvas canvas, Sticker sticker) {
        float[] center = center(sticker);
        drawable.setBounds(Math.round(center[0] - radius), Math.round(center[1] - radius),
                Math.round(center[0] + radius), Math.round(center[1] + radius));
        drawable.draw(canvas);
    }
}
