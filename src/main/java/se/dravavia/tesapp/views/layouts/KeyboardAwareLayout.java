package se.dravavia.tesapp.views.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root layout of screens with a text field that tells its listener when the soft keyboard opens
 * or closes. The window resizes for the keyboard, so a height that shrinks by more than a quarter
 * of the screen means the keyboard came up, and growing back means it went away.
 */
public class KeyboardAwareLayout extends FrameLayout {
    private KeyboardToggleListener listener;
    private boolean keyboardShown;

    public KeyboardAwareLayout(Context context) {
        super(context);
    }

    public KeyboardAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyboardToggleListener(KeyboardToggleListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first layout (old height 0) is no toggle.
        if (oldh == 0 || listener == null) {
            return;
        }
        int threshold = getResources().getDisplayMetrics().heightPixels / 4;
        if (!keyboardShown && oldh - h > threshold) {
            keyboardShown = true;
            listener.onKeyboardShown();
        } else if (keyboardShown && h - oldh > threshold) {
            keyboardShown = false;
            listener.onKeyboardHidden();
        }
    }

    public interface KeyboardToggleListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }
}
