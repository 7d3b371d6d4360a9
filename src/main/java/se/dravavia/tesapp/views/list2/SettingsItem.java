package se.dravavia.tesapp.views.list2;

import se.dravavia.tesapp.nightly.R;

/**
 * A settings row named by its text resource. A check row shows its icon only while checked; an
 * arrow row always shows the arrow.
 */
public final class SettingsItem {
    public final int iconResId;
    public final int textResId;
    public boolean checked;

    public SettingsItem(boolean checked, int iconResId, int textResId) {
        this.checked = checked;
        this.iconResId = iconResId;
        this.textResId = textResId;
    }

    public SettingsItem(int textResId) {
        this(true, R.drawable.ic_list_arrow_right, textResId);
    }
}
