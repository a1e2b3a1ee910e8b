// Stand-in for the learning platform's HTTP API: an error answer of the stand-in server.
package com.m360.stubs.server;

/**
 * Answered as the status with the body {"errorId": ...}, which the app's client reads into
 * M360Error.ApiRequest(status, errorId).
 */
final class ApiError extends RuntimeException {

    final int status;
    final String errorId;

    ApiError(int status, String errorId) {
        super(status + " " + errorId);
        this.status = status;
        this.errorId = errorId;
    }
}
