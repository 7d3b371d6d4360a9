/*
 * Fetches messages, optionally only from a given time: setFromDate turns a Date into a string and
 * createObservable passes it to mTesService.getMessages.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import se.dravavia.tesapp.tesrest.model.generaldata.MessageDto;

public class GetMessagesAction extends BaseAction<List<MessageDto>> {
    private String mFromDate;

    public void setFromDate(Date date) {
        // A null date leaves mFromDate as it was, which is null if never set.
        if (date != null) {
            // Pattern ends in a numeric zone offset using the JVM's default zone: 14:05:09 one
            // hour ahead of UTC yields ...T14:05:09+0100.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
            mFromDate = sdf.format(date);
        }
    }

    @Override
    public Observable<List<MessageDto>> createObservable(String usersDepartmentGuid) {
        return mTesService.getMessages(usersDepartmentGuid, getDepartmentGuid(), mFromDate);
    }
}
