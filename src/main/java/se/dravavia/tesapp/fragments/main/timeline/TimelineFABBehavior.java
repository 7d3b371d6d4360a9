/*
 * Scroll behavior for the timeline's floating buttons. It takes part only in vertical nested
 * scrolls, hides a button when the content scrolls down and shows it again when the content
 * scrolls up. A button is affected only while its show_timeline_fab tag is true, and
 * TimelineFragment sets that tag together with the button's visibility.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import se.dravavia.tesapp.nightly.R;

public class TimelineFABBehavior extends FloatingActionButton.Behavior {

    public TimelineFABBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // The check uses ==, so a scroll that reports both axes at once is not tracked.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Buttons that are meant to be shown hide while scrolling down and come back when scrolling up
        boolean tagEnabled = (boolean) child.getTag(R.id.show_timeline_fab);
        // The tag must already hold a Boolean, because an unset tag cannot be unboxed; the
        // fragment sets it to false while building its views. A positive dyConsumed means the
        // content moved down.
        if (tagEnabled && dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    // Keep the hidden button in layout so it still receives nested scroll callbacks
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        } else if (tagEnabled && dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            child.show();
        }
    }
}
