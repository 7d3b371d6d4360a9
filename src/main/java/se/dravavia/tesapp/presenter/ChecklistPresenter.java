package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.data.model.Report;
import se.dravavia.tesapp.view.ChecklistView;

/**
 * Works on a single Report set through setReport.
 */
public interface ChecklistPresenter extends BasePresenter<ChecklistView> {

    void setReport(Report report);

    void save();
}
