/*
 * Long-running lock command with id 40, using the default polling timeout.
 */
package se.dravavia.tesapp.managers.bt.commands;

public final class PollLockCommand extends LongRunningCommand {
    @Override
    public final int getCommandId() {
        return 40;
    }
}
