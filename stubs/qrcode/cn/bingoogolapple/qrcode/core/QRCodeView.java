// Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple.qrcode, not served by any registry): a
// camera preview (android.hardware.Camera on a SurfaceView) under a scan frame. While spotting,
// preview frames are decoded one at a time off the main thread; the first text found stops the
// spotting and reaches the Delegate, as do a camera that does not open and a change between a
// dark and a lit picture.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class QRCodeView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static final int DARK_LUMA = 60;
    private final SurfaceView preview;
    private final View scanRect;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private Delegate delegate;
    private Camera camera;
    private boolean surfaceReady, spotting, decoding, dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scanRect = new View(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke((int) (2 * getResources().getDisplayMetrics().density), Color.WHITE);
        scanRect.setBackground(frame);
        scanRect.setVisibility(GONE);
        int side = getResources().getDisplayMetrics().widthPixels * 2 / 3;
        addView(scanRect, new LayoutParams(side, side, Gravity.CENTER));
    }

    /** The text of a code in the frame (width x height, NV21), or null. Called off the main thread. */
    protected abstract String decode(byte[] nv21, int width, int height);

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        if (camera != null) return;
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
            return;
        }
        camera.setDisplayOrientation(90);
        if (surfaceReady) startPreview();
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(preview.getHolder());
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException e) {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        spotting = false;
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /** Opens the camera if needed, shows the frame and decodes until a code is found. */
    public void startSpotAndShowRect() {
        startCamera();
        spotting = true;
        showScanRect();
    }

    public void stopSpot() {
        spotting = false;
    }

    public void showScanRect() {
        scanRect.setVisibility(VISIBLE);
    }

    public void openFlashlight() {
        setFlash(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlash(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlash(String mode) {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
        decoder.shutdownNow();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (!spotting || decoding || data == null) return;
        Camera.Size size = cam.getParameters().getPreviewSize();
        decoding = true;
        decoder.execute(() -> {
            boolean isDark = averageLuma(data, size.width * size.height) < DARK_LUMA;
            String text = decode(data, size.width, size.height);
            main.post(() -> {
                decoding = false;
                if (delegate == null) return;
                if (isDark != dark) {
                    dark = isDark;
                    delegate.onCameraAmbientBrightnessChanged(isDark);
                }
                if (text != null && spotting) {
                    spotting = false;
                    delegate.onScanQRCodeSuccess(text);
                }
            });
        });
    }

    private static int averageLuma(byte[] nv21, int pixels) {
        long sum = 0;
        int step = Math.max(1, pixels / 1000), n = 0;
        for (int i = 0; i < pixels && i < nv21.length; i += step, n++) sum += nv21[i] & 0xFF;
        return n == 0 ? 0 : (int) (sum / n);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) camera.stopPreview();
    }
}
