// Stand-in for the sticker library com.xiaopo.flying.sticker (not served), written from the editor's calls.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/**
 * What a handle does while the finger that went down on it moves, and when it is lifted.
 */
public interface StickerIconEvent {

    default void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    void onActionUp(StickerView stickerView, MotionEvent event);
}
