// Stand-in for the sticker library com.xiaopo.flying.sticker (not served), written from the editor's calls.
package com.xiaopo.flying.sticker;

import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {

    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
