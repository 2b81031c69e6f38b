package com.calvonex.other.api;

/**
 * Answer of an Api call: onSuccess with the parsed response, onError with a message to show.
 */
public interface ApiCallbackListener<T> {
    void onSuccess(T response);
    void onError(String message);
}
