/*
 * Callback that receives a single date value as a string.
 */
package com.calvonex.other.api;

public interface get_date {
    public void get_date(String date);
}
