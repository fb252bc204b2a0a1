// Replacement for the com.xiaopo.flying.sticker library, which no reachable registry serves:
// what a touch on a sticker's icon does, from its down to its up.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {

    /**
     * Empty defaults here, where the library makes all three methods abstract.
     */
    default void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    default void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    default void onActionUp(StickerView stickerView, MotionEvent event) {
    }
}
