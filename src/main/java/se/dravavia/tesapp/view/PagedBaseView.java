package se.dravavia.tesapp.view;

/**
 * Base of the views titled with a person's name; the view that becomes primary takes over the
 * activity's refresh button.
 */
public interface PagedBaseView extends BaseView {

    void setPersonName(String name, boolean inactive);

    void becomePrimary();
}
