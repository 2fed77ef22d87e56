/*
 * Opens the first back-facing android.hardware.Camera in the constructor; callers then attach a
 * preview surface, start the preview at a chosen size and format, and register a one-shot frame
 * callback. The camera field is the shared state. stopPreview, onPause and onDestroy release it
 * and set it to null, after which most methods return early. onResume reopens the same camera id
 * and reinstalls the stored callback, so the activity's lifecycle calls are meant to be forwarded
 * to onResume, onPause and onDestroy.
 */
package com.fenbelix.sdk;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

public class CameraController {

    private Context context;

    public Camera camera;

    /**
     * Index of the opened camera; stays 0 if no back-facing camera exists, so onResume would then
     * open camera 0.
     */
    private int cameraId;

    /**
     * Kept so onResume can reinstall the callback after the camera is reopened.
     */
    private Camera.PreviewCallback callback;

    public CameraController(Context context) {
        this.context = context;

        int cameraNum = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Stops at the first back-facing camera; if none is found, camera stays null and nothing
        // is opened.
        for (int i = 0; i < cameraNum; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                camera = Camera.open(cameraId);
                break;
            }
        }
    }

    public void startPreview(Camera.Size previewSize, int format) {
        if (camera == null || previewSize == null) {
            return;
        }

        try {
            Camera.Parameters parameters = camera.getParameters();
            // setRotation sets the rotation recorded for captured pictures, not the preview;
            // preview rotation is handled by setDisplayOrientation.
            parameters.setRotation(0);
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            parameters.setPreviewFormat(format);
            // Parameters only take effect once written back; an unsupported size or format makes
            // setParameters throw, and the catch just prints it.
            camera.setParameters(parameters);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A one-shot callback receives a single frame and is then cleared by the camera, so the caller
     * has to register again for each further frame.
     */
    public void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
        this.callback = callback;
        if (camera == null) {
            return;
        }

        camera.setOneShotPreviewCallback(callback);
    }

    public List<Camera.Size> getPreviewSizes() {
        if (camera == null) {
            return null;
        }

        Camera.Parameters parameters = camera.getParameters();
        return parameters.getSupportedPreviewSizes();
    }

    /**
     * Converts the display rotation to degrees and subtracts it from the sensor mounting angle,
     * the formula for a back-facing camera. A sensor at 90 with the screen at ROTATION_90 gives
     * (90 - 90 + 360) % 360 = 0; at ROTATION_0 it gives 90. The context must be an Activity or the
     * cast throws.
     */
    private void setDisplayOrientation(Context context) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);

        int rotation = ((Activity) context).getWindowManager().getDefaultDisplay().getRotation();

        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        // compute the display orientation
        int result = (info.orientation - degrees + 360) % 360;
        camera.setDisplayOrientation(result);
    }

    public void setPreviewDisplay(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }

        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            Log.e("camera", "set preview display failed", e);
        }
    }

    /**
     * stop camera preview
     */
    public void stopPreview() {
        if (camera == null) {
            return;
        }

        // Besides stopping, this releases the camera and nulls the field, so onResume is needed to
        // open it again.
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /**
     * auto focus
     */
    public void autoFocus() {
        if (camera == null) {
            return;
        }

        try {
            // The focus result is ignored; the empty callback only satisfies the API.
            camera.autoFocus((b, camera) -> {
            });
        } catch (Exception e) {
            Log.e("camera", "focus failed", e);
        }
    }

    /**
     * should be called in onResume()
     */
    public void onResume() {
        try {
            // Reopens a camera released by onPause or stopPreview, using the id chosen in the
            // constructor; failures, including a non-Activity context, are only logged.
            if (camera == null) {
                camera = Camera.open(cameraId);
            }
            setDisplayOrientation(context);
            camera.setOneShotPreviewCallback(callback);
        } catch (Exception e) {
            Log.e("camera", "resume failed", e);
        }
    }

    /**
     * should be called in onPause()
     */
    public void onPause() {
        if (camera == null) {
            return;
        }

        try {
            // Callbacks are detached before stopPreview and release so no frame or focus event
            // arrives for a released camera; the field is nulled even when a step throws.
            camera.cancelAutoFocus();
            camera.setOneShotPreviewCallback(null);
            camera.setPreviewDisplay(null);
            camera.stopPreview();
            camera.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        camera = null;
    }

    /**
     * should be called in onDestroy()
     */
    public void onDestroy() {
        try {
            if (camera != null) {
                camera.cancelAutoFocus();
                camera.setOneShotPreviewCallback(null);
                camera.setPreviewDisplay(null);
                camera.stopPreview();
                camera.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unlike onPause, this also drops the context and callback, so an onResume after onDestroy
        // cannot set the orientation.
        context = null;
        camera = null;
        callback = null;
    }

    public Camera getCamera() {
        return this.camera;
    }
}
