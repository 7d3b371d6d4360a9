package se.dravavia.tesapp.tesrest.actionhandler;

/**
 * The server no longer accepts the session token (401), or no session is running.
 */
public class SessionExpired extends Exception {
}
