// Stand-in for the sticker library com.xiaopo.flying.sticker (not served), written from the editor's calls.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws its stickers and, while unlocked, a border and the handles round the current one, which
 * touches move, zoom, flip and delete.
 */
public class StickerView extends View {

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint();
    private final Matrix downMatrix = new Matrix();
    private List<BitmapStickerIcon> icons = Collections.emptyList();
    private BitmapStickerIcon currentIcon;
    private boolean locked, constrained, moved;
    private float downX, downY;
    private long lastClickTime = -ViewConfiguration.getDoubleTapTimeout();
    Sticker current;
    OnStickerOperationListener listener;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    // On top, centred, shrunk to fit the view if it is larger, as the current one.
    public void addSticker(Sticker sticker) {
        Rect bounds = sticker.getDrawable().getBounds();
        float scale = Math.min(1, Math.min(getWidth() / (float) bounds.width(), getHeight() / (float) bounds.height()));
        sticker.matrix.setTranslate((getWidth() - bounds.width()) / 2f, (getHeight() - bounds.height()) / 2f);
        sticker.matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        stickers.add(sticker);
        current = sticker;
        // This stub calls the listener without a null check, so adding a sticker before
        // setOnStickerOperationListener throws; the library skips the call when no listener is
        // set.
        listener.onStickerAdded(sticker);
        invalidate();
    }

    public void replace(Sticker sticker) {
        sticker.matrix.set(current.matrix);
        stickers.set(stickers.indexOf(current), sticker);
        current = sticker;
        invalidate();
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    // While constrained, a dragged sticker's centre stays inside the view.
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers)
            sticker.draw(canvas);
        if (locked || current == null)
            return;
        float[] p = current.points();
        Path border = new Path();
        border.moveTo(p[0], p[1]);
        border.lineTo(p[2], p[3]);
        border.lineTo(p[6], p[7]);
        border.lineTo(p[4], p[5]);
        border.close();
        canvas.drawPath(border, borderPaint);
        for (BitmapStickerIcon icon : icons) {
            icon.place(p);
            icon.drawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked)
            return false;
        float x = event.getX(), y = event.getY();
        // This stub handles only single-finger actions; the library also zooms and rotates the
        // current sticker with a two-finger pinch.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                currentIcon = iconAt(x, y);
                if (currentIcon == null) {
                    current = stickerAt(x, y);
                    if (current != null)
                        listener.onStickerTouchedDown(current);
                }
                if (current != null)
                    downMatrix.set(current.matrix);
                break;
            case MotionEvent.ACTION_MOVE:
                moved |= Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (currentIcon != null)
                    currentIcon.iconEvent.onActionMove(this, event);
                else if (current != null && moved)
                    drag(x - downX, y - downY);
                break;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    currentIcon.iconEvent.onActionUp(this, event);
                } else if (current != null && moved) {
                    listener.onStickerDragFinished(current);
                } else if (current != null) {
                    if (event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout())
                        listener.onStickerDoubleTapped(current);
                    else
                        listener.onStickerClicked(current);
                    lastClickTime = event.getEventTime();
                }
                currentIcon = null;
        }
        invalidate();
        return true;
    }

    private BitmapStickerIcon iconAt(float x, float y) {
        if (current == null)
            return null;
        float[] points = current.points();
        for (BitmapStickerIcon icon : icons) {
            icon.place(points);
            if (icon.drawable.getBounds().contains((int) x, (int) y))
                return icon;
        }
        return null;
    }

    private Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--)
            if (stickers.get(i).contains(x, y))
                return stickers.get(i);
        return null;
    }

    private void drag(float dx, float dy) {
        current.matrix.set(downMatrix);
        current.matrix.postTranslate(dx, dy);
        if (constrained) {
            float[] p = current.points();
            current.matrix.postTranslate(Math.max(0, Math.min(p[8], getWidth())) - p[8],
                    Math.max(0, Math.min(p[9], getHeight())) - p[9]);
        }
    }

    // Scales about the centre by the finger's distance from it, against that at the down.
    void zoomCurrentSticker(MotionEvent event) {
        // This stub only scales; the library's zoom handle also rotates the sticker by the
        // finger's angle about its centre.
        float[] p = current.points();
        float scale = (float) (Math.hypot(event.getX() - p[8], event.getY() - p[9])
                / Math.hypot(downX - p[8], downY - p[9]));
        current.matrix.set(downMatrix);
        current.matrix.postScale(scale, scale, p[8], p[9]);
    }

    void flipCurrentSticker() {
        current.flipped = !current.flipped;
        listener.onStickerFlipped(current);
    }

    void removeCurrentSticker() {
        stickers.remove(current);
        listener.onStickerDeleted(current);
        current = null;
    }

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }
}
