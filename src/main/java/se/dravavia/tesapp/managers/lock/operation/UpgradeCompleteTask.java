/*
 * Runnable posted through dataStore.runOnMainThread after a successful upgrade; it calls
 * sendUpgradeRequest, which writes the saved lock name back.
 */
package se.dravavia.tesapp.managers.lock.operation;

final class UpgradeCompleteTask implements Runnable {
    private final UpgradeOperation operation;

    private UpgradeCompleteTask(UpgradeOperation operation) {this.operation = operation;}

    public static Runnable create(UpgradeOperation operation) {
        return new UpgradeCompleteTask(operation);
    }

    @Override
    public final void run() {
        operation.sendUpgradeRequest();
    }
}
