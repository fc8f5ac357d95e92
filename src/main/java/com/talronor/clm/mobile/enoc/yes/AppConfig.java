/*
 * Holds build constants: a flag set to true and a single sha256 certificate pin string.
 */
package com.talronor.clm.mobile.enoc.yes;

public final class AppConfig
{
    public static final String[] CERTIFICATE_PINS;
    public static final Boolean IS_ENABLED;
    
    static {
        IS_ENABLED = true;
        CERTIFICATE_PINS = new String[] { "sha256/W6pZGDzo76dIvYZKRueMiVVvraKdsgKVA9Qu+94vhAk=" };
    }
}
