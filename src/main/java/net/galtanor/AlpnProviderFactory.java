/*
 * Decides whether a socket suits a provider, and creates that AlpnProvider for it.
 */
package net.galtanor;

import javax.net.ssl.SSLSocket;

public interface AlpnProviderFactory {
    AlpnProvider createProvider(SSLSocket socket);

    boolean matches(SSLSocket socket);
}
