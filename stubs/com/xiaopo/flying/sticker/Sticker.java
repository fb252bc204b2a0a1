// Replacement for the com.xiaopo.flying.sticker library, which no reachable registry serves:
// something that a StickerView draws and moves, placed on the view by its matrix.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public abstract class Sticker {

    private final Matrix matrix = new Matrix();

    public Matrix getMatrix() {
        return matrix;
    }

    public abstract Drawable getDrawable();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    /**
     * The corners on the view, as x, y pairs: left top, right top, left bottom, right bottom.
     */
    public float[] getMappedCorners() {
        float[] corners = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(corners);
        return corners;
    }

    public float[] getMappedCenter() {
        float[] center = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(center);
        return center;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}
