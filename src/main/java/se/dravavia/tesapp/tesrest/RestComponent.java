package se.dravavia.tesapp.tesrest;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * The REST graph: hands out the one ServerHandler of the application.
 */
@ApplicationScope
public interface RestComponent {
    ServerHandler getServerHandler();

    /**
     * Builds the component; the modules are package-private, so it is built here.
     */
    final class Initializer {
        private Initializer() {
        }

        public static RestComponent init(ConnectivityManager connectivityManager, String userAgent, Context context) {
            return DaggerRestComponent.builder()
                    .environmentModule(new EnvironmentModule(connectivityManager, context))
                    .restModule(new RestModule(context, userAgent))
                    .build();
        }
    }
}
