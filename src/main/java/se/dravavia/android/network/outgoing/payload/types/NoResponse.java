/*
 * Declares no members, so implementing classes gain only this type.
 */
package se.dravavia.android.network.outgoing.payload.types;

public interface NoResponse {}
