/*
 * Contract pair for an upgrade screen. UpgradePresenter receives lifecycle, filter, refresh,
 * retry, selection, download and credential events. UpgradeView exposes the list, loading,
 * progress, dialog, keyboard, button and navigation states the presenter can set. Only signatures
 * are declared here, with no default behaviour.
 */
package se.dravavia.tesapp.fragments.login;

import java.util.List;

import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.presenter.BasePresenter;
import se.dravavia.tesapp.view.BaseView;

public interface UpgradeContract {
    interface UpgradePresenter extends BasePresenter<UpgradeView> {
        void onStart();

        void onStop();

        void onDestroy();

        void onFilterChanged(String query);

        void onRefresh();

        void onRetry();

        void onItemSelected(Tenant item);

        /**
         * Takes an APK path, an APK version and a further separate version string.
         */
        void onDownloadRequested(String apkPath, String apkVersion, String version);

        void onVersionSelected(String version);

        void onCredentials(String username, String password);
    }

    interface UpgradeView extends BaseView {
        /**
         * showEntries takes Tenant items, whereas showNames takes plain strings.
         */
        void showEntries(List<Tenant> response);

        void showNames(List<String> entries);

        void showEmpty();

        void showError(String message);

        void showLoading();

        void hideLoading();

        void showRetry();

        void showProgress();

        void hideProgress();

        void showDialog();

        void dismissDialog();

        void showConfirm();

        void showSuccess();

        void showWarning();

        void navigateBack();

        void showKeyboard();

        void hideKeyboard();

        void enableButtons();

        void disableButtons();

        void clearFields();

        void finishSetup();
    }
}
