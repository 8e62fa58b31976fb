/*
 * Mutable static settings read by the identity code. identityUrl reads the system property only
 * once, when the class is first loaded, so later changes to the property are not seen.
 */
package app.crash;

/**
 * Settings of the identity feature; the service address can be set with the system property
 * "app.crash.identityUrl".
 */
public final class Config {
    public static boolean idEnabled = true;
    /** How long a stored id stays fresh, in milliseconds of uptime. */
    public static long idRefreshInterval = 24 * 60 * 60 * 1000L;
    public static String identityUrl = System.getProperty("app.crash.identityUrl", "http://identity.service/identity/v1");
}
