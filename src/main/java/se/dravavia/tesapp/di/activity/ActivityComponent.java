/*
 * Declares the per-activity graph: it injects either base activity type and exposes a
 * FragmentComponent and a VisitNavigator.
 */
package se.dravavia.tesapp.di.activity;

import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.activities.base.BaseActivity2;
import se.dravavia.tesapp.activities.flow.VisitNavigator;
import se.dravavia.tesapp.di.fragment.FragmentComponent;

public interface ActivityComponent {
    void inject(BaseActivity baseActivity);

    void inject(BaseActivity2 baseActivity2);

    FragmentComponent getFragmentComponent();

    VisitNavigator getVisitNavigator();
}
