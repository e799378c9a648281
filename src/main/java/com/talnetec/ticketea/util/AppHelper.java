/*
 * Static fields shared across the process carry data between screens. The sign-in code stores the
 * session and the first-sign-in data, and the new-password screen reads them and records its
 * answers there. setUserAttributeForDisplayFirstLogIn starts a new first sign-in and clears
 * earlier answers, so it must run before they are recorded. formatException shortens SDK error
 * messages.
 */
package com.talnetec.ticketea.util;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the sign-in state between screens: the current Cognito session, and for a first sign-in
 * that must set a new password, the attributes the pool gave, the ones it requires and what
 * NewPasswordActivity collected.
 */
public class AppHelper {

    private static CognitoUserSession currSession;
    private static Map<String, String> firstTimeLogInUserAttributes = new HashMap<>();
    private static List<String> firstTimeLogInRequiredAttributes;
    private static String firstTimeLogInPassword;
    /**
     * Final and cleared in place, so a map obtained from getUserAttributesForFirstTimeLogin is the
     * same object that later calls fill and clear.
     */
    private static final Map<String, String> firstTimeLogInUpdatedAttributes = new HashMap<>();

    public static void setCurrSession(CognitoUserSession session) {
        currSession = session;
    }

    public static CognitoUserSession getCurrSession() {
        return currSession;
    }

    public static void setUserAttributeForDisplayFirstLogIn(Map<String, String> currAttributes, List<String> requiredAttributes) {
        // A null attribute map becomes an empty one so callers can iterate it. The answers and
        // password of any previous attempt are dropped.
        firstTimeLogInUserAttributes = currAttributes == null ? new HashMap<>() : currAttributes;
        firstTimeLogInRequiredAttributes = requiredAttributes;
        firstTimeLogInUpdatedAttributes.clear();
        firstTimeLogInPassword = null;
    }

    public static Map<String, String> getUserAttributesForDisplayFirstLogIn() {
        return firstTimeLogInUserAttributes;
    }

    public static List<String> getRequiredAttributesForFirstLogIn() {
        return firstTimeLogInRequiredAttributes;
    }

    /**
     * Setting the same name again overwrites the earlier value.
     */
    public static void setUserAttributeForFirstTimeLogin(String name, String value) {
        firstTimeLogInUpdatedAttributes.put(name, value);
    }

    public static Map<String, String> getUserAttributesForFirstTimeLogin() {
        return firstTimeLogInUpdatedAttributes;
    }

    public static void setPasswordForFirstTimeLogin(String password) {
        firstTimeLogInPassword = password;
    }

    public static String getPasswordForFirstTimeLogin() {
        return firstTimeLogInPassword;
    }

    /** The message of the exception, without the SDK's "(Service: ...)" trailer. */
    public static String formatException(Exception exception) {
        String message = exception.getMessage();
        if (message == null) {
            return exception.toString();
        }
        // A trailer is cut only when at least one character comes before it. "User does not exist.
        // (Service: x)" gives "User does not exist.", while a message that starts with " (Service"
        // is returned whole.
        int trailer = message.indexOf(" (Service");
        return trailer > 0 ? message.substring(0, trailer) : message;
    }
}
