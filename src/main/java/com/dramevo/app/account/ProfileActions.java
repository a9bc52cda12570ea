package com.dramevo.app.account;

// The profile's buttons (submit the input, copy the referral code).
public final class ProfileActions {

    public final Profile profile;

    public ProfileActions(Profile profile) {
        this.profile = profile;
    }
}
