package se.dravavia.tesapp.view;

/**
 * Marker view with no methods.
 */
public interface IdleView extends BaseView {

}
