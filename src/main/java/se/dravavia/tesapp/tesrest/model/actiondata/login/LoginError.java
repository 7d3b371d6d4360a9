package se.dravavia.tesapp.tesrest.model.actiondata.login;

/**
 * The details of a refused login.
 */
public class LoginError {
    public String requiredAppVersionAndroid;
    public String requiredAppUrlAndroid;
}
