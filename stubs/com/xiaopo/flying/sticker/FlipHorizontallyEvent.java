// Replacement for the com.xiaopo.flying.sticker library, which no reachable registry serves:
// a tap on this icon mirrors the current sticker left to right.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class FlipHorizontallyEvent implements StickerIconEvent {

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker();
    }
}
