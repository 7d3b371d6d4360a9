/*
 * Builds an alert dialog whose body is the add-note layout with a message field. It has a cancel
 * button with no listener and a send button whose listener is made from this dialog. The activity,
 * listener and messageField fields are package-visible.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

/**
 * Dialog for writing and sending a note.
 */
public final class DeviationsDialog extends AlertDialogBuilder
{
	BaseActivity activity;

	NoteListener listener;

	EditText messageField;

	private View noteView;

	public DeviationsDialog(BaseActivity aActivity, NoteListener aListener)
	{
		super(aActivity);

		activity = aActivity;
		listener = aListener;

		// Inflated with contentContainer as parent for layout params but not attached to it;
		// addContentView adds it afterwards.
		noteView = LayoutInflater.from(aActivity).inflate(R.layout.dialog_add_note, contentContainer, false);
		messageField = (EditText) noteView.findViewById(R.id.note_message);

		addContentView(noteView);

		setTitle(R.string.add_note);
		setCancelButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null);
		setPositiveButton(R.string.send, NoteSendButtonListener.create(this), true);
	}

	public interface NoteListener
	{
		void send(String message);
	}
}
