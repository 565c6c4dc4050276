/* Stand-in for Play services' sign-in request zat (version, account, session id, signed-in account). */
package com.google.android.gms.common.internal;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class zat {
    public zat(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
    }
}
