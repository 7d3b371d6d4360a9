/*
 * Lists the possible outcomes of a login attempt, from Accepted through the reasons for rejection.
 */
package se.dravavia.android.network.incoming.responses.login;

public enum LoginStatus {
    Accepted,
    BadPhoneNumber,
    BadProtocolVersion,
    BadCredentials,
    NoPermissions
}
