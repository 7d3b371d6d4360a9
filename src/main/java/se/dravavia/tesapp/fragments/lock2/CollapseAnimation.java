/*
 * Shrinks a view's layout height linearly from the given height to zero, then sets the view to
 * GONE on the final frame instead of leaving it at zero height. For example, a target of 200 at
 * interpolatedTime 0.25 gives 200 - 50 = 150.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class CollapseAnimation extends Animation {
    final int targetHeight;
    final View view;

    CollapseAnimation(View v, int i) {
        view = v;
        targetHeight = i;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
        } else {
            view.getLayoutParams().height = targetHeight - (int) (targetHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
