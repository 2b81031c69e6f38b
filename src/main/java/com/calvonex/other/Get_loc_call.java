/*
 * Callback for a location lookup: on_susess gets latitude and longitude, and on_failed gets a
 * message.
 */
package com.calvonex.other;

public interface Get_loc_call {
    void on_susess(Double lat,Double lang);
    void on_failed(String msg);
}
