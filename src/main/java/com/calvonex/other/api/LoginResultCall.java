/*
 * Callback that signals a successful login attempt, or a failure with a message.
 */
package com.calvonex.other.api;

public interface LoginResultCall {
    public void on_susess();
    public void on_failed(String massage);
}
