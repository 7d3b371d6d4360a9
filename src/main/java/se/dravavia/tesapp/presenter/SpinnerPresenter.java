package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.SearchView;

/**
 * Bound to a SearchView, which draws each entry by position and selection state.
 */
public interface SpinnerPresenter extends BasePresenter<SearchView> {

    void setPosition(int position);

    void setEnabled(boolean enabled);

    void setCount(int count);

}
