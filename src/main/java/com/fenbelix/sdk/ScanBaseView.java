/*
 * Hosts a camera preview in a SurfaceView with a ScanDetailView overlay stacked on top, and drives
 * the camera through CameraController. Preview sizes are read once at construction, onMeasure
 * picks one from them, and the surface callbacks start or stop the preview with that size. The
 * isPreview flag is set when the preview starts and cleared on stop, pause or destroy. It gates
 * both the repeating auto-focus messages and the arming of the one-shot frame callback. The host
 * activity forwards its lifecycle to onResume, onPause and onDestroy.
 */
package com.fenbelix.sdk;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class ScanBaseView extends FrameLayout implements SurfaceHolder.Callback {
    private boolean isInit = false;
    private SurfaceView surfaceView;
    public CameraController cameraController;
    public ScanDetailView detailView;
    private List<Camera.Size> previewSizeList;
    private Camera.Size previewSize;
    private Camera.PreviewCallback callback;
    private static final int MSG_FOCUS = 100;
    private boolean isPreview;

    // Re-triggers auto focus every 2 seconds while the preview is running
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == MSG_FOCUS) {
                // When the preview is not running the message is dropped without reposting, so the
                // loop ends until surfaceChanged or onResume posts MSG_FOCUS again.
                if (isPreview) {
                    cameraController.autoFocus();
                    // Several paths post MSG_FOCUS (init, surfaceChanged, onResume), so pending
                    // copies are cleared first to keep a single focus cycle instead of stacking
                    // parallel ones.
                    removeMessages(MSG_FOCUS);
                    sendEmptyMessageDelayed(MSG_FOCUS, 2000);
                }
            }
        }
    };

    public void setFocus() {
        cameraController.autoFocus();
    }

    public ScanBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewGroup.MarginLayoutParams params =
                new ViewGroup.MarginLayoutParams(MarginLayoutParams.MATCH_PARENT,
                        MarginLayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        // Children are added surface first and overlay second, so the overlay is drawn above the
        // preview; both share the same match-parent params.
        cameraController = new CameraController(context);
        detailView = new ScanDetailView(getContext());
        surfaceView = new SurfaceView(getContext());
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, params);
        addView(detailView, params);
        // init runs last because it configures the holder of the surface view created just above.
        init();
    }

    public ScanBaseView(Context context) {
        this(context, null);
    }

    public ScanBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        // The size list is taken once here; onMeasure computes no preview size while it is null.
        previewSizeList = cameraController.getPreviewSizes();
        // The holder type is ignored on API 11 and later, where it is set automatically.
        surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        handler.sendEmptyMessageDelayed(MSG_FOCUS, 2000);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (previewSizeList != null) {
            // Target preview height is 720 unless the measured width lies in (720, 1080], in which
            // case the width itself is used: width 1080 gives 1080, width 1440 falls back to 720,
            // width 600 stays 720.
            int hopeWidth = 720;
            if (width > hopeWidth && width <= 1080)
                hopeWidth = width;
            // Height is passed as calPreviewSize's first argument and width as its second.
            previewSize = calPreviewSize(height, width, hopeWidth);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs only when bounds change. Child 0 is the SurfaceView; in both branches it and the
        // overlay receive identical bounds, so mask coordinates in the overlay match the preview
        // area.
        if (changed && getChildCount() > 0) {
            final View child = getChildAt(0);
            int viewWidth = r - l;
            int viewHeight = b - t;
            int childWidth = viewWidth;
            int childHeight = viewHeight;
            int left = 0;
            int top = 0;
            int right = viewWidth;
            int bottom = viewHeight;
            if (viewWidth * viewHeight > viewHeight * viewWidth) {
                childWidth = (int) (viewWidth * viewHeight / viewHeight);
                left = (viewWidth - childWidth) / 2;
                right = (viewWidth + childWidth) / 2;
                child.layout(left, top, right, bottom);
                detailView.layout(left, top, right, bottom);
            } else {
                childHeight = (int) (viewHeight * viewWidth / viewWidth);
                top = (viewHeight - childHeight) / 2;
                bottom = (viewHeight + childHeight) / 2;
                child.layout(left, top, right, bottom);
                detailView.layout(left, top, right, bottom);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only attaches the holder; the preview itself starts in surfaceChanged once a size is
        // known.
        cameraController.setPreviewDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        requestLayout();
        // Nothing starts until onMeasure has chosen previewSize. The overlay first receives the
        // preview dimensions it uses to scale frame coordinates, then a focus cycle is queued
        // before the NV21 preview starts.
        if (detailView != null && previewSize != null) {
            detailView.setPreviewWidth(previewSize.width);
            detailView.setPreviewHeight(previewSize.height);
            handler.sendEmptyMessageDelayed(MSG_FOCUS, 2000);
            cameraController.startPreview(previewSize, ImageFormat.NV21);
            isPreview = true;
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        cameraController.stopPreview();
        isPreview = false;
    }

    public void onResume() {
        cameraController.onResume();
        // The first call only records that setup has happened, since the real surface callbacks
        // will start the preview. Later calls replay those callbacks on the existing holder to
        // reattach the display and restart the preview, then queue a focus cycle.
        if (isInit) {
            surfaceCreated(surfaceView.getHolder());
            surfaceChanged(surfaceView.getHolder(), 0, surfaceView.getWidth(),
                    surfaceView.getHeight());
            handler.sendEmptyMessageDelayed(MSG_FOCUS, 2000);
        }
        // The stored callback is armed as a one-shot, so it fires for a single frame; the receiver
        // must re-arm it through setPreviewCallback to keep getting frames.
        cameraController.setOneShotPreviewCallback(callback);
        isInit = true;
    }

    public void onPause() {
        // Clearing isPreview stops the focus loop and keeps setPreviewCallback from arming frames
        // while paused.
        isPreview = false;
        cameraController.onPause();
        if (handler != null)
            handler.removeMessages(MSG_FOCUS);
    }

    public void onDestroy() {
        isPreview = false;
        cameraController.onDestroy();
        if (handler != null) {
            handler.removeMessages(MSG_FOCUS);
            // With the handler gone, the null checks in onPause and onDestroy skip it on any later
            // call.
            handler = null;
        }
    }

    /**
     * Returns a camera size and also stores it in previewSize; returns null when no size list was
     * read. The first pass only considers sizes whose aspect ratio is within 0.2 of width/height
     * and within 0.02 of 1.77 (16:9), keeping the one whose height is nearest hopeWidth.
     */
    private Camera.Size calPreviewSize(int width, int height, int hopeWidth) {
        double ratio = width / (double) height;
        double minRatioValue = Double.MAX_VALUE;
        double minSizeValue = Double.MAX_VALUE;
        if (previewSizeList == null) {
            return null;
        }
        for (Camera.Size size : previewSizeList) {
            double previewRatio = size.width / (double) size.height;
            if (Math.abs(previewRatio - ratio) <= 0.2 && Math.abs(size.height - hopeWidth) <
                    minSizeValue && Math.abs(previewRatio - 1.77f) < 0.02) {
                previewSize = size;
                minSizeValue = Math.abs(size.height - hopeWidth);
            }
        }
        // The second pass scans every size by height distance alone, the earliest entry winning
        // ties, and the size it lands on is returned; for heights 480, 720 and 1080 with hopeWidth
        // 720, the 720 entry is chosen.
        for (Camera.Size size : previewSizeList) {
            if (Math.abs(size.height - hopeWidth) < minRatioValue) {
                previewSize = size;
                minRatioValue = Math.abs(size.height - hopeWidth);
            }
        }
        return previewSize;
    }

    /**
     * The callback is remembered for onResume to arm; it is armed now only if the preview is
     * already running.
     */
    public void setPreviewCallback(Camera.PreviewCallback callback) {
        this.callback = callback;
        if (isPreview)
            cameraController.setOneShotPreviewCallback(callback);
    }

    public RectF getMaskRect() {
        return detailView.getMaskRect();
    }


    public CameraController getCameraController() {
        return cameraController;
    }

}
