package com.velsalix.powerx.Utility;

/**
 * Result of a ServerX request, delivered on the main thread: the response body on success, an
 * error text otherwise.
 */
public interface server_result_call {

    void on_susess(String response);
    void on_failed(String error);
}
