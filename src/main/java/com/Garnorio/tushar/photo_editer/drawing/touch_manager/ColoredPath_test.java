/*
 * Plain holder that bundles a path with its paint, two strings, a mask bitmap and a matrix; it
 * draws nothing and checks no value.
 */
package com.Garnorio.tushar.photo_editer.drawing.touch_manager;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class ColoredPath_test {

    private Path path;
    private Paint paint;
    /**
     * Both strings are only stored and returned; this class gives them no meaning.
     */
    private String Eraser_Apply;
    private String Shape;
    private Bitmap bitmap_mask;
    private Matrix matrix;

    /**
     * Keeps the references as passed, so later changes to the caller's Path, Paint, Bitmap or
     * Matrix also show through this object.
     */
    public ColoredPath_test(Path path, Paint paint, String Eraser_Apply, String Shape, Bitmap bitmap_mask, Matrix matrix) {
        this.path = path;
        this.paint = paint;
        this.Eraser_Apply = Eraser_Apply;
        this.Shape = Shape;
        this.bitmap_mask = bitmap_mask;
        this.matrix = matrix;

    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public String getEraser_Apply() {
        return Eraser_Apply;
    }

    public void setEraser_Apply(String eraser_Apply) {
        Eraser_Apply = eraser_Apply;
    }

    public String getShape() {
        return Shape;
    }

    public void setShape(String shape) {
        Shape = shape;
    }

    public Bitmap getBitmap_mask() {
        return bitmap_mask;
    }

    public void setBitmap_mask(Bitmap bitmap_mask) {
        this.bitmap_mask = bitmap_mask;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }
}
