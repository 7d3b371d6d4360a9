/*
 * Lets the user pick services from a list of action items. It shows a ServiceSelectionView whose
 * changes update the title count through ServiceCountListener. Its Done button passes the view's
 * selection to the ServiceListener through ServiceConfirmListener, and both listeners read the
 * package-private fields.
 */
package se.dravavia.tesapp.views.dialogs;

import android.view.LayoutInflater;

import java.util.LinkedList;
import java.util.List;

import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.data.model.Appointment;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.ServiceSelectionView;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;
import se.dravavia.tesapp.views.list2.ActionListItem;

public final class ServiceSelectionDialog extends AlertDialogBuilder {
    private BaseActivity activity;
    ServiceListener listener;
    ServiceSelectionView serviceView;

    public ServiceSelectionDialog(BaseActivity context, List<ActionListItem> actionItems, ServiceListener listener) {
        super(context);
        this.activity = context;
        this.listener = listener;

        // The title starts at a count of 0 until the view reports its first change.
        setTitle(R.string.nbr_selected_services, 0);
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        // The view is inflated against the content container for layout params but not attached
        // (false); addContentView adds it afterwards.
        serviceView = (ServiceSelectionView)inflater.inflate(R.layout.dialog_service_list, contentContainer, false);
        serviceView.setServices(actionItems, new LinkedList<>(), false);
        serviceView.setSelectionChangedListener(new ServiceCountListener(this));
        addContentView(serviceView);
        setCancelButton(R.string.cancel, new ServiceCancelListener(this.listener));
        setPositiveButton(R.string.done, ServiceConfirmListener.create(this), true);
    }

    public interface ServiceListener {
        void onServicesSelected(List<Appointment> appointments);
    }
}
