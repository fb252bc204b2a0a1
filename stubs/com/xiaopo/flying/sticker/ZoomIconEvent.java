// Replacement for the com.xiaopo.flying.sticker library, which no reachable registry serves:
// dragging this icon scales and turns the current sticker about its centre.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class ZoomIconEvent implements StickerIconEvent {

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.zoomFinished();
    }
}
