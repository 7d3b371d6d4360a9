/*
 * Maps each constant to a fixed lowercase parameter string, returned by getParam and set only in
 * the constructor.
 */
package se.dravavia.android.network.outgoing.types;

public enum ListParam {
    LockInfoWithKeys("withkeys"),
    LockInfoNoKeys("nokeys"),
    PersonInfoNoLocks("nolocks");

    ListParam(String param) {
        mParam = param;
    }

    private String mParam;

    public final String getParam() {
        return mParam;
    }
}
