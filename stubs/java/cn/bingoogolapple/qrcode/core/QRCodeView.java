// Stand-in for BGA QRCode (cn.bingoogolapple.qrcode), which no registry serves: a scan view with no camera behind it;
// a host or test calls seeCode(text) for what the camera would have decoded, and it goes to the delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Paint mRectPaint = new Paint();
    private Delegate mDelegate;
    private boolean mCameraOn;
    private boolean mSpotting;
    private boolean mRectShown;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mRectPaint.setColor(Color.GREEN);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setStrokeWidth(4);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
    }

    public void changeToScanBarcodeStyle() {
    }

    public void startCamera() {
        mCameraOn = true;
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        mCameraOn = false;
    }

    public void startSpot() {
        mSpotting = true;
    }

    public void startSpotAndShowRect() {
        startSpot();
        mRectShown = true;
        invalidate();
    }

    public void stopSpotAndHiddenRect() {
        mSpotting = false;
        mRectShown = false;
        invalidate();
    }

    /** No flash on this stand-in. */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * The camera sees a code: while the camera is on and spotting, the delegate gets it and spotting stops until
     * startSpot is called again. Returns whether it was delivered.
     */
    public boolean seeCode(String result) {
        if (!mCameraOn || !mSpotting || mDelegate == null) {
            return false;
        }
        mSpotting = false;
        mDelegate.onScanQRCodeSuccess(result);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRectShown) {
            int w = getWidth(), h = getHeight();
            canvas.drawRect(w / 8f, h / 3f, w * 7 / 8f, h * 2 / 3f, mRectPaint);
        }
    }
}
