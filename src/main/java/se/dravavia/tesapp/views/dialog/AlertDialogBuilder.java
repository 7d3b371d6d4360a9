/*
 * Builds a full-screen Dialog from one inflated dialog_master layout, and each setter makes its
 * part visible as it fills it. Setters return the builder so calls can chain, and show then
 * applies cancelable and the cancel and dismiss listeners. Each button click goes through
 * DismissClickListener, which can close the dialog before calling the caller's listener. A
 * cancel-button click and a dialog cancel both reach the single DialogButtonListener through
 * notifyListener. Once more than three buttons are set, the row switches to a vertical stack.
 */
package se.dravavia.tesapp.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import se.dravavia.tesapp.nightly.R;

/**
 * Builds dialogs from the shared dialog_master layout.
 */
public class AlertDialogBuilder {
    protected final View titleDivider;
    public final ViewGroup contentContainer;
    public final View loadingView;
    public final EditText editText;
    public Dialog dialog;
    public TextView positiveButton;
    protected ListView listView;
    public TextView cancelButton;
    protected TextView thirdButton;
    /**
     * Read only in show, so it must be assigned before show is called to take effect.
     */
    public DialogInterface.OnDismissListener onDismissListener;
    private Context context;
    public TextView secondaryButton;
    private TextView message;
    protected ScrollView messageScroll;
    private TextView title;
    private View rootView;
    private boolean buttonsVertical;
    /**
     * Counts every setButton call, including repeated calls on the same button.
     */
    private int buttonCount = 0;
    private LinearLayout buttonWrapper;
    /**
     * Set by setCancelButton, where the last call wins. It is called both when the cancel button
     * is clicked and when the dialog is cancelled.
     */
    private DialogButtonListener buttonListener;
    /**
     * Starts false and becomes true only through setCancelButton. prepareDialog passes it to
     * Dialog.setCancelable, so without a cancel button a back press does not cancel the dialog.
     */
    public boolean cancelable;

    public AlertDialogBuilder(Context context) {
        dialog = new Dialog(context, R.style.NewDialog);
        this.context = context;
        rootView = View.inflate(context, R.layout.dialog_master, null);
        title = (TextView) rootView.findViewById(R.id.title);
        message = (TextView) rootView.findViewById(R.id.message);
        cancelButton = (TextView) rootView.findViewById(R.id.cancel);
        positiveButton = (TextView) rootView.findViewById(R.id.primary);
        secondaryButton = (TextView) rootView.findViewById(R.id.secondary);
        thirdButton = (TextView) rootView.findViewById(R.id.third);
        messageScroll = (ScrollView) rootView.findViewById(R.id.message_scroll);
        titleDivider = rootView.findViewById(R.id.title_divider);
        editText = (EditText) rootView.findViewById(R.id.edit_text);
        buttonWrapper = (LinearLayout) rootView.findViewById(R.id.button_wrapper);
        loadingView = rootView.findViewById(R.id.loading);
        contentContainer = (ViewGroup) rootView.findViewById(R.id.content);
        listView = (ListView) rootView.findViewById(R.id.list);

        // The content view is set at once so the views found above belong to the dialog. The
        // window size is applied later, in prepareDialog.
        dialog.setContentView(rootView);
    }

    public final AlertDialogBuilder setTitle(int titleId, Object... formatArgs) {
        return setTitle(context.getString(titleId, formatArgs));
    }

    public final AlertDialogBuilder setTitle(int titleId) {
        return setTitle(context.getString(titleId));
    }

    public final AlertDialogBuilder setTitle(String title) {
        this.title.setVisibility(View.VISIBLE);
        this.title.setText(title);

        return this;
    }

    public final AlertDialogBuilder setMessage(int messageId) {
        return setMessage(context.getString(messageId));
    }

    public final AlertDialogBuilder setMessage(String message) {
        this.message.setText(message);
        this.messageScroll.setVisibility(View.VISIBLE);
        return this;
    }

    public final AlertDialogBuilder addContentView(View child) {
        this.contentContainer.addView(child);
        return this;
    }

    /**
     * The cancel button reports through notifyListener instead of a View listener, and it always
     * dismisses on click. It also makes the dialog cancelable, so a back press reaches the same
     * listener through NotifyCancelListener.
     */
    public final AlertDialogBuilder setCancelButton(int buttonTextId, DialogButtonListener listener) {
        this.buttonListener = listener;
        this.cancelable = true;

        return setButton(cancelButton, buttonTextId, NotifyClickListener.create(this), true);
    }

    public final AlertDialogBuilder setPositiveButton(int buttonTextId, View.OnClickListener onClickListener, boolean dismissOnClick) {
        return setButton(positiveButton, buttonTextId, onClickListener, dismissOnClick);
    }

    public final AlertDialogBuilder setSecondaryButton(int buttonTextId, View.OnClickListener onClickListener) {
        return setButton(secondaryButton, buttonTextId, onClickListener, true);
    }

    /**
     * The cancel button of a dialog built from a row of buttons; the same as setCancelButton.
     */
    public final AlertDialogBuilder addButton(int buttonTextId, DialogButtonListener listener) {
        return setCancelButton(buttonTextId, listener);
    }

    public final AlertDialogBuilder addButton(int buttonTextId, View.OnClickListener onClickListener) {
        return addButton(buttonTextId, onClickListener, true);
    }

    /**
     * Takes the next free one of the primary, secondary and third buttons and moves it to the end
     * of the row, so the buttons stand in the order they were added, after the cancel button.
     */
    public final AlertDialogBuilder addButton(int buttonTextId, View.OnClickListener onClickListener, boolean dismissOnClick) {
        // Picks whichever of primary and secondary is not yet visible, else the third button.
        // Example: after one addButton the primary is visible, so the next call takes the
        // secondary. With all three in use, the third is taken again and its text and listener are
        // replaced.
        TextView button = positiveButton.getVisibility() != View.VISIBLE ? positiveButton
                : secondaryButton.getVisibility() != View.VISIBLE ? secondaryButton : thirdButton;
        // Removing and re-adding puts the chosen button last in the wrapper, so the row order
        // follows the call order.
        buttonWrapper.removeView(button);
        buttonWrapper.addView(button);
        return setButton(button, buttonTextId, onClickListener, dismissOnClick);
    }

    protected final AlertDialogBuilder setButton(TextView button, int buttonTextId, View.OnClickListener onClickListener, final boolean dismissOnClick) {
        // The count grows before the check, so the fourth button set, such as a cancel button plus
        // three added ones, triggers stacking. buttonsVertical keeps later calls from stacking
        // again.
        buttonCount++;
        if (buttonCount > 3 && !buttonsVertical) {
            stackButtons();
        }

        button.setVisibility(View.VISIBLE);
        button.setText(context.getString(buttonTextId));
        // Each call wraps the listener anew and replaces any listener set earlier on this button.
        button.setOnClickListener(DismissClickListener.create(this, dismissOnClick, onClickListener));

        return this;
    }

    /**
     * Changes the buttons to live under each other instead of next to each other.
     */
    public final void stackButtons() {
        buttonsVertical = true;

        buttonWrapper.setOrientation(LinearLayout.VERTICAL);
        buttonWrapper.setGravity(Gravity.CENTER);

        // getDimension returns pixels as a float, which the cast truncates. The same padding is
        // used for the wrapper and for each button.
        final int padding = (int) context.getResources().getDimension(R.dimen.spacing);
        buttonWrapper.setPadding(0, padding, 0, padding);

        // One LayoutParams object spans the full width and is used both for the wrapper and,
        // through applyButtonLayout, for every button.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonWrapper.setLayoutParams(buttonParams);

        applyButtonLayout(buttonParams, padding);
    }

    private void applyButtonLayout(LinearLayout.LayoutParams buttonParams, int padding) {
        // Children are copied first because removeAllViews drops them, then re-added in reverse,
        // so the last button in the row ends at the top of the stack. Each child is cast to
        // TextView, so the wrapper must hold only TextViews.
        final ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < buttonWrapper.getChildCount(); i++) {
            views.add(buttonWrapper.getChildAt(i));
        }
        buttonWrapper.removeAllViews();

        for (int i = views.size() - 1; i >= 0; i--) {
            final TextView view = (TextView) views.get(i);
            view.setPadding(0, padding, 0, padding);
            view.setLayoutParams(buttonParams);

            buttonWrapper.addView(views.get(i));
        }
    }

    public void show() {
        // prepareDialog runs first so cancelable and the window size apply before showing. The
        // listeners are read here, so values assigned after show are not picked up.
        prepareDialog();
        dialog.setOnCancelListener(NotifyCancelListener.create(this));
        dialog.setOnDismissListener(this.onDismissListener);

        dialog.show();
    }

    public final Dialog prepareDialog() {
        dialog.setCancelable(cancelable);
        // Stretches the dialog window to full width and height. The dialog is returned so callers
        // can show or host it themselves.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    public final AlertDialogBuilder setListAdapter(ListAdapter adapter, @LayoutRes int emptyViewId, AdapterView.OnItemClickListener onItemClickListener) {
        listView.setVisibility(View.VISIBLE);
        listView.setAdapter(adapter);

        // -1 means no empty view. Otherwise the empty view is inflated into contentContainer, and
        // the ListView shows it only while the adapter is empty.
        if (emptyViewId != -1) {
            final View emptyView = LayoutInflater.from(context).inflate(emptyViewId, contentContainer, false);
            contentContainer.addView(emptyView);
            listView.setEmptyView(emptyView);
        }

        // A null listener leaves any earlier item-click listener in place.
        if (onItemClickListener != null) {
            listView.setOnItemClickListener(onItemClickListener);
        }

        return this;
    }

    /**
     * Does nothing when setCancelButton was never called, so cancelling such a dialog notifies no
     * one.
     */
    public final void notifyListener() {
        if (buttonListener != null) {
            buttonListener.onClick();
        }
    }

    public final String getInputText() {
        return editText.getText().toString();
    }

    public final void hideSecondaryButton() {
        secondaryButton.setVisibility(View.GONE);
    }

    public interface DialogButtonListener {
        void onClick();
    }
}
