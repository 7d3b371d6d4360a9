package se.dravavia.tesapp.presenter;

/**
 * Extends the raw BasePresenter, so attachView accepts any BaseView here.
 */
public interface EmptyPresenter extends BasePresenter {

}
