// Stand-in for the sticker library com.xiaopo.flying.sticker (not served), written from the editor's calls.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A sticker on a StickerView: its drawable at its bounds, placed in the view by matrix, and
 * mirrored left to right when flipped.
 */
public abstract class Sticker {

    final Matrix matrix = new Matrix();
    boolean flipped;

    public abstract Drawable getDrawable();

    /**
     * The corners left top, right top, left bottom and right bottom, then the centre, as x, y
     * pairs in the view's coordinates.
     */
    float[] points() {
        Rect bounds = getDrawable().getBounds();
        float[] points = {0, 0, bounds.width(), 0, 0, bounds.height(), bounds.width(), bounds.height(),
                bounds.exactCenterX(), bounds.exactCenterY()};
        matrix.mapPoints(points);
        return points;
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return getDrawable().getBounds().contains((int) point[0], (int) point[1]);
    }

    void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flipped)
            canvas.scale(-1, 1, getDrawable().getBounds().exactCenterX(), 0);
        getDrawable().draw(canvas);
        canvas.restore();
    }
}
