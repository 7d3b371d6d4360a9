package se.dravavia.tesapp.view;

import java.util.List;

import se.dravavia.tesapp.data.model.Delivery;

/**
 * Shows a list of Delivery objects.
 */
public interface ListView2 extends BaseView {

    void showDeliveries(List<Delivery> deliveries);
}
