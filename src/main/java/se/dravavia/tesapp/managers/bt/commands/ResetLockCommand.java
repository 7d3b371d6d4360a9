/*
 * Long-running lock command with id 41, using the default 30-second polling timeout.
 */
package se.dravavia.tesapp.managers.bt.commands;

public final class ResetLockCommand extends LongRunningCommand {
    @Override
    public final int getCommandId() {
        return 41;
    }
}
