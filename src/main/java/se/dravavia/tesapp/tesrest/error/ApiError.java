/*
 * Wraps a parsed ErrorResponse as something that can be thrown. The constructor copies the
 * response's four fields, so callers can throw and catch server errors.
 */
package se.dravavia.tesapp.tesrest.error;

/**
 * Extending Throwable directly makes this a checked exception.
 */
public class ApiError extends Throwable {

    public Object details;
    public final String name;
    public final String message;
    public final int statusCode;

    public ApiError(ErrorResponse errorResponse) {
        details = errorResponse.details;
        name = errorResponse.name;
        message = errorResponse.message;
        statusCode = errorResponse.statusCode;
    }

    @SuppressWarnings("unchecked")
    public <T> T getDetails() {
        try {
            return (T) details;
        } catch (ClassCastException ex) {
            return null;
        }
    }

}
