/*
 * Supplies the ServerHandler for injection. It builds it lazily from the stored context and user
 * agent on the first call and returns that same instance afterwards.
 */
package se.dravavia.tesapp.tesrest;

import android.content.Context;

class RestModule {

    private final Context mContext;
    private final String mUserAgent;
    private ServerHandler mServerHandler;

    RestModule(Context context, String userAgent) {
        this.mContext = context;
        this.mUserAgent = userAgent;
    }

    @ApplicationScope
    ServerHandler provideServerHandler() {
        if (mServerHandler == null) {
            mServerHandler = new ServerHandler(mContext, mUserAgent);
        }

        return mServerHandler;
    }
}
