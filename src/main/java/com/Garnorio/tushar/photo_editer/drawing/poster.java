/*
 * Shows one bitmap, shrunk to fit the screen area, that the user drags with one finger and zooms
 * and rotates with two. setGallary passes the incoming bitmap through dest_Bitmapscale, which
 * records the drawable area w by h and, on its first call only, sets the start position.
 * onTouchEvent changes the shared state dx, dy, scale and angle and requests a redraw. onDraw then
 * clamps the position into the area and rebuilds the matrix from that state alone, so nothing
 * carries over from earlier frames.
 */
package com.Garnorio.tushar.photo_editer.drawing;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.Garnorio.tushar.photo_editer.drawing.touch_manager.TouchManager;
import com.Garnorio.tushar.photo_editer.drawing.touch_manager.Vector2D;

public class poster extends AppCompatImageView {
    Bitmap Gallary;
    private int statusBarHeight;
    private int maxWidth;
    private int reservedHeight;
    private int maxHeight;
    private Matrix sampal_Matrix = new Matrix();
    /**
     * Pinch zoom factor, kept between 0.1 and 5 by onTouchEvent.
     */
    private float scale = 1f;
    /**
     * Clamp bounds for dx and dy in onDraw; 200 until dest_Bitmapscale sets them to the display
     * area.
     */
    private int w = 200;
    private int h = 200;
    private TouchManager touchManager = new TouchManager(2);
    private Matrix matrix = new Matrix();

    private Matrix savedMatrix = new Matrix();
    /**
     * Screen position of the bitmap's centre, since onDraw moves the bitmap centre to the origin
     * before translating by dx and dy.
     */
    private float dx;
    private float dy;
    /**
     * Rotation in radians, turned into degrees only in onDraw.
     */
    private float angle = 0;
    private boolean dragging = false;
    private float tx = 0F, ty = 0F;
    /**
     * Touch point minus the offset at finger down, so the grabbed spot stays under the finger
     * while dragging.
     */
    private PointF start = new PointF();
    private boolean first = true;

    public poster(Context context) {
        super(context);

    }

    public poster(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public poster(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public Bitmap getGallary() {
        return Gallary;
    }

    public void setGallary(Bitmap gallary_bitmap) {
        // Keeps only the resized copy, so getGallary returns the scaled bitmap, not the one passed
        // in.
        Gallary = dest_Bitmapscale(getContext(), gallary_bitmap);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {

        try {
            touchManager.update(e);
            if (touchManager.getPressCount() == 1) {

                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        savedMatrix.set(matrix);
                        dragging = true;
                        tx = dx;
                        ty = dy;
                        // Example: with dx 100, a press at x 150 gives start.x 50; moving to x 200
                        // then sets dx to 150.
                        start.set(e.getX() - tx, e.getY() - ty);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (dragging) {
                            matrix.set(savedMatrix);
                            dx = e.getX() - start.x;
                            dy = e.getY() - start.y;
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        break;

                    default:
                        // Any other action seen with one finger down is reported as not handled
                        // and skips the redraw.
                        return false;
                }

                invalidate();
            } else {
                if (touchManager.getPressCount() == 2) {

                    dragging = false;
                    Vector2D vNew = touchManager.getVector(0, 1);
                    Vector2D vOld = touchManager.getPreviousVector(0, 1);
                    float newLen = vNew.getLength();
                    float oldLen = vOld.getLength();
                    if (oldLen != 0) {
                        // Multiplies by the change in finger spread: fingers 100 px apart moving
                        // to 120 px apart grow the scale by 1.2. A zero old spread is skipped to
                        // avoid dividing by zero.
                        scale *= newLen / oldLen;
                        if (scale > 5f) {
                            scale = 5f;
                        } else if (scale < 0.1) {
                            scale = 0.1f;
                        }

                    }
                    float deltaAngle = Vector2D.getSignedAngleBetween(vNew, vOld);
                    // getSignedAngleBetween returns the old angle minus the new one, so
                    // subtracting it adds the fingers' turn to angle.
                    angle -= deltaAngle;

                }

                invalidate();

            }

        } catch (Throwable e1) {

        }
        // Always reports the event as consumed, even when the touch update throws.
        return true;
    }

    @Override
    public void onDraw(Canvas canvasoutside) {

        // Keeps the bitmap centre inside 0..w and 0..h, whatever the drag produced.
        if (dx > w) {
            dx = w;
        } else if (dx < 0) {
            dx = 0;
        }
        if (dy > h) {
            dy = h;
        } else if (dy < 0) {
            dy = 0;
        }

        if (Gallary != null) {
            matrix.reset();
            // Order matters: centring first makes rotation and scaling pivot on the bitmap's
            // middle, and the final translate places that middle at dx, dy.
            matrix.postTranslate(-(Gallary.getWidth()) / 2.0f, -(Gallary.getHeight()) / 2.0f);
            matrix.postRotate(getDegreesFromRadians(angle));
            matrix.postScale(scale, scale);

            matrix.postTranslate(dx, dy);

            canvasoutside.drawBitmap(Gallary, matrix, null);
        }



    }


    public Bitmap dest_Bitmapscale(Context context, Bitmap bitmap) {

        statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        int destWidth = bitmap.getWidth();
        int destHeight = bitmap.getHeight();
        reservedHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        // The context must be an Activity, since the display size is read from its window manager.
        Activity activity = (Activity) context;

        maxWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        // Usable height is the display height minus 120 dp and the status bar height, which stays
        // 0 if the resource is not found.
        maxHeight = activity.getWindowManager().getDefaultDisplay().getHeight() - (reservedHeight + statusBarHeight);
        w = maxWidth;
        h = maxHeight;
        sampal_Matrix.postScale(0, 0, w, h);

        // Landscape fits the width: 4000 by 2000 on a 1080 wide screen gives 1080 by 540. A square
        // image takes the shorter side of the area, so it stays square.
        if (destWidth > destHeight) {
            float sampleSize = destWidth / (float) maxWidth;
            destWidth = maxWidth;
            destHeight = (int) (destHeight / sampleSize);
        } else if (destHeight > destWidth) {
            float sampleSize = destHeight / (float) maxHeight;
            destHeight = maxHeight;
            destWidth = (int) (destWidth / sampleSize);

        } else {

            destHeight = Math.min(maxWidth, maxHeight);
            destWidth = destHeight;
        }

        Bitmap bitm = Bitmap.createScaledBitmap(bitmap, destWidth, destHeight, true);

        if (first) {

            // Puts the centre at half the scaled size, which leaves the top left corner at the
            // view origin at scale 1. Later images keep the current position.
            dx = (int) (destWidth / 2f);
            dy = (int) (destHeight / 2f);

            first = false;

        }


        return (bitm);

    }


    private static float getDegreesFromRadians(float radians) {
        return (float) (radians * 180.0 / Math.PI);
    }

}
