package se.dravavia.tesapp.views.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Case;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import se.dravavia.android.network.dtos.LockDto;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list2.LockIconBinder;

/**
 * A data adapter used to display lists of persons.
 */
public abstract class PersonListAdapter extends RealmBindingAdapter<Person, PersonListAdapter.PersonViewHolder> {
    private HashMap<String, Person> firstLetterIndex = new HashMap<>();
    private boolean showSections;
    private boolean showLocks;
    private List<Person> inactivePersons;
    private String filter;

    @Override
    protected final PersonViewHolder createViewHolder(View view) {
        PersonViewHolder viewHolder = new PersonViewHolder();
        viewHolder.sectionLetter = (TextView) view.findViewById(R.id.section_letter);
        viewHolder.title = (TextView) view.findViewById(R.id.title);
        viewHolder.subtitle = (TextView) view.findViewById(R.id.subtitle);
        viewHolder.icon = (ImageView) view.findViewById(R.id.icon);

        viewHolder.icon.setImageResource(getIconResource());

        viewHolder.sharedLock = (ImageView) view.findViewById(R.id.shared_lock);
        viewHolder.batterySharedLock = (ImageView) view.findViewById(R.id.battery_shared_lock);
        viewHolder.personalLock = (ImageView) view.findViewById(R.id.personal_lock);
        viewHolder.batteryPersonalLock = (ImageView) view.findViewById(R.id.battery_personal_lock);

        return viewHolder;
    }

    /**
     * Set icon that corresponds to the type of adapter that uses this implementation.
     *
     * @return the id of the icon resource that will be shown in each list item.
     */
    protected abstract int getIconResource();

    @Override
    protected void bindItem(Person person, PersonViewHolder viewHolder, int position) {
        bindPerson(person, viewHolder, position);
    }

    /**
     * @param context The context of the calling Activity
     * @param items a list of persons
     * @param inactivePersons a list of persons to be marked as inactive in the list
     */
    public PersonListAdapter(Context context, RealmResults<Person> items,
                             List<Person> inactivePersons, boolean showSections, boolean showLocks) {
        // The superclass stores items, so section letters can be computed only after this call.
        super(context, items);

        this.showSections = showSections;
        this.showLocks = showLocks;
        this.inactivePersons = inactivePersons;
        // With no items yet, the index stays empty until updateData fills it.
        if (items != null) {
            updateSectionLetters();
        }
    }

    /**
     * @param context The context of the calling Activity
     */
    public PersonListAdapter(Context context) {
        // Starts empty, with sections and locks shown and no inactive persons.
        this(context, null, null, true, true);
    }

    /**
     * Binds a {@link Person} instance to a {@link PersonViewHolder}.
     *
     * @param person   the person to bind.
     * @param viewHolder the holder used to display information about the existing {@code Person}.
     */
    protected void bindPerson(Person person, PersonViewHolder viewHolder, int position) {
        String title;
        // Inactive persons get a suffix, and the suffixed title is also what the section letter is
        // taken from below.
        if (inactivePersons != null && inactivePersons.contains(person)) {
            title = String.format("%s (%s)", person.getName(), context.getString(R.string.person_inactive));
        } else {
            title = person.getName();
        }

        viewHolder.title.setText(title);

        if (!TextUtils.isEmpty(person.getCity())) {
            viewHolder.subtitle.setVisibility(View.VISIBLE);
            viewHolder.subtitle.setText(person.getCity());
        } else {
            viewHolder.subtitle.setVisibility(View.GONE);
        }

        if (showSections) {
            // Takes the first character upper-cased with a fixed locale, so "anna" and "Anna" fall
            // in section "A"; an empty title would throw here.
            String letter = title.substring(0, 1).toUpperCase(Locale.US);
            Person firstPerson = firstLetterIndex.get(letter);
            // Only show the section letter for the first person in a section.
            if (firstPerson != null && firstPerson.equals(person)) {
                viewHolder.sectionLetter.setText(letter);
                viewHolder.sectionLetter.setVisibility(View.VISIBLE);
            } else {
                viewHolder.sectionLetter.setVisibility(View.GONE);
            }
        }

        if (showLocks) {
            // All lock views are reset first because rows are recycled and a previous person's
            // icons would otherwise remain.
            viewHolder.sharedLock.setVisibility(View.GONE);
            viewHolder.batterySharedLock.setVisibility(View.GONE);
            viewHolder.personalLock.setVisibility(View.GONE);
            viewHolder.batteryPersonalLock.setVisibility(View.GONE);

            // Starts at OK, and a lock replaces it only when its status has a higher ordinal, so
            // the icon shows the worst status seen so far.
            LockDto.BatteryStatus highestSharedSignalStrength = LockDto.BatteryStatus.OK;
            LockDto.BatteryStatus highestPersonalSignalStrength = LockDto.BatteryStatus.OK;

            for (Lock l : person.getLocks()) {
                // valueOf throws if the stored string matches no BatteryStatus constant.
                LockDto.BatteryStatus signalStrength = LockDto.BatteryStatus.valueOf(l.getBatteryStatusText());

                // Gate locks are shown as shared and the rest as personal, each group with its
                // own running highest status.
                if (l.isGate()) {
                    if (signalStrength.ordinal() > highestSharedSignalStrength.ordinal())
                        highestSharedSignalStrength = signalStrength;

                    LockIconBinder.bindBatteryStatus(highestSharedSignalStrength, viewHolder.batterySharedLock);
                    viewHolder.sharedLock.setVisibility(View.VISIBLE);
                } else {
                    if (signalStrength.ordinal() > highestPersonalSignalStrength.ordinal())
                        highestPersonalSignalStrength = signalStrength;

                    LockIconBinder.bindBatteryStatus(highestPersonalSignalStrength, viewHolder.batteryPersonalLock);
                    viewHolder.personalLock.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Set the filter to apply when viewing the list of persons.
     *
     * @param filter the filter that will be applied.
     */
    public final void setFilter(String filter) {
        this.filter = filter;
        // Words are split on single spaces and each word narrows the query further, so "anna 12"
        // must match both words.
        String[] filters = filter.split(" ");

        RealmQuery<Person> items = (this.items == null) ? null : this.items.where();
        if (items != null) {
            for (String filterValue : filters) {
                // Each word may match name, address or SSN, case-insensitively.
                items.beginGroup().contains("Name", filterValue, Case.INSENSITIVE).or().contains("Address", filterValue, Case.INSENSITIVE)
                        .or().contains("SSN", filterValue, Case.INSENSITIVE).endGroup();
            }

            updateResults(items.findAll());

            // Letters are rebuilt after filtering so the first person of each section matches the
            // visible list.
            updateSectionLetters();
        }
    }

    /**
     * Updates the persons displayed in the list view.
     *
     * @param persons the list of persons to display.
     */
    public final void updateData(RealmResults<Person> persons, List<Person> inactivePersons) {
        this.inactivePersons = inactivePersons;
        super.updateData(persons);
        // A filter set earlier is applied again to the new data so the view stays filtered.
        if (filter != null) setFilter(filter);

        updateSectionLetters();
    }

    /**
     * Update the hash map with section letters.
     */
    private void updateSectionLetters() {
        // The index is only needed when section letters are shown.
        if (!showSections)
            return;

        firstLetterIndex.clear();
        // Uses the person's name, not the inactive-suffixed title, but both start with the same
        // character.
        for (Person person : adapterData) {
            String letter = person.getName().substring(0, 1).toUpperCase(Locale.US);
            if (!firstLetterIndex.containsKey(letter)) {
                firstLetterIndex.put(letter, person);
            }
        }
    }

    /**
     * Holds a person's view.
     */
    public static final class PersonViewHolder {
        public TextView sectionLetter;
        public TextView title;
        public TextView subtitle;
        public ImageView icon;
        ImageView sharedLock;
        ImageView batterySharedLock;
        ImageView personalLock;
        ImageView batteryPersonalLock;
    }
}
