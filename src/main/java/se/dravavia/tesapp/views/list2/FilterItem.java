package se.dravavia.tesapp.views.list2;

import se.dravavia.tesapp.nightly.R;

/**
 * A row of the person list's lock filter: which filter it sets, its text resource, an icon
 * resource and the number of persons it matches. -1 means no icon or no count.
 */
public final class FilterItem {
    public final int type;
    public final int iconResource;
    public final int text;
    public final long count;

    /**
     * The row that clears the filter, named after the filter itself.
     */
    public FilterItem(int type) {
        this(type, -1, R.string.lock_filter, -1);
    }

    public FilterItem(int type, int iconResource, int text, long count) {
        this.type = type;
        this.iconResource = iconResource;
        this.text = text;
        this.count = count;
    }

    public static final class FilterType {
        public static final int ALL = 0;
        public static final int NO_LOCK = 1;
        public static final int BATTERY_WARNING = 2;
        public static final int GATE_LOCK = 3;
    }
}
