package se.dravavia.android.network.outgoing.payload.posts.registrations;

/**
 * Lets posting code accept any registration payload as one type.
 */
public interface Registration
{
    // Empty marker interface
}
