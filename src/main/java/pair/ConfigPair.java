/*
 * Pairs an OkHttp request, kept as context, with its response, kept as source.
 */
package pair;

import okhttp3.Response;

import okhttp3.Request;

public final class ConfigPair {
    public final Request context;
    public final Response source;

    public ConfigPair(Request binding, Response origin) {
        this.context = binding;
        this.source = origin;
    }
}
