package com.calvonex.other.api;

/**
 * Filled by Gson from {"status": 1, "message": "..."}; status 1 means success.
 */
public class ApiResponse {
    int status;
    String message;

    public String getMessage() {
        return message;
    }
}
