// Stand-in for the User Messaging Platform consent SDK, which no registry here serves: only the
// members the app calls. It requires no consent: the info update succeeds, ads may be requested and
// no consent form is available (unless a test calls setConsentFormAvailableForTesting).
package com.google.android.ump;

/** A consent error: a code and a message. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
