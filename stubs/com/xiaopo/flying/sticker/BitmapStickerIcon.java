// Stand-in for the sticker library com.xiaopo.flying.sticker (not served), written from the editor's calls.
package com.xiaopo.flying.sticker;

import android.graphics.drawable.Drawable;

/**
 * A handle drawn on a corner of the current sticker, running its event when touched.
 */
public class BitmapStickerIcon {

    // Each value is the index of its corner in Sticker.points().
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int RIGHT_BOTOM = 3;

    final Drawable drawable;
    private final int position;
    StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    /**
     * Centres the drawable's bounds on its corner of the given sticker points.
     */
    void place(float[] points) {
        int x = (int) points[2 * position], y = (int) points[2 * position + 1], r = drawable.getIntrinsicWidth() / 2;
        drawable.setBounds(x - r, y - r, x + r, y + r);
    }
}
