package se.dravavia.android.network.util;

import java.util.List;

public final class ListSizeHelper {
    private ListSizeHelper() {
    }

    /**
     * The size of a list that may be null; null counts as empty.
     */
    public static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }
}
