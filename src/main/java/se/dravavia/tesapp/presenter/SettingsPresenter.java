package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.FilterView;
import se.dravavia.tesapp.views.list2.TimelineEvent;

/**
 * Exposes queries (isValid, isVisible, isAllowed, getCount) next to the commands, so a FilterView
 * can ask it per item.
 */
public interface SettingsPresenter extends BasePresenter<FilterView> {

    void setEnabled(boolean enabled);

    boolean isValid(String name);

    boolean isVisible(TimelineEvent event);

    void setValue(String value);

    boolean isAllowed(String code);

    void save();

    void cancel();

    void reset();

    int getCount();

}
