package se.dravavia.tesapp.mapping;

import rx.functions.Action1;

/**
 * Adapts an ActionTarget to Action1, so the emitted value is ignored and only perform() runs.
 */
public final class ActionTargetInvoker implements Action1 {
    private final UserActionListenerFactory.ActionTarget target;

    public ActionTargetInvoker(UserActionListenerFactory.ActionTarget target) {

        this.target = target;
    }

    @Override public final void call(Object arg) {
        this.target.perform();
    }
}
