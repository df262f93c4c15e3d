/*
 * Holds an HTTP status line's protocol, status code and reason phrase, and renders them back as
 * text: protocol, space, code, space, message.
 */
package app.network;

import okhttp3.Protocol;

import kotlin.jvm.internal.Intrinsics;

public final class StatusLine {
    public final Protocol protocol;
    public final int code;
    public final String message;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Any protocol other than HTTP/1.0 prints as HTTP/1.1, so HTTP_2, 200 and "OK" give
        // "HTTP/1.1 200 OK".
        String s = builder.append(this.protocol == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1").append(' ')
                .append(this.code).append(' ').append(this.message).toString();
        Intrinsics.checkNotNullExpressionValue(s, "StringBuilder().apply(builderAction).toString()");
        return s;
    }

    public StatusLine(Protocol protocol2, int code2, String message2) {
        this.protocol = protocol2;
        this.code = code2;
        this.message = message2;
    }
}
