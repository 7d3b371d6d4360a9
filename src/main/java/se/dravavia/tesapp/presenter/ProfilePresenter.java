/*
 * Declares the start screen's calls to its presenter, which answers through an LssStartView; input
 * arrives either as a selected Person object or as a scanned String id.
 */
package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.view.LssStartView;

/**
 * What LssStartFragment asks of its presenter, LssStartPresenter.
 */
public interface ProfilePresenter extends BasePresenter<LssStartView> {
    void onPersonSelected(Person shift);

    void onCodeScanned(String id);

    void checkOngoingShift();

    void resumeOngoingShift();

    void removeUnstartedShift();

    void onRefresh();
}
