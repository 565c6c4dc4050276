/*
 * The fields are set once by the constructor; without AutoValue's equals and hashCode, entries
 * compare by identity.
 */
package com.google.firebase.installations.local;

/** Stand-in for Firebase installations' persisted entry: the fields the merged classes write and read. */
public final class AutoValue_PersistedInstallationEntry {
    public final String firebaseInstallationId;
    public final int registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    public AutoValue_PersistedInstallationEntry(String firebaseInstallationId, int registrationStatus, String authToken,
            String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
