package se.dravavia.tesapp.data;

import io.realm.Realm;

import se.dravavia.tesapp.data.model.Report;

/**
 * A Realm transaction that sets the report's read flag, always to true.
 */
public final class SetFlagTransaction implements Realm.Transaction {
    private final Report report;
    private final boolean enabled;

    @Override
    public final void execute(Realm sessionRealm) {
        report.setRead(this.enabled);
    }

    public SetFlagTransaction(final Report report) {
        this.report = report;
        this.enabled = true;
    }
}
