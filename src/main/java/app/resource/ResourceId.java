/*
 * Wraps one int in an immutable object that exposes it publicly.
 */
package app.resource;

public final class ResourceId {
    public final int value;

    public ResourceId(int value) {
        this.value = value;
    }
}
