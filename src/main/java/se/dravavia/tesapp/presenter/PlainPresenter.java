package se.dravavia.tesapp.presenter;

/**
 * Raw BasePresenter: attachView accepts any BaseView.
 */
public interface PlainPresenter extends BasePresenter {

}
