/*
 * Toggles the fragment's settingsLayout between hidden and shown with a height animation, and
 * flips the arrow icon in headerLayout to match.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import se.dravavia.tesapp.nightly.R;

final class ExpandToggleListener implements View.OnClickListener {
	private final LockSettingsFragment outer;
	private ExpandToggleListener(LockSettingsFragment outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(View view) {
		// Only GONE counts as collapsed; any other visibility, INVISIBLE included, takes the
		// collapse branch.
		if (outer.settingsLayout.getVisibility() == View.GONE) {
	        final View v = outer.settingsLayout;
	        // Measures at the parent's exact width with an unspecified height to learn the full
	        // wrapped height before the view is shown.
	        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
	        final int targetHeight = v.getMeasuredHeight();

	        // Shrinks the layout height to one pixel before showing the view, so the animation
	        // grows it from near zero.
	        v.getLayoutParams().height = 1;
	        v.setVisibility(View.VISIBLE);
			Animation a = new ExpandAnimation(v, targetHeight);

	        // Duration is the height in dp taken as milliseconds: 300 px at density 2.0 gives 150
	        // ms.
	        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
	        v.startAnimation(a);

			ImageView icon = (ImageView) outer.headerLayout.findViewById(R.id.expandimage);
			icon.setImageResource(R.drawable.ic_list_arrow_right);
	    } else {

	        View v = outer.settingsLayout;
	        // Starts from the height recorded by the last measure pass.
	        final int initialHeight = v.getMeasuredHeight();
			Animation a = new CollapseAnimation(v, initialHeight);
	        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
	        v.startAnimation(a);
			ImageView icon = (ImageView) outer.headerLayout.findViewById(R.id.expandimage);
			icon.setImageResource(R.drawable.ic_list_arrow_down);
	     }
	}

	public static View.OnClickListener create(LockSettingsFragment outer) {
		return new ExpandToggleListener(outer);
	}
}
