package se.dravavia.tesapp.fragments.messages;

import android.content.Context;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;

import timber.log.Timber;
import se.dravavia.tesapp.data.model.Contact2;

/**
 * Saves a file to the internal cache directory.
 */
public final class FileSaver {

    private Context context;

    public FileSaver(Context context) {
        this.context = context;
    }

    /**
     * Saves an attachment to an internal cache directory.
     * @param attachment The attachment to save
     * @return A File-object pointing to the saved file, or null if the file couldn't be saved
     */
    public final File saveAttachment(Contact2 attachment) {
        File imageFile;
        try {
            // Every attachment is written to the same name in the cache directory, so saving a new
            // attachment replaces the previous one with the same extension.
            String path = context.getCacheDir().getPath();

            String mimeType = attachment.getContentType();
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);

            // The extension comes from the MIME type; when MimeTypeMap knows no extension for it,
            // the name ends in ".null".
            imageFile = new File(path + "/temp" + "." + extension);

            Timber.v("Saving file to %s", imageFile.getPath());

            // Any earlier file is removed first because the stream below opens in append mode and
            // would otherwise add to the old bytes.
            if (imageFile.exists()) {
                imageFile.delete();
            }

            imageFile.deleteOnExit();

            // Malformed base64 throws, which the catch turns into a null return.
            byte[] dataBase64 = Base64.decode(attachment.getData(), Base64.DEFAULT);

            FileOutputStream outputStream = new FileOutputStream(imageFile, true);

            try {
                outputStream.write(dataBase64);
            } finally {
                outputStream.close();
            }
        } catch (Exception e) {
            Timber.i(e, "Couldn't save file");

            // Callers get null for any failure, including a failure after the file was created.
            imageFile = null;
        }

        return imageFile;
    }
}
