package se.dravavia.tesapp.activities.flow;

import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.settings.SessionManager;

public final class HomeNavigatorFactory implements a.a.b_2<HomeNavigator> {

    private final javax.a.a_2<ModuleAccess> domainProvider;
    private final javax.a.a_2<SessionManager> permissionHandlerProvider;

    private HomeNavigatorFactory(javax.a.a_2<ModuleAccess> domainProvider, javax.a.a_2<SessionManager> permissionHandlerProvider) {
        assert domainProvider != null;
        this.domainProvider = domainProvider;

        assert permissionHandlerProvider != null;
        this.permissionHandlerProvider = permissionHandlerProvider;
    }

    public static a.a.b_2<HomeNavigator> create(javax.a.a_2<ModuleAccess> domainProvider, javax.a.a_2<SessionManager> permissionHandlerProvider) {
        return new HomeNavigatorFactory(domainProvider, permissionHandlerProvider);
    }

    @Override
    public final HomeNavigator get() {
        return new HomeNavigator(domainProvider.get(), permissionHandlerProvider.get());
    }
}
