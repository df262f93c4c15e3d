/*
 * ALPN for sockets from the Bouncy Castle JSSE provider. Offered protocols are written into the
 * socket's BCSSLParameters, and the negotiated protocol is read back from the socket. The static
 * factory and VERSION are shared per class.
 */
package net.galtanor;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

import checks.Intrinsics;
import common.ImageViewTargetFactory;

public final class BouncyCastleAlpnProvider implements AlpnProvider {
    public static final BouncyCastleFactory factory = new BouncyCastleFactory();

    public static final ProviderVersion VERSION = new ProviderVersion(1, 0);

    @Override // net.galtanor.AlpnProvider
    public final boolean matches(SSLSocket socket) {
        return socket instanceof BCSSLSocket;
    }

    @Override // net.galtanor.AlpnProvider
    public final void setProtocols(SSLSocket socket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        // Sockets of another type are left unchanged. The parameters are read, changed and written
        // back with setParameters so the new list takes effect.
        if (matches(socket)) {
            BCSSLSocket bCSSLSocket = (BCSSLSocket) socket;
            BCSSLParameters parameters = bCSSLSocket.getParameters();
            platform.PlatformHelper platformHelper = platform.PlatformHelper.INSTANCE;
            // protocolNames converts the protocol list into the string names set on the
            // parameters.
            parameters.setApplicationProtocols((String[]) ImageViewTargetFactory.protocolNames(protocols).toArray(new String[0]));
            bCSSLSocket.setParameters(parameters);
        }
    }

    @Override // net.galtanor.AlpnProvider
    public final String getSelectedProtocol(SSLSocket socket) {
        String applicationProtocol = ((BCSSLSocket) socket).getApplicationProtocol();
        // Both null and the empty string are returned as null. Example: "" gives null, while "h2"
        // is returned as "h2".
        if (applicationProtocol != null && !Intrinsics.areEqual(applicationProtocol, "")) {
            return applicationProtocol;
        }
        return null;
    }

    @Override // net.galtanor.AlpnProvider
    public final boolean isAvailable() {
        // Availability comes from a shared static detector, not from any particular socket.
        return platform.BouncyCastleSupport.detector.isSupported();
    }
}
