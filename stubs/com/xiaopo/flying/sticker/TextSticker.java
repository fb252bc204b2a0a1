// Replacement for the com.xiaopo.flying.sticker library, which no reachable registry serves:
// text over a background drawable, whose size is the sticker's box; a see-through box of
// DEFAULT_WIDTH_DP by DEFAULT_HEIGHT_DP when no background is set.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {

    private static final float DEFAULT_WIDTH_DP = 200;
    private static final float DEFAULT_HEIGHT_DP = 64;
    private static final float DEFAULT_MAX_TEXT_SIZE_SP = 32;
    private static final float MIN_TEXT_SIZE_SP = 6;

    private final Context context;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private float maxTextSize;

    public TextSticker(Context context) {
        this.context = context;
        maxTextSize = toPixels(TypedValue.COMPLEX_UNIT_SP, DEFAULT_MAX_TEXT_SIZE_SP);
        textPaint.setTextSize(maxTextSize);
    }

    private float toPixels(int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    @Override
    public int getWidth() {
        int width = drawable.getIntrinsicWidth();
        return width > 0 ? width : (int) toPixels(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_WIDTH_DP);
    }

    @Override
    public int getHeight() {
        int height = drawable.getIntrinsicHeight();
        return height > 0 ? height : (int) toPixels(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_HEIGHT_DP);
    }

    public String getText() {
        return text;
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    /**
     * The largest text size that resizeText() may take, in sp.
     */
    public TextSticker setMaxTextSize(float size) {
        // Only records the limit, and the paint keeps its size until resizeText() runs; the
        // library also applies the new size to the paint at once.
        maxTextSize = toPixels(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /**
     * Takes the largest text size, up to the maximum, at which the text fits in the box.
     */
    public TextSticker resizeText() {
        float minTextSize = toPixels(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP);
        textPaint.setTextSize(maxTextSize);
        while (textPaint.getTextSize() > minTextSize && layout().getHeight() > getHeight()) {
            // Stops at the minimum size even if the text is still too tall; the library also cuts
            // such text with an ellipsis.
            textPaint.setTextSize(Math.max(minTextSize, textPaint.getTextSize() - 1));
        }
        return this;
    }

    private StaticLayout layout() {
        return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, getWidth())
                .setAlignment(alignment).build();
    }

    @Override
    public void draw(Canvas canvas) {
        StaticLayout layout = layout();
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.translate(0, (getHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }
}
