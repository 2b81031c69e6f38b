/*
 * Callback that reports six string values on success, or a message on failure.
 */
package com.calvonex.other.api;

public interface IdNameCall {
    public void susess(String brand_id,String contain_id,String catogary_id,String price,String colour,String samel_id);
    public void failed(String massage);
}
