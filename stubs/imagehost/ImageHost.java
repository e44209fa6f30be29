/*
 * Stand-in for the image host that the smoke URLs name (http://i.imgur.com/...), which can't be
 * reached here: an HTTP server on 127.0.0.1 that serves the files of one folder under their file
 * names and answers 404 for a name it doesn't hold. The app is pointed at it by a setting, the
 * JVM's http.proxyHost and http.proxyPort; a request through a proxy carries the absolute URL, so
 * only the last part of its path names the file. It keeps the names it was asked for.
 */
package imagehost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageHost {

	private final HttpServer server;
	private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

	public ImageHost(final File folder) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String path = exchange.getRequestURI().getPath();
				String name = path.substring(path.lastIndexOf('/') + 1);
				requests.add(name);
				File file = new File(folder, name);
				if (file.isFile()) {
					byte[] body = Files.readAllBytes(file.toPath());
					exchange.sendResponseHeaders(200, body.length);
					exchange.getResponseBody().write(body);
				} else {
					exchange.sendResponseHeaders(404, -1);
				}
				exchange.close();
			}
		});
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/** The file names asked for so far, in order, repeats included. */
	public List<String> getRequests() {
		return new ArrayList<String>(requests);
	}

	public void stop() {
		server.stop(0);
	}
}
