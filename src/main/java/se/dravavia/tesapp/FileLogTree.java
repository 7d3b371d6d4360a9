/*
 * Timber tree that appends each entry to LogFile.txt in external storage: a bracketed
 * timestamp-and-tag line, the message, then a blank line.
 */
package se.dravavia.tesapp;

import android.os.Environment;

import se.dravavia.tesapp.utils.DateUtils2;
import timber.log.Timber;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class FileLogTree extends Timber.DebugTree {
    @Override
    protected final void log(final int priority, final String tag, final String message, final Throwable throwable) {
        try {
            File root = Environment.getExternalStorageDirectory();
            // When the root is not writable the entry is dropped silently and the tree stays
            // planted.
            if (root.canWrite()) {
                File logFile = new File(root, "LogFile.txt");
                FileWriter fileWriter = new FileWriter(logFile, true);
                try {
                    fileWriter.append("[" + DateUtils2.currentTimestamp() + " " + tag + "] ");
                    fileWriter.append(System.getProperty("line.separator"));
                    fileWriter.append(message);
                    fileWriter.append(System.getProperty("line.separator"));
                    fileWriter.append(System.getProperty("line.separator"));
                    fileWriter.flush();
                } finally {
                    fileWriter.close();
                }
            }
        }
        catch (IOException e) {
            // Uprooting before the warning keeps that warning and all later messages out of this
            // failing tree.
            Timber.uproot(this);
            Timber.w(e, "File logging aborted");
        }
    }
}
