/*
 * Bundles the context and data repository that ItemsToTimelineMapper reads when building each
 * TimelineEvent, along with a user session kept in a private field.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import android.content.Context;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.settings.UserSession;

public final class TimelineDependencies {
    /**
     * The context and dataRepository fields are package-visible so that the mappers in this
     * package can read them directly.
     */
    Context context;
    RealmRepository dataRepository;
    private UserSession sessionManager;

    public TimelineDependencies(
            RealmRepository dataRepository,
            Context context,
            UserSession sessionManager) {
        this.dataRepository = dataRepository;
        this.context = context;
        this.sessionManager = sessionManager;
    }
}
