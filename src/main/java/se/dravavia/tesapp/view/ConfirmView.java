package se.dravavia.tesapp.view;

import java.util.Date;
import java.util.List;

import se.dravavia.tesapp.data.model.DateRange;

/**
 * Takes two resource ids, signature then message, both ints.
 */
public interface ConfirmView extends BaseView {

    void showConfirm(Date date, int signatureResId, int messageResId);

    void showRanges(List<DateRange> ranges);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showError();

    void close();
}
