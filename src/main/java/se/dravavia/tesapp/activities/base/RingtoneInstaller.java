package se.dravavia.tesapp.activities.base;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RawRes;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a raw resource into the public ringtones directory and registers it in the media store.
 * It runs on its own thread.
 */
final class RingtoneInstaller implements Runnable {
  private final DrawerActivity activity;
  private final String fileName;
  private final String extension;

  @RawRes private final int resourceId;

  /**
   * The target is the ringtones directory plus fileName and extension. For example,
   * "DravaviaAlarmSignal" with "wav" gives DravaviaAlarmSignal.wav. An existing file is left
   * untouched and is not registered again.
   */
  @Override
  public final void run() {

    // External Storage Path
    File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
    // Target file in the ringtones directory
    File file = new File(path, fileName + "." + extension);
    // Create the ringtones directory
    path.mkdirs();
    // Copy Sound if it's not there yet
    if (!file.exists()) {
      // Any failure while copying or registering is swallowed, and the sound is simply not
      // installed.
      InputStream inputStream = null;
      OutputStream outputStream = null;
      try {
        // Read Resource from raw
        inputStream = activity.getResources().openRawResource(resourceId);
        // Create output file
        outputStream = new FileOutputStream(file);
        // Create buffer to write to
        byte buffer[] = new byte[inputStream.available()];
        // Read from Resource
        inputStream.read(buffer);
        // Write to file
        outputStream.write(buffer);
        // Close resource and output
        inputStream.close();
        outputStream.close();

        // MIME Format
        String AUDIO_MIME_FORMAT = "audio/" + extension;

        // Media store entry for the sound
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, fileName);
        // The MIME type is "audio/" plus the extension, so "mp3" gives "audio/mp3".
        values.put(MediaStore.MediaColumns.MIME_TYPE, AUDIO_MIME_FORMAT);
        // The size is read after both streams are closed, so it reflects the written file.
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
        // Add sound to database
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        activity.getContentResolver().insert(uri, values);

      } catch (Exception e) {
        // Could not install ring tone; remove any partial file so a later run tries again.
        closeQuietly(inputStream);
        closeQuietly(outputStream);
        file.delete();
      }
    }
  }

  private static void closeQuietly(Closeable stream) {
    if (stream != null) {
      try {
        stream.close();
      } catch (IOException ignored) {
      }
    }
  }

  private RingtoneInstaller(DrawerActivity activity, String fileName, String extension, int resourceId) {
    this.activity = activity;
    this.fileName = fileName;
    this.extension = extension;
    this.resourceId = resourceId;
  }

  public static Runnable create(DrawerActivity activity, String fileName, String extension, int resourceId) {
    return new RingtoneInstaller(activity, fileName, extension, resourceId);
  }

}
