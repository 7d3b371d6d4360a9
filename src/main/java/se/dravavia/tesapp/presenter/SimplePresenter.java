package se.dravavia.tesapp.presenter;

/**
 * Raw BasePresenter: attachView accepts any BaseView.
 */
public interface SimplePresenter extends BasePresenter {

}
