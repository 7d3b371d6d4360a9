/*
 * Grows a view's layout height linearly from zero toward the given height, and on the final frame
 * switches to WRAP_CONTENT so the view ends at its natural size rather than the fixed target. With
 * a target of 300, interpolatedTime 0.5 sets 150.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class ExpandAnimation extends Animation {
    final int targetHeight;
    final View view;

    ExpandAnimation(View v, int i) {
        view = v;
        targetHeight = i;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        view.getLayoutParams().height = interpolatedTime == 1
                ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (targetHeight * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }

}
