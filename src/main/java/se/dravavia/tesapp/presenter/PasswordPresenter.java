package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.PasswordView;

/**
 * Both passwords arrive in one call so they can be compared before submit.
 */
public interface PasswordPresenter extends BasePresenter<PasswordView> {

    /**
     * Order matters to callers: the first argument is password1, the second password2.
     */
    void setPasswords(String password1, String password2);

    void submit();
}
