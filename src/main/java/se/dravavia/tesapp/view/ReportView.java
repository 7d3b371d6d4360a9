package se.dravavia.tesapp.view;

import java.util.List;

import se.dravavia.tesapp.data.model.ReportData;
import se.dravavia.tesapp.views.list2.ActionListItem;

/**
 * Paged view; showRetry and hideRetry toggle a retry control separate from the error state.
 */
public interface ReportView extends PagedBaseView {

    void showInfo(String date, String count);

    void showActions(List<ActionListItem> actions);

    void showLoading();

    void hideLoading();

    void clearForm();

    void showSignature(String employee);

    void showComment(String comment);

    void showEmpty();

    void showError();

    void close();

    void showSaved();

    void showProgress();

    void hideProgress();

    void showContent();

    void showPrevious();

    void showNext();

    void showSubmitted();

    void showDeleted();

    void showReport(ReportData report);

    void showReference(String id);

    void showRetry();

    void hideRetry();

    void showDialog();

    void dismissDialog();
}
