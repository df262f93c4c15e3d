package app.click;

/**
 * Posted on EventBus and shown by BaseActivity.showError. The code is always 0.
 */
public final class ApiException extends Throwable {
    public final ErrorDisplayMode type;
    public final int code;
    public final String message;

    public ApiException(ErrorDisplayMode errorType, String message, int mask) {
        // bit 4 of the mask marks the message as not given
        String givenMessage = (mask & 4) != 0 ? null : message;
        this.type = errorType;
        this.code = 0;
        this.message = givenMessage;
    }
}
