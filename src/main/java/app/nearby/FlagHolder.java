/*
 * Mutable holder for a single boolean flag, set at construction.
 */
package app.nearby;

public final class FlagHolder {

    public boolean enabled;

    public FlagHolder(boolean flag) {
        this.enabled = flag;
    }
}
