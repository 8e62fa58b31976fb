/*
 * Records the wall-clock time of the first ensure call. The method is synchronized so that
 * concurrent first calls keep one value; later calls change nothing.
 */
package app.crash;

/**
 * One-time set-up before the first request: when the feature first ran, in wall-clock ms.
 */
public final class SdkInit {
    public static long initializedAt;

    public static synchronized void ensure() {
        if (initializedAt == 0) {
            initializedAt = System.currentTimeMillis();
        }
    }
}
