/* Stand-in for the User Messaging Platform's ConsentInformation: only its failure callback type. */
package com.google.android.ump;

public interface ConsentInformation {
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
