/*
 * Base class for dialog fragments that can show either as a dialog built with AlertDialogBuilder
 * or as a plain embedded view. onAttach requires the host activity to implement the contract type,
 * and onDetach calls its releaseResources before dropping it. onCreateDialog creates the builder
 * and lets setupDialog inflate the content and call onViewCreated, then returns the prepared
 * dialog. On resume it reports the screen name to analytics and, for menu-controlled fragments,
 * pushes the menu state to a BaseActivity2 host. The message helpers forward to the AlarmNotifier
 * with fixed background and text colours.
 */
package se.dravavia.tesapp.fragments.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.activities.base.BaseActivity2;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

public abstract class BaseDialogFragment<T extends FragmentsContract> extends DialogFragment {
    protected T contract;
    protected ModuleAccess interactor;
    protected UserSession settings;
    protected AlarmNotifier notifier;
    protected AnalyticsTracker tracker;
    protected AlertDialogBuilder dialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Because of erasure the cast only checks FragmentsContract, so the catch covers hosts
            // that don't implement it.
            contract = (T) activity;
        } catch (ClassCastException error) {
            throw new ClassCastException(activity.toString() + " must implement Fragments Contract");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Must run before contract is set to null, since detachPresenter calls through it.
        detachPresenter();
        contract = null;
    }

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        // interactor is not set here; only the members injector fills it, and the injector can
        // also overwrite these three fields.
        settings = TESApp.getAppComponent().getUserSession();
        notifier = TESApp.getAppComponent().getAlarmNotifier();
        tracker = TESApp.getAppComponent().getAnalyticsTracker();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // dialog is set only in onCreateDialog, where setupDialog has already put the content into
        // the builder, so the content is not inflated a second time here.
        if (dialog != null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // Without a dialog builder, the fragment inflates its content as a normal embedded view.
        return inflateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle instance) {
        dialog = new AlertDialogBuilder(getActivity());
        setupDialog(instance);
        // Whether the fragment can be cancelled comes from whatever setupDialog left on the
        // builder.
        setCancelable(dialog.cancelable);
        return dialog.prepareDialog();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (this.dialog != null) {
            // Forwards a cancel to the builder's listener; super.onCancel is not called here.
            this.dialog.notifyListener();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // super runs first, then the builder's dismiss listener, if one is set, gets the same
        // DialogInterface.
        if (this.dialog != null && this.dialog.onDismissListener != null) {
            this.dialog.onDismissListener.onDismiss(dialog);
        }
    }

    protected void setupDialog(Bundle instance) {
        View controlsView = inflateView(LayoutInflater.from(getActivity()), null, instance);
        dialog.addContentView(controlsView);

        // onViewCreated is called by hand because content built for the dialog does not come back
        // through onCreateView.
        onViewCreated(controlsView, instance);
    }

    public abstract String getScreenName();

    protected boolean isMenuEnabled() {
        return false;
    }

    protected boolean shouldTrackScreen() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldTrackScreen()) {
            tracker.setScreenName(getScreenName());
        }

        updateActionBar();
    }

    /**
     * A menu-controlled fragment pushes its menu state to the host activity and forces the
     * options menu to redraw (on resume, and when a pager shows another page).
     */
    protected final void updateActionBar() {
        if (isMenuControlled()) {
            if (isMenuEnabled()) {
                // Hosts that are not a BaseActivity2 are left unchanged in both branches.
                if (getActivity() instanceof BaseActivity2) {
                    ((BaseActivity2) getActivity()).menuEnabled = true;
                    ((BaseActivity2) getActivity()).invalidateOptionsMenu();
                }
            } else if (getActivity() instanceof BaseActivity2) {
                ((BaseActivity2) getActivity()).menuEnabled = false;
                ((BaseActivity2) getActivity()).invalidateOptionsMenu();
            }
        }
    }

    public boolean isMenuControlled() {
        return true;
    }

    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected final void detachPresenter() {
        // Needs a contract, that is, it must be called between onAttach and onDetach.
        contract.releaseResources();
    }

    public final void showMessage(int res) {
        notifier.showSuccess(res);
    }

    public final void hideMessage(int res) {
        // Shows the resource as an info message, just as showInfoResource does.
        notifier.showInfo(res);
    }

    public final void showInfoMessage(String message) {
        notifier.show(message, R.drawable.rounded_corner_blue_bg, R.color.black);
    }

    public final void showErrorMessage(String message) {
        notifier.show(message, R.drawable.rounded_corner_red_bg, R.color.white);
    }

    public final void showInfoResource(int res) {
        notifier.showInfo(res);
    }

    public final void showErrorResource(int res) {
        notifier.showError(res);
    }
}
