/*
 * Callback that delivers a list of CommanModal records, or a failure message.
 */
package com.calvonex.other.api;

import java.util.List;

public interface ProductListCall {
    public void Susess(List<CommanModal> categoryModalList);
    public void Failed(String massage);
}
