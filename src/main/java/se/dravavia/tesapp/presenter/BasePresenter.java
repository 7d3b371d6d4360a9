package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.BaseView;

/**
 * Base presenter handles attach/destroy callbacks and setting view
 *
 * @param <V> view must be instance of {@link BaseView}
 */
public interface BasePresenter<V extends BaseView> {

    /**
     * Lifecycle methods; attachView supplies the view the other calls report to.
     */
    void start();

    void attachView(BaseView view);

    void stop();

    void destroy();
}
