package pair;

import data.Response;

import app.task.w;

/**
 * Holds two references, both fixed at construction.
 */
public final class ConfigPair {
    public final w context;
    public final Response source;

    public ConfigPair(w binding, Response origin) {
        this.context = binding;
        this.source = origin;
    }
}
