/*
 * Contract for provider-specific ALPN: recognize a socket, report availability, set offered
 * protocols and read the negotiated one.
 */
package net.galtanor;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface AlpnProvider {
    boolean matches(SSLSocket socket);

    boolean isAvailable();

    void setProtocols(SSLSocket socket, String hostname, List protocols);

    String getSelectedProtocol(SSLSocket socket);
}
