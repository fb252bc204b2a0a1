// Replacement for the com.xiaopo.flying.sticker library, which no reachable registry serves:
// a tap on this icon removes the current sticker.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class DeleteIconEvent implements StickerIconEvent {

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
