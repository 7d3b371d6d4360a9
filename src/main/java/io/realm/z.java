package io.realm;

public class z extends BaseRealm {

    private z(bn config) {
        super(config);
    }

    // Rejects a null configuration; otherwise the instance is obtained through RealmCache.
    public static z a(bn config) {
        if (config == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }

        z realm = RealmCache.a(config, z.class);
        return realm;
    }

    /**
     * Builds a new instance on every call and skips both the null check and RealmCache.
     */
    static z b(bn config) {
        z realm = new z(config);
        return realm;
    }
}
