package se.dravavia.tesapp.view;

import java.util.List;

import se.dravavia.tesapp.data.model.Step;

/**
 * scrollTo takes a position index, and showItem is addressed by position.
 */
public interface SearchView extends BaseView {

    void showItem(int position, boolean selected);

    void showQuery(String query);

    void showResult(String employee, String patient, String unit, String time);

    void showSteps(List<Step> steps, boolean isStart);

    void setEnabled(boolean enabled);

    void scrollTo(int selectedLock);

}
