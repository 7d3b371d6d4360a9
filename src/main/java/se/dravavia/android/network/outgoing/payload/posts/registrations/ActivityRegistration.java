/*
 * Carries an activity registration, an activity ID and an instance ID, which Simple XML writes as
 * an Activity element; under @Default both fields are required elements.
 */
package se.dravavia.android.network.outgoing.payload.posts.registrations;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Root;

@Default
@Root(name = "Activity")
public class ActivityRegistration implements Registration
{
    private final String ActivityID;
    private final String InstanceID;

    /**
     * Both values are stored as given, with no check for null or empty strings.
     */
    public ActivityRegistration(String activityID, String instanceID)
    {
        ActivityID = activityID;
        InstanceID = instanceID;
    }

    @Override
    public String toString()
    {
        return "ActivityRegistration{" +
        "ActivityID='" + ActivityID + '\'' +
        ", InstanceID='" + InstanceID + '\'' +
        '}';
    }
}
