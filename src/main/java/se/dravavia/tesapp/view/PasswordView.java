package se.dravavia.tesapp.view;

/**
 * showAttempts takes a count as an int.
 */
public interface PasswordView extends BaseView {

    void showMessage(String message);

    void showLoading();

    void showAttempts(int count);
}
