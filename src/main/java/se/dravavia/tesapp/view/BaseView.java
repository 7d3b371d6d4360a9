package se.dravavia.tesapp.view;

/**
 * Marker type: every view interface extends it so BasePresenter can bind to it.
 */
public interface BaseView {

}
