package com.dramevo.app.account;

// One step of the login, whose dialog button (r) resets the login form.
public final class LoginStep {

    public final Login login;

    public LoginStep(Login login) {
        this.login = login;
    }
}
