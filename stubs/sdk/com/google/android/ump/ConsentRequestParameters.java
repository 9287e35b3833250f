// Stand-in for the User Messaging Platform consent SDK, which no registry here serves: only the
// members the app calls. It requires no consent: the info update succeeds, ads may be requested and
// no consent form is available (unless a test calls setConsentFormAvailableForTesting).
package com.google.android.ump;

/** The parameters of a consent-info update; it carries nothing here. */
public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
