/*
 * The property is read on every call, so a change takes effect on the next request.
 */
package app.nearby;

/**
 * The nearby service's address, set with the system property "app.nearby.host".
 */
public final class ServerConfig {
    public static String getServerHost() {
        return System.getProperty("app.nearby.host", "http://nearby.service");
    }
}
