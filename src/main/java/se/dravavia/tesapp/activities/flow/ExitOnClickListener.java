/*
 * A single shared click listener that ends the app's process when clicked.
 */
package se.dravavia.tesapp.activities.flow;

import android.view.View;

final class ExitOnClickListener implements View.OnClickListener {

    private ExitOnClickListener() {
    }

    private static final ExitOnClickListener INSTANCE = new ExitOnClickListener();

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public final void onClick(View v) {
        // Kills this process; System.exit(1) runs only if execution continues past the kill.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

}
