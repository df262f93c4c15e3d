/*
 * Wraps an AlpnProviderFactory and creates the real provider only when a socket the factory
 * accepts arrives; setProtocols and getSelectedProtocol are then forwarded to it. matches asks the
 * factory directly, and availability is always reported as true.
 */
package net.galtanor;

import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingAlpnProvider implements AlpnProvider {

    public final AlpnProviderFactory factory;

    /**
     * Null until the first matching socket; assigned at most once, under the object's lock in
     * getProvider.
     */
    public AlpnProvider delegate;

    public DelegatingAlpnProvider(AlpnProviderFactory factory) {
        this.factory = factory;
    }

    @Override // net.galtanor.AlpnProvider
    public final boolean matches(SSLSocket socket) {
        return this.factory.matches(socket);
    }

    @Override // net.galtanor.AlpnProvider
    public final boolean isAvailable() {
        return true;
    }

    @Override // net.galtanor.AlpnProvider
    public final void setProtocols(SSLSocket socket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        AlpnProvider provider = getProvider(socket);
        // With no delegate yet and a non-matching socket, nothing is set.
        if (provider != null) {
            provider.setProtocols(socket, hostname, protocols);
        }
    }

    @Override // net.galtanor.AlpnProvider
    public final String getSelectedProtocol(SSLSocket socket) {
        AlpnProvider provider = getProvider(socket);
        if (provider != null) {
            return provider.getSelectedProtocol(socket);
        }
        return null;
    }

    // Creates the delegate lazily, once a socket the factory accepts is seen.
    public final synchronized AlpnProvider getProvider(SSLSocket socket) {
        // Once created, the delegate is returned for every later socket without asking the factory
        // again. Example: a matching socket creates it, and a later non-matching socket still
        // receives it.
        if (this.delegate == null && this.factory.matches(socket)) {
            this.delegate = this.factory.createProvider(socket);
        }
        return this.delegate;
    }
}
