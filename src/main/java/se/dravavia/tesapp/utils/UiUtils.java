/*
 * Layout and text helpers for list views and raw strings.
 */
package se.dravavia.tesapp.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import timber.log.Timber;

public final class UiUtils {
    /**
     * Sizes the list to show all rows without scrolling. It inflates each row through the adapter,
     * measures it unconstrained and sums the heights plus the padding and dividers. Example: three
     * 40 px rows with 8 px top and bottom padding and 2 px dividers give 16 + 120 + 4 = 140. The
     * list must already have layout params.
     */
    public static void setListViewHeightToContent(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int totalHeight = listView.getPaddingTop() + listView.getPaddingBottom();
            View listItem;

            for (int i = 0; i < listAdapter.getCount(); i++) {
                // Passing null as the convert view makes the adapter build a fresh row for each
                // measurement.
                listItem = listAdapter.getView(i, null, listView);
                if (listItem instanceof ViewGroup) {
                    listItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // A measure spec of 0 means UNSPECIFIED, so each row reports its natural height.
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // One divider sits between each pair of rows; an empty list adds no divider.
            params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
            listView.setLayoutParams(params);
        }
    }

    /**
     * Inserts a colon before every even index except the first: "A1B2C3" gives "A1:B2:C3", an odd
     * length such as "ABC" gives "AB:C", and an empty string gives "".
     */
    public static String insertColons(String resultRaw) {
        StringBuilder output = new StringBuilder();

        boolean first = true;
        for (int i = 0; i < resultRaw.length(); i++) {
            if (i % 2 == 0) {
                if (!first) {
                    output.append(":");
                }
            }
            output.append(resultRaw.charAt(i));
            first = false;
        }
        Timber.d("Colons inserted: %s", output.toString());
        return output.toString();
    }
}
