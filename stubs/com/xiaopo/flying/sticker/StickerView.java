// Replacement for the com.xiaopo.flying.sticker library, which no reachable registry serves: a
// view that holds stickers and draws them over its children in the order added. The current
// sticker shows a border and its icons unless the view is locked; a down on no sticker is left
// to the views beneath.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }

    // Placement value of addSticker(Sticker, int): at the top edge, centred across.
    private static final int TOP = 2;
    private static final float DEFAULT_ICON_RADIUS_DP = 16;

    private final List<Sticker> stickers = new ArrayList<>();
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final int touchSlop;
    private OnStickerOperationListener onStickerOperationListener;
    private Sticker currentSticker;
    private BitmapStickerIcon currentIcon;
    private boolean locked;
    private boolean moved;
    private float downX, downY;
    private Sticker lastClickedSticker;
    private long lastClickTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.DKGRAY);
        borderPaint.setStrokeWidth(2);
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show here; the library instead
     * copies the icons into its own list.
     */
    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    /**
     * Gives the icons set by setIcons() their default size on this screen.
     */
    public void configDefaultIcons() {
        // Only resizes icons already set, so with none set no icons appear; the library's
        // configDefaultIcons builds its own delete, zoom and flip icons.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_ICON_RADIUS_DP, getResources().getDisplayMetrics());
        for (BitmapStickerIcon icon : icons) {
            icon.setRadius(radius);
        }
        invalidate();
    }

    public void setOnStickerOperationListener(OnStickerOperationListener onStickerOperationListener) {
        this.onStickerOperationListener = onStickerOperationListener;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public StickerView addSticker(Sticker sticker) {
        return addSticker(sticker, 0);
    }

    /**
     * Shrinks the sticker to fit the view if it is larger, centres it, or puts it at the top for
     * the TOP placement, and makes it the current sticker.
     */
    public StickerView addSticker(Sticker sticker, int position) {
        // Shrinks only, never enlarges, and reads the view size at once, which is 0 before layout;
        // the library scales to half the fitting size and waits for layout before adding.
        float scale = Math.min(1f, Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()));
        sticker.getMatrix().setScale(scale, scale);
        // Every position but TOP is centred here, while the library also places stickers at the
        // bottom, left or right.
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2,
                position == TOP ? 0 : (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        // Called with no null check, so a listener must be set before adding, deleting, flipping
        // or any finished touch; the library skips the call when none is set.
        onStickerOperationListener.onStickerAdded(sticker);
        return this;
    }

    /**
     * Puts the sticker in the current sticker's place, with its matrix.
     */
    public boolean replace(Sticker sticker) {
        if (currentSticker == null) {
            return false;
        }
        sticker.getMatrix().set(currentSticker.getMatrix());
        stickers.set(stickers.indexOf(currentSticker), sticker);
        currentSticker = sticker;
        invalidate();
        return true;
    }

    void removeCurrentSticker() {
        Sticker sticker = currentSticker;
        stickers.remove(sticker);
        currentSticker = null;
        invalidate();
        onStickerOperationListener.onStickerDeleted(sticker);
    }

    void flipCurrentSticker() {
        currentSticker.getMatrix().preScale(-1, 1, currentSticker.getWidth() / 2f, currentSticker.getHeight() / 2f);
        invalidate();
        onStickerOperationListener.onStickerFlipped(currentSticker);
    }

    /**
     * Scales and turns the current sticker about its centre, as the finger moved from where it
     * went down.
     */
    void zoomAndRotateCurrentSticker(MotionEvent event) {
        Matrix matrix = currentSticker.getMatrix();
        matrix.set(downMatrix);
        float[] center = currentSticker.getMappedCenter();
        float scale = (float) (Math.hypot(event.getX() - center[0], event.getY() - center[1])
                / Math.hypot(downX - center[0], downY - center[1]));
        double degrees = Math.toDegrees(Math.atan2(event.getY() - center[1], event.getX() - center[0])
                - Math.atan2(downY - center[1], downX - center[0]));
        matrix.postScale(scale, scale, center[0], center[1]);
        matrix.postRotate((float) degrees, center[0], center[1]);
    }

    void zoomFinished() {
        onStickerOperationListener.onStickerZoomFinished(currentSticker);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentIcon = null;
                if (currentSticker != null) {
                    for (BitmapStickerIcon icon : icons) {
                        if (icon.isHit(currentSticker, x, y)) {
                            currentIcon = icon;
                        }
                    }
                }
                if (currentIcon == null) {
                    Sticker touched = null;
                    for (Sticker sticker : stickers) {
                        if (sticker.contains(x, y)) {
                            touched = sticker;
                        }
                    }
                    if (touched == null) {
                        return false;
                    }
                    currentSticker = touched;
                }
                downX = x;
                downY = y;
                moved = false;
                downMatrix.set(currentSticker.getMatrix());
                if (currentIcon != null) {
                    currentIcon.getIconEvent().onActionDown(this, event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moved |= Math.hypot(x - downX, y - downY) > touchSlop;
                if (!moved) {
                    return true;
                }
                if (currentIcon != null) {
                    currentIcon.getIconEvent().onActionMove(this, event);
                } else {
                    currentSticker.getMatrix().set(downMatrix);
                    currentSticker.getMatrix().postTranslate(x - downX, y - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    currentIcon.getIconEvent().onActionUp(this, event);
                } else if (moved) {
                    onStickerOperationListener.onStickerDragFinished(currentSticker);
                } else if (currentSticker == lastClickedSticker
                        && event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                    lastClickedSticker = null;
                    onStickerOperationListener.onStickerDoubleTapped(currentSticker);
                } else {
                    lastClickedSticker = currentSticker;
                    lastClickTime = event.getEventTime();
                    onStickerOperationListener.onStickerClicked(currentSticker);
                }
                currentIcon = null;
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker != null && !locked) {
            float[] c = currentSticker.getMappedCorners();
            canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[6], c[7],
                    c[6], c[7], c[4], c[5], c[4], c[5], c[0], c[1]}, borderPaint);
            for (BitmapStickerIcon icon : icons) {
                icon.draw(canvas, currentSticker);
            }
        }
    }
}
