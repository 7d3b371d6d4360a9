/*
 * Builds and shows the lock filter popup each time the anchor view is clicked. It inflates the
 * filter list layout, fills it through a new LockFilterAdapter, and sends row taps back to the
 * fragment. The popup is an undimmed Dialog with no title, stored in the fragment's filterDialog
 * field, and the fragment dismisses it when a filter is picked. Its position comes from the
 * anchor's bounds on screen and the popup's own measured size.
 */
package se.dravavia.tesapp.fragments.main.personlist;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import java.util.List;

import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list2.FilterItem;

final class FilterPopupClickListener implements View.OnClickListener {

	@Override
	public final void onClick(View view) {
		// attachToRoot is false because the inflated view is handed to the dialog below, not added
		// to the fragment's view.
		ViewGroup dropDownView = (ViewGroup) LayoutInflater.from(fragment.getActivity())
				.inflate(R.layout.widget_filter_list,
						(ViewGroup) fragment.getView(),
						false);

		dropDownView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		ListView dropDownList = (ListView) dropDownView.findViewById(R.id.list);

		LockFilterAdapter adapter = new LockFilterAdapter(fragment.getActivity(), items);
		dropDownList.setAdapter(adapter);
		dropDownList.setOnItemClickListener(FilterItemClickListener.create(fragment, adapter));

		fragment.filterDialog = new Dialog(fragment.getActivity());
		fragment.filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		fragment.filterDialog.setContentView(dropDownView);

		Window window = fragment.filterDialog.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.width = LayoutParams.WRAP_CONTENT;
		wlp.height = LayoutParams.WRAP_CONTENT;
		window.setAttributes(wlp);
		window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		// Measuring with UNSPECIFIED specs gives the popup's natural content size before the
		// dialog lays it out, which the offset maths needs.
		dropDownView.measure(
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
		);

		final int popupWidth = dropDownView.getMeasuredWidth();
		final int popupHeight = dropDownView.getMeasuredHeight();

		final Rect anchorRectangle;

		// With no anchor the rectangle is empty at the screen origin, so the popup lands at x =
		// -popupWidth / 2 and y = -popupHeight.
		if (anchorView == null) {
			anchorRectangle = new Rect();
		} else {
			final int[] location = new int[2];
			anchorView.getLocationOnScreen(location);

			final int anchorWidth = anchorView.getMeasuredWidth();
			final int anchorHeight = anchorView.getMeasuredHeight();

			anchorRectangle = new Rect(
					location[0], location[1],
					location[0] + anchorWidth,
					anchorHeight + location[1]
			);
		}

		final int horizontalOffset =
				(anchorRectangle.right - anchorRectangle.left) / 2;

		final int verticalOffset = anchorRectangle.top - anchorRectangle.bottom;

		// Centre the popup horizontally on the anchor, its bottom level with the anchor's bottom
		int[] popUpOffsets = new int[2];
		// Example: an anchor at (100, 200) that is 80 by 40, with a popup of 120 by 60.
		// horizontalOffset is 40, so x = 100 + 40 - 60 = 80. verticalOffset is -40, so y = 200 +
		// 40 - 60 = 180, which puts the popup's bottom at 240.
		popUpOffsets[0] = anchorRectangle.left + horizontalOffset - popupWidth / 2;
		popUpOffsets[1] = anchorRectangle.top - verticalOffset - popupHeight;

		int mLocationGravity = Gravity.LEFT | Gravity.TOP;
		window.setGravity(mLocationGravity);
		wlp.x = popUpOffsets[0];
		wlp.y = popUpOffsets[1];

		// Touching outside the popup closes it without selecting a filter.
		fragment.filterDialog.setCanceledOnTouchOutside(true);
		fragment.filterDialog.show();
	}

	private final PersonListFragment fragment;
	private final View anchorView;
	private final List items;

	private FilterPopupClickListener(
			PersonListFragment fragment,
			View anchorView,
			List listItems) {
		this.fragment = fragment;
		this.anchorView = anchorView;
		this.items = listItems;
	}

	public static View.OnClickListener create(
	    PersonListFragment fragment, View anchorView,
            List<FilterItem> filterItems) {
		return new FilterPopupClickListener(fragment, anchorView, filterItems);
	}

}
