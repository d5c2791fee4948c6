/* Stand-in for Google User Messaging Platform (com.google.android.ump, not served here): the consent server can't be reached. */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }

    public String getMessage() { return message; }

    public interface ErrorCode {
        int INTERNET_ERROR = 2;
    }
}
