package com.stark.finddiff.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for the find-the-difference library's game view. It shows a level's two images fitted into
 * two halves of the view, side by side when the view is wider than high and one above the other
 * otherwise. A tap on either image inside a difference not yet found marks it on both images and
 * reports it; a tap elsewhere on an image reports a touch on the same spot.
 */
public class DiffImgContainer extends View {
    private final Set<DiffRect> mFound = new HashSet<>();
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private DiffImage mDiffImage;
    private Bitmap mOrigin;
    private Bitmap mChanged;
    private c mListener;
    private float mDownX;
    private float mDownY;

    public DiffImgContainer(Context context) {
        this(context, null);
    }

    public DiffImgContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMarkPaint.setStyle(Paint.Style.STROKE);
        mMarkPaint.setColor(Color.RED);
        mMarkPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setListener(c listener) {
        mListener = listener;
    }

    /**
     * Shows the level with none of its differences found; null shows nothing.
     */
    public void setDiffImage(DiffImage diffImage) {
        mDiffImage = diffImage;
        mFound.clear();
        mOrigin = diffImage == null ? null : loadBitmap(diffImage.originPath);
        mChanged = diffImage == null ? null : loadBitmap(diffImage.diffPath);
        invalidate();
    }

    /**
     * Finds the first difference not yet found for the player, as if it had been tapped.
     */
    public void prompt() {
        if (mDiffImage == null) {
            return;
        }
        for (DiffRect diffRect : mDiffImage.diffPoints) {
            if (!mFound.contains(diffRect)) {
                find(diffRect);
                return;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) <= mTouchSlop) {
            performClick();
            onTap(event.getX(), event.getY());
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mOrigin == null || mChanged == null) {
            return;
        }
        for (int which = 0; which < 2; which++) {
            RectF bounds = imageBounds(which);
            canvas.drawBitmap(which == 0 ? mOrigin : mChanged, null, bounds, null);
            float scale = bounds.width() / mOrigin.getWidth();
            for (DiffRect diffRect : mFound) {
                canvas.drawOval(bounds.left + diffRect.rect.left * scale, bounds.top + diffRect.rect.top * scale,
                        bounds.left + diffRect.rect.right * scale, bounds.top + diffRect.rect.bottom * scale,
                        mMarkPaint);
            }
        }
    }

    private void onTap(float x, float y) {
        if (mOrigin == null || mChanged == null) {
            return;
        }
        for (int which = 0; which < 2; which++) {
            RectF bounds = imageBounds(which);
            if (!bounds.contains(x, y)) {
                continue;
            }
            float scale = bounds.width() / mOrigin.getWidth();
            int imageX = (int) ((x - bounds.left) / scale);
            int imageY = (int) ((y - bounds.top) / scale);
            boolean onFound = false;
            for (DiffRect diffRect : mDiffImage.diffPoints) {
                if (diffRect.rect.contains(imageX, imageY)) {
                    if (!mFound.contains(diffRect)) {
                        find(diffRect);
                        return;
                    }
                    onFound = true;
                }
            }
            if (!onFound && mListener != null) {
                mListener.onTouchSame();
            }
            return;
        }
    }

    private void find(DiffRect diffRect) {
        mFound.add(diffRect);
        invalidate();
        if (mListener != null) {
            mListener.onFindOneDiff(diffRect, mFound.size() == mDiffImage.diffPoints.size());
        }
    }

    /**
     * Where image 0 (the original) or 1 (the changed one) is drawn: fitted and centred in its half.
     */
    private RectF imageBounds(int which) {
        boolean sideBySide = getWidth() > getHeight();
        float cellWidth = sideBySide ? getWidth() / 2f : getWidth();
        float cellHeight = sideBySide ? getHeight() : getHeight() / 2f;
        float scale = Math.min(cellWidth / mOrigin.getWidth(), cellHeight / mOrigin.getHeight());
        float left = (sideBySide ? which * cellWidth : 0) + (cellWidth - mOrigin.getWidth() * scale) / 2;
        float top = (sideBySide ? 0 : which * cellHeight) + (cellHeight - mOrigin.getHeight() * scale) / 2;
        return new RectF(left, top, left + mOrigin.getWidth() * scale, top + mOrigin.getHeight() * scale);
    }

    private Bitmap loadBitmap(String assetPath) {
        try (InputStream in = getContext().getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
