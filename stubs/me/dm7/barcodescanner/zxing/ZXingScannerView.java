// Stand-in for the me.dm7 barcode scanner's ZXingScannerView, written for this project (that library is not served here).
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import java.io.FileInputStream;
import java.io.IOException;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * There is no camera here, so the view stays empty. If the system property {@value #IMAGE_PROPERTY} names an
 * image file, startCamera() decodes the barcode in it with zxing and hands the Result to the handler on the main
 * thread, once, as a scan would.
 */
public class ZXingScannerView extends FrameLayout {
    public static final String IMAGE_PROPERTY = "zxingscannerview.image";

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler mResultHandler;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
    }

    public void startCamera() {
        String path = System.getProperty(IMAGE_PROPERTY);
        Bitmap bitmap = null;
        // Read through a stream of its own: the host cannot close the one decodeFile opens on JDK 17
        try (FileInputStream in = path == null ? null : new FileInputStream(path)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.w("ZXingScannerView", "Cannot read " + path, e);
        }
        if (bitmap == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        final Result result;
        try {
            result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            Log.w("ZXingScannerView", "No barcode in " + path);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            ResultHandler handler = mResultHandler;
            mResultHandler = null;
            if (handler != null) {
                handler.handleResult(result);
            }
        });
    }

    public void stopCamera() {
    }
}
