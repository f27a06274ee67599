/*
 * Holds two public string constants that other code can use as shared keys.
 */
package ie.calbenor.fennec.samadhiyoga.gcm;

public class QuickstartPreferences {

    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";

}
