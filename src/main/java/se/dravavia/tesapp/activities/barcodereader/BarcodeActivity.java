/*
 * Shows a full-screen camera barcode scanner and, on the first decoded code, returns its text to
 * the caller under the "barcode" extra and closes. The camera runs only between resume and pause.
 */
package se.dravavia.tesapp.activities.barcodereader;

import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import se.dravavia.tesapp.activities.base.BaseActivity;

public class BarcodeActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

  private ZXingScannerView scannerView;

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    scannerView = new ZXingScannerView(this);
    setContentView(scannerView);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The handler is set again on each resume, before the camera starts, so a decoded result can
    // reach handleResult.
    scannerView.setResultHandler(this);
    scannerView.startCamera();
  }

  @Override
  public void onPause() {
    super.onPause();
    scannerView.stopCamera();
  }

  @Override
  public String toString() {
    return "BarcodeActivity";
  }

  @Override
  public final void handleResult(Result rawResult) {
    // Pass the barcode on as an intent result
    Intent result = new Intent();
    result.putExtra("barcode", rawResult.getText());
    setResult(RESULT_CANCELED, result);
    finish();
  }
}
