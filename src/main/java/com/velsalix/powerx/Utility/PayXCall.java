/*
 * Callback interface that receives an API response string, through one method on success and
 * another on failure.
 */
package com.velsalix.powerx.Utility;

public interface PayXCall {

    void on_susess(String api_responce);
    void  on_failed(String api_responce);
}
