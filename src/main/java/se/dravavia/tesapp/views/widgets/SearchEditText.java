package se.dravavia.tesapp.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The search field above the person lists; the screens filter on its text themselves.
 */
public class SearchEditText extends EditText {

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
