// Stand-in for the unserved io.fabric.sdk.android library: the type of a kit handed to Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit {
}
