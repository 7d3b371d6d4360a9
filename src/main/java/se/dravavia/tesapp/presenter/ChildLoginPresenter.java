package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.ChildView;

/**
 * Inherits refresh from ItemPresenter, so implementations must handle refresh as well as select
 * and close.
 */
public interface ChildLoginPresenter extends ItemPresenter<ChildView> {

    void select(String id);

    void close();

}
