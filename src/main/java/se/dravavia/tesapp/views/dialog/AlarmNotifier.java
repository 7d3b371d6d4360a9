/*
 * Shows a short toast at the bottom of the screen with a custom layout whose text, text color and
 * background are set on each call. The constructor builds one Toast and one inflated view, and
 * every show call restyles and reshows that same toast. showSuccess, showInfo, showError and
 * showWarning each pick a preset pair of background and text color and look up the text from a
 * string resource.
 */
package se.dravavia.tesapp.views.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import se.dravavia.tesapp.nightly.R;

public final class AlarmNotifier {
    public Context context;
    private View view;
    private TextView text;
    private Toast toast;
    private View background;

    public AlarmNotifier(Context context) {
        this.context = context;

        // The layout is inflated with no parent because the toast owns the view. The text and
        // background children are looked up once here and restyled on each show.
        view = View.inflate(context, R.layout.toast, null);
        text = (TextView) view.findViewById(R.id.text);
        background = view.findViewById(R.id.background);

        toast = new Toast(this.context);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
    }

    public final void show(String text, int backgroundResId, int textColorResId) {
        this.text.setText(text);
        // Both ids are resolved against the stored context, so textColorResId must be a color
        // resource and backgroundResId a drawable resource.
        this.text.setTextColor(ContextCompat.getColor(context, textColorResId));
        this.background.setBackground(ContextCompat.getDrawable(context, backgroundResId));
        toast.show();
    }

    private void showResource(int text, int backgroundResId, int textColorResId) {
        show(context.getString(text), backgroundResId, textColorResId);
    }

    public final void showSuccess(int text) {
        showResource(text, R.drawable.rounded_corner_green_bg, R.color.white);
    }

    public final void showInfo(int text) {
        showResource(text, R.drawable.rounded_corner_blue_bg, R.color.black);
    }

    public final void showError(int text) {
        showResource(text, R.drawable.rounded_corner_red_bg, R.color.white);
    }

    public final void showWarning(int text) {
        showResource(text, R.drawable.rounded_corner_orange_bg, R.color.white);
    }
}
