package com.talronor.clm.mobile.enoc.yes;

/**
 * The build's settings that the code reads. Both servers are the stand-in in stubs/server on this machine;
 * its port is the setting stub.port (default 18080), read here and nowhere else in the app.
 */
public final class BuildConfig {
    public static final String SERVER = "http://localhost:" + Integer.getInteger("stub.port", 18080) + "/";
    public static final String base_url = SERVER + "b2c/";
    public static final String ccms_url = SERVER + "ccms-api/";
    public static final boolean self_signed_certificate = false;
    public static final String[] certificates = {};

    private BuildConfig() {
    }
}
