// Stand-in for Fabric's io.fabric.sdk.android.Kit, written for this project (no Fabric library is served here).
package io.fabric.sdk.android;

/** A part (kit) that Fabric.with(...) starts. */
public abstract class Kit<Result> {
}
