package se.dravavia.tesapp.presenter;

/**
 * Raw BasePresenter: no view type is fixed, so attachView accepts any BaseView.
 */
public interface IdlePresenter extends BasePresenter {

}
