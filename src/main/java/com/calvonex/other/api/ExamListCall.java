/*
 * Callback for loading a list: success with records, a failure message, or a chosen index.
 */
package com.calvonex.other.api;

import java.util.List;

public interface ExamListCall {
    public void Susess(List<CommanModal> categoryModalList);
    public void Failed(String massage);
    public void position_item(int index);
}
