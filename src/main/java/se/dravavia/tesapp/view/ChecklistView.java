package se.dravavia.tesapp.view;

import java.util.List;

import se.dravavia.tesapp.data.model.Report;

/**
 * Lists Report objects.
 */
public interface ChecklistView extends BaseView {

    void showReports(List<Report> reports);

    void showLoading();

    void hideLoading();

    void showEmpty();
}
