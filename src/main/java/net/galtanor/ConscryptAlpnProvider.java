/*
 * ALPN for Conscrypt sockets through the static Conscrypt helpers. Availability is taken from a
 * shared platform flag.
 */
package net.galtanor;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import checks.Intrinsics;
import common.ImageViewTargetFactory;

public final class ConscryptAlpnProvider implements AlpnProvider {
    public static final ConscryptFactory factory = new ConscryptFactory();

    public static final ProviderVersion VERSION = new ProviderVersion(2, 0);

    @Override // net.galtanor.AlpnProvider
    public final boolean matches(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override // net.galtanor.AlpnProvider
    public final void setProtocols(SSLSocket socket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        // Other sockets are ignored; for a Conscrypt socket, session tickets are switched on
        // before the protocol names are set.
        if (matches(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            platform.PlatformHelper platformHelper = platform.PlatformHelper.INSTANCE;
            Conscrypt.setApplicationProtocols(socket, (String[]) ImageViewTargetFactory.protocolNames(protocols).toArray(new String[0]));
        }
    }

    @Override // net.galtanor.AlpnProvider
    public final String getSelectedProtocol(SSLSocket socket) {
        // The socket type is checked first, so any other socket yields null; for a Conscrypt
        // socket, whatever Conscrypt reports is returned unchanged.
        if (matches(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        }
        return null;
    }

    @Override // net.galtanor.AlpnProvider
    public final boolean isAvailable() {
        boolean supported = platform.ConscryptState.supported;
        // The shared flag is read again on each call.
        return platform.ConscryptState.supported;
    }
}
