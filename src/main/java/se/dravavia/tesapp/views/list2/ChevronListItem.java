/*
 * Holds a list row's enabled state, icon resource and label resource. The one-argument constructor
 * makes an enabled row with the right-arrow icon.
 */
package se.dravavia.tesapp.views.list2;

import android.support.annotation.StringRes;

import se.dravavia.tesapp.nightly.R;

public final class ChevronListItem {
    public boolean enabled;
    public int iconRes = -1;
    public int labelRes;

    public ChevronListItem(Boolean enabled, int iconRes, int labelRes) {
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    public ChevronListItem(@StringRes int labelRes) {
        this(true, R.drawable.ic_list_arrow_right, labelRes);
    }
}
