/*
 * Callbacks LoginPresenter uses to report a login result to a screen.
 */
package com.zensaza.main.login;

public interface LoginView {
    void loginFail(String msg);

    void loginSuccess();
}
