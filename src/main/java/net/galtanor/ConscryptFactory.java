/*
 * Factory for ConscryptAlpnProvider; it accepts a socket only when the platform's Conscrypt
 * support check passes and the socket is a Conscrypt socket.
 */
package net.galtanor;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptFactory implements AlpnProviderFactory {
    @Override // net.galtanor.AlpnProviderFactory
    public final boolean matches(SSLSocket socket) {
        boolean supported = platform.ConscryptState.supported;
        // The compatibility check runs first, so isConscrypt is not reached when it fails.
        return platform.ConscryptSupport.isCompatible() && Conscrypt.isConscrypt(socket);
    }

    @Override // net.galtanor.AlpnProviderFactory
    public final AlpnProvider createProvider(SSLSocket socket) {
        return new ConscryptAlpnProvider();
    }
}
