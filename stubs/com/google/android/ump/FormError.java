/* Stand-in for the User Messaging Platform's FormError: a type only. */
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
