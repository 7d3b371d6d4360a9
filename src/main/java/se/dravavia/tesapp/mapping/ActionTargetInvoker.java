package se.dravavia.tesapp.mapping;

import rx.functions.Action1;

/**
 * Adapts a CallbackBinder.Callback to Action1, so the emitted value is ignored and only execute() runs.
 */
public final class ActionTargetInvoker implements Action1 {
    private final CallbackBinder.Callback target;

    public ActionTargetInvoker(CallbackBinder.Callback target) {

        this.target = target;
    }

    @Override public final void call(Object arg) {
        this.target.execute();
    }
}
