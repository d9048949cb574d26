/*
 * Opens the camera, shows its preview in the ScannerView's surface and tries each preview frame as
 * a QR code; each frame that decodes passes its text to the view. start must run before frames
 * arrive, because it reads the preview size the frames are decoded with. stop ends the preview and
 * releases the camera.
 */
package unnamed;

import android.hardware.Camera;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

/** Runs the camera preview and decodes its frames (Y plane first) as QR codes. */
public final class ScanSession implements Camera.PreviewCallback {
    public Camera camera;
    private Camera.Size size;
    private final ScannerView view;
    private final QRCodeReader reader = new QRCodeReader();

    public ScanSession(ScannerView view) {
        this.view = view;
    }

    public void start() {
        camera = Camera.open();
        // Read once; every frame is taken to have this width and height.
        size = camera.getParameters().getPreviewSize();
        try {
            camera.setPreviewDisplay(view.getHolder());
        } catch(IOException e) {
            throw new IllegalStateException(e);
        }
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    public void stop() {
        if(camera != null) {
            // The callback is cleared first so that no frame arrives while the camera is stopping.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Setting the field to null makes a second stop do nothing.
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Only the first width times height bytes, the Y plane, are read: 307200 bytes of a
        // 640x480 frame.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
        // A frame with no readable code throws ReaderException, and the empty catch skips it.
        try {
            view.onDecoded(new ScanResult(reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText()));
        } catch(ReaderException noCode) {
        } finally {
            // Resetting in finally keeps state from one frame out of the next.
            reader.reset();
        }
    }
}
