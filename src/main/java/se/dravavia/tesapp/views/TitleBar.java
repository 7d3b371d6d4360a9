/*
 * Title bar with an info icon, an ongoing label and a title. Its background comes from a color
 * resource id: defaultColor normally, a green color while ongoing. The info icon is visible only
 * while a click listener is set. The title can come from the first TitleBar styled attribute in
 * XML or from either setTitle overload.
 */
package se.dravavia.tesapp.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import se.dravavia.tesapp.nightly.R;

/**
 * A title bar with an info icon, an ongoing indicator and a title.
 */
public class TitleBar extends FrameLayout {

    private TextView titleView;
    private ImageView infoIcon;
    private TextView ongoingView;
    /**
     * Holds a color resource id, not a color value; applyBackgroundColor resolves it.
     */
    private int defaultColor = R.color.patient_info_bg;

    public TitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The one- and two-argument constructors chain here with defStyle 0.
        init(attrs, defStyle, 0);
    }

    /**
     * Only usable on Lollipop and later, where the four-argument FrameLayout constructor exists.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle, int defStyleRes) {
        View view = inflate(getContext(), R.layout.view_titlebar, this);
        infoIcon = (ImageView) view.findViewById(R.id.titlebar_info);
        ongoingView = (TextView) view.findViewById(R.id.titlebar_ongoing);
        titleView = (TextView) view.findViewById(R.id.titlebar_title);

        // Uses the default color set in the field, because setDefaultColor can only run after
        // construction.
        applyBackgroundColor(defaultColor);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyle, defStyleRes);

            // getString returns null when the attribute is absent, which leaves the title empty.
            setTitle(a.getString(0));

            // The TypedArray must be recycled after use.
            a.recycle();
        }
    }

    /**
     * Sets the app bar background to the selected color
     *
     * @param color Res id of the color
     */
    private void applyBackgroundColor(final int color) {
        final int compatColor = ContextCompat.getColor(getContext(), color);
        setBackgroundColor(compatColor);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        // Makes the info icon show whether the bar is clickable.
        if (l != null) {
            infoIcon.setVisibility(VISIBLE);
        } else {
            infoIcon.setVisibility(GONE);
        }
    }

    /**
     * Switching off restores defaultColor as it is at that moment.
     */
    public void setOngoing(boolean ongoing) {
        if (ongoing) {
            applyBackgroundColor(R.color.button_green_color_active);
            ongoingView.setVisibility(VISIBLE);
        } else {
            ongoingView.setVisibility(GONE);
            applyBackgroundColor(defaultColor);
        }
    }

    /**
     * Does not repaint. The new color is applied on the next setOngoing(false).
     */
    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(@StringRes int title) {
        titleView.setText(title);
    }
}
