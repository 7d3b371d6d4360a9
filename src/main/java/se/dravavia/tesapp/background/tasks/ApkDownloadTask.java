package se.dravavia.tesapp.background.tasks;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import se.dravavia.tesapp.managers.version.VersionUtils;
import timber.log.Timber;

public final class ApkDownloadTask extends AsyncTask<String, Integer, String> {

    public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory() + "/appdownload/";
    private DownloadListener listener;

    public ApkDownloadTask(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... params) {
        return downloadApk(params);
    }

    @Override
    protected void onPostExecute(String result) {
        if (result != null) {

            boolean found = false;

            File[] fileList = getDownloadDir().listFiles();
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    if (fileList[i].getName().equals(result)) {
                        found = true;
                        break;
                    }
                }
            }

            if (found) {
                listener.onDownloaded(result);
            } else {
                listener.onFailed();
            }
        }
    }

    private String downloadApk(String... params) {
        String url = params[0];
        new VersionUtils();
        String fileName = "TESApp_" + VersionUtils.stripVersionSuffix(params[1]) + ".apk";

        InputStream is = null;
        OutputStream output = null;
        try {
            URL path = new URL(url.concat(fileName));
            URLConnection ucon = path.openConnection();
            ucon.connect();

            int fileLength = ucon.getContentLength();

            is = new BufferedInputStream(path.openStream());

            File dir = getDownloadDir();

            if (!dir.exists()) {
                dir.mkdirs();
            } else {
                clearDownloadDir();
            }

            File file = new File(dir, fileName);

            output = new FileOutputStream(file);

            byte data[] = new byte[1024];
            long total = 0;
            int count;
            while ((count = is.read(data)) != -1) {
                total += count;
                // Progress is reported directly from the download thread
                if (fileLength > 0) {
                    listener.onProgress((int) ((total * 100) / fileLength));
                }
                output.write(data, 0, count);
            }

            output.flush();
            output.close();
            is.close();

            return fileName;

        } catch (FileNotFoundException e) {
            listener.onFileNotFound();
        } catch (Exception e) {
            Timber.w(e,"exception when download");
            listener.onFailed();
        } finally {
            closeQuietly(output);
            closeQuietly(is);
        }

        return null;
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Timber.w(e, "exception when closing stream");
            }
        }
    }

    private static void clearDownloadDir() {
        File[] dirContent = getDownloadDir().listFiles();
        if(dirContent != null && dirContent.length > 0){
            for (File file : dirContent) {
                file.delete();
            }
        }
    }

    private static File getDownloadDir() {
        return new File(DOWNLOAD_DIR);
    }

    public interface DownloadListener {
        void onDownloaded(String fileName);

        void onFailed();

        void onFileNotFound();

        void onProgress(int progress);
    }
}
