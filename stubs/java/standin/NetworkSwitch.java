// Stand-in for the outside network: https to the hosts StandInServer serves goes to that server
// as http://<loopback>:<port>/<host><path>; https to any other host fails at once, before any name
// look-up. Every other protocol keeps the JVM's own handler.
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

public final class NetworkSwitch {
	/** Set once the factory is in place: a JVM takes one factory, whichever class loader asks. */
	public static final String INSTALLED_PROPERTY = "standin.networkswitch.installed";

	public static synchronized void install() {
		if (System.getProperty(INSTALLED_PROPERTY) != null) {
			return;
		}
		URL.setURLStreamHandlerFactory(new URLStreamHandlerFactory() {
			@Override
			public URLStreamHandler createURLStreamHandler(String protocol) {
				return "https".equals(protocol) ? new HttpsToStandIn() : null;
			}
		});
		System.setProperty(INSTALLED_PROPERTY, "true");
	}

	private static final class HttpsToStandIn extends URLStreamHandler {
		@Override
		protected URLConnection openConnection(URL url) throws IOException {
			return openConnection(url, Proxy.NO_PROXY);
		}

		@Override
		protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
			String host = url.getHost();
			if (!StandInServer.HOSTS.contains(host)) {
				throw new IOException("network switch: no route to https://" + host);
			}
			// Read on each connection, so the factory installed once follows the server started last.
			String port = System.getProperty(StandInServer.PORT_PROPERTY);
			if (port == null) {
				throw new IOException("network switch: the stand-in server is not running");
			}
			URL target = new URL("http", InetAddress.getLoopbackAddress().getHostAddress(),
					Integer.parseInt(port), "/" + host + url.getFile());
			return target.openConnection(Proxy.NO_PROXY);
		}

		@Override
		protected int getDefaultPort() {
			return 443;
		}
	}
}
