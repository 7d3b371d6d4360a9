package se.dravavia.android.network.incoming.responses.login;

/**
 * Represents a module that a department can have. A department can have multiple modules.
 */
public enum Module {
    /**
     * Lock-module
     */
	Lock,
    /**
     * Plannings-module
     */
	Planning,
    /**
     * ActionReg-module
     */
	ActionReg,
    /**
     * Alarm-module
     */
	Alarm,
    /**
     * LSS-module
     */
	LSS
}
