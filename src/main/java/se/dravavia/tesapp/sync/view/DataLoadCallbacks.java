/*
 * Three callbacks that report how a load ended: cancelled, failed or succeeded.
 */
package se.dravavia.tesapp.sync.view;

public interface DataLoadCallbacks {
    void onCancel();

    void onFailure();

    void onSuccess();
}
