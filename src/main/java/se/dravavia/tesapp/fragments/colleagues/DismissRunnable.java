/*
 * Dismisses the fragment's progress dialog when run. The fragment posts it with a 20 second delay
 * from initUi and removes it in onDestroyView.
 */
package se.dravavia.tesapp.fragments.colleagues;

final class DismissRunnable implements Runnable {
    private final ColleaguesFragment fragment;

    @Override
    public final void run() {
        fragment.progressDialog.dismiss();
    }

    private DismissRunnable(ColleaguesFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(ColleaguesFragment fragment) {
        return new DismissRunnable(fragment);
    }
}
