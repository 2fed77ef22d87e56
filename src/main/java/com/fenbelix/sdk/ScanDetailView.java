/*
 * Draws the scan overlay: the area outside a window is darkened, short brackets mark the window
 * corners, and a one-pixel line crosses its middle. An optional four-point outline can be drawn on
 * top. The window rectangle is computed in setPosition from the view width alone and is handed to
 * callers through getMaskRect. Preview dimensions supplied by the owning view scale that outline
 * from preview pixels to view pixels.
 */
package com.fenbelix.sdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.view.View;

import zuo.biao.library.R;

public class ScanDetailView extends View {
    private int previewHeight;
    private int previewWidth;
    /**
     * Fractions of the view width: window width, window height, and the window's bottom edge
     * measured from the top.
     */
    float borderWidthRate = 0.618f;
    float borderHeightRate = 0.139f;
    float borderPosition = 0.43f;

    /**
     * Four (x, y) points in preview pixels, stored flat as x0, y0 through x3, y3.
     */
    private int[] border = null;
    private Paint paint;
    private float density;
    private float radius = 12;
    private Context context;

    public ScanDetailView(Context context) {
        super(context);
        this.context = context;
        density = getResources().getDisplayMetrics().density;
        paint = new Paint();
        paint.setColor(0x66000000);
    }

    private float cornerSize = 40;
    private float cornerStrokeWidth = 8;
    private RectF rectF = new RectF();
    private Path clipPath = new Path();
    private RectF clipRect = new RectF();

    @Override
    public void onDraw(Canvas canvas) {
        int scaleY = getWidth();
        // Both axes of the outline are scaled by view width over preview height, so previewHeight
        // must be set before an outline is drawn.
        float scalX = scaleY / (float) previewHeight;
        int scaleX = getHeight();
        int viewWidth = previewWidth;
        // Recomputes the window and clip path on every draw so they follow the current view size.
        updateClip();
        canvas.save();
        // DIFFERENCE limits drawing to everything outside the window, so drawColor darkens only
        // the surround and the window stays clear.
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
        canvas.drawColor(0xAA000000);
        canvas.drawRoundRect(clipRect, radius, radius, paint);
        canvas.restore();
        float cornerSize = this.cornerSize;
        float cornerStrokeWidth = this.cornerStrokeWidth;
        paint.setStrokeWidth(cornerStrokeWidth);
        // Each corner gets a horizontal and a vertical stroke of cornerSize plus half a stroke,
        // inset by half the stroke width so the lines sit inside the window edge.
        float halfStroke = (cornerStrokeWidth / 2);
        canvas.drawLine(clipRect.left, clipRect.top + halfStroke, clipRect.left + cornerSize + halfStroke, clipRect.top + halfStroke, paint);
        canvas.drawLine(clipRect.left + halfStroke, clipRect.top + halfStroke, clipRect.left + halfStroke, clipRect.top + cornerSize + halfStroke, paint);
        canvas.drawLine(clipRect.right - cornerSize - halfStroke, clipRect.top + halfStroke, clipRect.right, clipRect.top + halfStroke, paint);
        canvas.drawLine(clipRect.right - halfStroke, clipRect.top + halfStroke, clipRect.right - halfStroke, clipRect.top + cornerSize + halfStroke, paint);
        canvas.drawLine(clipRect.right - cornerSize - halfStroke, clipRect.bottom - halfStroke, clipRect.right, clipRect.bottom - halfStroke, paint);
        canvas.drawLine(clipRect.right - halfStroke, clipRect.bottom - cornerSize - halfStroke, clipRect.right - halfStroke, clipRect.bottom - halfStroke, paint);
        canvas.drawLine(clipRect.left, clipRect.bottom - halfStroke, clipRect.left + cornerSize + halfStroke, clipRect.bottom - halfStroke, paint);
        canvas.drawLine(clipRect.left + halfStroke, clipRect.bottom - cornerSize - halfStroke, clipRect.left + halfStroke, clipRect.bottom - halfStroke, paint);
        if (border != null) {
            paint.setStrokeWidth(3f);
            // Draws the outline from point 0 to 1, 1 to 2, 2 to 3 and back to 0.
            canvas.drawLine(border[0] * scalX, border[1] * scalX, border[2] * scalX, border[3] * scalX, paint);
            canvas.drawLine(border[2] * scalX, border[3] * scalX, border[4] * scalX, border[5] * scalX, paint);
            canvas.drawLine(border[4] * scalX, border[5] * scalX, border[6] * scalX, border[7] * scalX, paint);
            canvas.drawLine(border[6] * scalX, border[7] * scalX, border[0] * scalX, border[1] * scalX, paint);
        }
        setPosition(getWidth(), getHeight());
        float left = rectF.left;
        float top = rectF.top;
        float right = rectF.right;
        float boottom = rectF.bottom;
        paint.setColor(context.getResources().getColor(zuo.biao.library.R.color.common_back_line_3));
        paint.setStrokeWidth(1);
        // A one-pixel line across the vertical centre of the window.
        canvas.drawLine(left, top + (boottom - top) / 2, right, top + (boottom - top) / 2, paint);
    }

    public void updateClip() {
        // Corners become square and the bracket stroke becomes 4dp in pixels, so these field
        // defaults are overridden before any draw uses them.
        radius = 0;
        // Path clipping was not supported on hardware-accelerated canvases on older API levels, so
        // the view renders in software.
        if (Build.VERSION.SDK_INT > 11) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        cornerStrokeWidth = 4 * density;
        setPosition(this.getWidth(), this.getHeight());
        clipPath.reset();
        clipRect.set(rectF.left, rectF.top, rectF.right, rectF.bottom);
        clipPath.addRoundRect(clipRect, radius, radius, Path.Direction.CW);
    }

    /**
     * Set position of mask;
     *
     * @param width  width of current view
     * @param height height of current view
     */
    public void setPosition(int width, int height) {
        float radioH = this.borderHeightRate;
        // Window bounds come from width only: width 1000 gives inset (int)(1000 × 0.382 × 0.5) =
        // 191, so left 191 and right 809; bottom is 1000 × 0.43 = 430 and top about 430 − 139 =
        // 291.
        int distance = (int) (width * (1.0F - this.borderWidthRate) * 0.5D);
        float pos = width * this.borderPosition;
        this.rectF.left = (float) distance;
        this.rectF.right = (float) (width - distance);
        this.rectF.top = pos - width * radioH;
        this.rectF.bottom = pos;
    }

    public RectF getMaskRect() {
        // Returns the field itself, which setPosition rewrites on every draw.
        return rectF;
    }


    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    public void setPreviewHeight(int previewHeight) {
        this.previewHeight = previewHeight;
    }


    public int dp2px(float dp, float scale) {
        // Rounds to the nearest pixel: 10dp at scale 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }
}
