/*
 * Passes the given provider class to ReflectiveBase and adds no behavior of its own.
 */
package net.galtanor;

public final class ReflectiveProvider extends ReflectiveBase {
    public ReflectiveProvider(Class providerClass) {
        super(providerClass);
    }
}
