package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.RefreshView;

/**
 * Only adds refresh; results reach the view through RefreshView.showSchedules.
 */
public interface RefreshPresenter extends BasePresenter<RefreshView> {

    void refresh();

}
