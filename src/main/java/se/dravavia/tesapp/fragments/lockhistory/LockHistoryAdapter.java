/*
 * Turns each Delivery record into a history row showing who or which lock, the date, the time, a
 * sentence for the event and its outcome, and a reason on failure. The event code picks a format
 * string, which receives a succeeded or failed word. A failed entry first looks up its lock result
 * code. Only when that code has no message does it fall back to the action failure code, read as a
 * LockError ordinal, and a code out of range ends as the unknown-code message.
 */
package se.dravavia.tesapp.fragments.lockhistory;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import se.dravavia.tesapp.data.model.Delivery;
import se.dravavia.tesapp.managers.lock.LockError;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.views.list.BindingArrayAdapter;

public final class LockHistoryAdapter extends BindingArrayAdapter {
    /**
     * Used to read string resources while binding.
     */
    private Context context;

    public LockHistoryAdapter(Context context) {
        super(context, R.layout.list_item_lock_history);
        this.context = context;
    }

    @Override
    protected final Object createViewHolder(View view) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.name = (TextView) view.findViewById(R.id.name);
        viewHolder.lockResult = (TextView) view.findViewById(R.id.lock_result);
        viewHolder.errorCode = (TextView) view.findViewById(R.id.error_code);
        viewHolder.date = (TextView) view.findViewById(R.id.date);
        viewHolder.time = (TextView) view.findViewById(R.id.time);
        return viewHolder;
    }

    @Override
    protected final void bindViewHolder(Object item, Object holder) {
        Delivery delivery = (Delivery) item;
        ViewHolder holder2 = (ViewHolder) holder;
        String resultString;
        // Rows with a person show the person's name; otherwise the lock description takes its
        // place.
        if (delivery.getPerson() != null) {
            holder2.name.setText(delivery.getPerson().getName());
        } else {
            holder2.name.setText(delivery.getLockDesc());
        }
        // Date and time both come from the same Delivery date, split across two views.
        holder2.date.setText(DateUtils2.createFormat("d MMM").format(delivery.getDate()));
        holder2.time.setText(DateUtils2.formatTime(delivery.getDate()));
        String eventString = "";
        // Event 0 is unlock, 1 is lock and 2 is battery change; any other value leaves eventString
        // empty.
        switch (delivery.getEvent()) {
            case 0:eventString = context.getString(R.string.lock_event_unlock);
                break;
            case 1:eventString = context.getString(R.string.lock_event_lock);
                break;
            case 2:eventString = context.getString(R.string.lock_event_batt_change);
                break;
            default:break;
        }
        // A result of 0 counts as success; any other value is a failure.
        if (delivery.getResult() == 0) {
            // eventString serves as the format pattern, with the succeeded text as its argument.
            resultString = String.format(eventString, context.getString(R.string.lock_op_succeeded));
            // Both branches set the colour and the error view's visibility, so a holder that is
            // bound again carries nothing over from the previous entry.
            holder2.lockResult.setTextColor(ContextCompat.getColor(getContext(), R.color.text_light_bg));
            holder2.errorCode.setVisibility(View.GONE);
        } else {
            // -1 marks that no message has been chosen yet.
            int id = -1;
            // Codes 1 to 12 each map to their own message. For example, code 11 gives the
            // door-open message, and the failure code is then ignored. Any other code, including
            // 0, leaves id at -1.
            switch (delivery.getLockResultCode()) {
                case 11:id = R.string.lock_message_app_locking_status_door_open;
                    break;
                case 1:id = R.string.lock_message_app_locking_status_engage_failed;
                    break;
                case 2:id = R.string.lock_message_app_locking_status_disengage_failed;
                    break;
                case 3:id = R.string.lock_message_app_locking_status_execute_failed;
                    break;
                case 4:id = R.string.lock_message_app_locking_status_lost_pressure;
                    break;
                case 5:id = R.string.lock_message_app_locking_status_bad_request;
                    break;
                case 6:id = R.string.lock_message_app_locking_status_battery_dead;
                    break;
                case 7:id = R.string.lock_message_app_locking_status_missing_cog;
                    break;
                case 8:id = R.string.lock_message_app_locking_status_secure_lock_failed;
                    break;
                case 9:id = R.string.lock_message_app_locking_status_calibration_failed;
                    break;
                case 10:id = R.string.lock_message_app_locking_status_info_lock_open;
                    break;
                case 12:id = R.string.lock_message_app_locking_status_invalid_parameters;
                    break;
                default:break;
            }
            // No lock status message, fall back to the action failure code
            if (id == -1 && (delivery.getLockActionFailCode() < 0
                    || delivery.getLockActionFailCode() >= LockError.values().length)) {
                // Example: a lock result code of 0 combined with a failure code of -1, or with one
                // equal to the number of LockError values, ends here.
                id = R.string.lock_action_status_code_unknown;
            }
            if (id == -1) {
                // The action failure code is used as an ordinal into LockError; a value outside
                // its range shows the unknown-code message instead.
                switch (LockError.values()[delivery.getLockActionFailCode()]) {
                    // Only four LockError values have their own text; every other value takes the
                    // default unknown message.
                    case CONNECTION_FAILED:id = R.string.lock_action_status_code_connection_failed;
                        break;
                    case TIMED_OUT:id = R.string.lock_action_status_code_timed_out;
                        break;
                    case INVALID_KEYS:id = R.string.lock_action_status_code_invalid_keys;
                        break;
                    case EXPIRED_KEYS:id = R.string.lock_action_status_code_expired_keys;
                        break;
                    default:id = R.string.lock_action_status_code_unknown;
                        break;
                }
            }
            // Uses the same pattern as the success case, but with the failed text.
            resultString = String.format(eventString, context.getString(R.string.lock_op_failed));
            // Every path above has by now replaced -1 with a string resource, which setText needs.
            holder2.errorCode.setText(id);
            holder2.errorCode.setVisibility(View.VISIBLE);
            holder2.lockResult.setTextColor(ContextCompat.getColor(getContext(), R.color.text_warning));
        }
        holder2.lockResult.setText(resultString);
    }

    public static final class ViewHolder {
        TextView name;
        TextView lockResult;
        TextView errorCode;
        TextView date;
        TextView time;
    }
}
