package se.dravavia.tesapp.view;

/**
 * What the presenter shows on its screen.
 */
public interface BaseView {
}
