/*
 * main parses the arguments and calls start, whose one handler drains each request body, maps the
 * path to a file, treats a file that resolves outside the data folder as missing, and in served
 * JSON swaps the default address for the port actually bound.
 */
package stub;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the app's backend, which can't be had here: it answers each path with the file of
 * the same path under a data folder (a path with no extension takes ".json") and 404 where there
 * is none. Its pictures are its own, named by full loopback url. Arguments: the data folder (stubs/backend by default) and the port (8089 by default).
 */
public class StubBackend {

	private static final String DEFAULT_ADDRESS = "http://127.0.0.1:8089";

	public static void main(String[] args) throws IOException {
		File dir = new File(args.length > 0 ? args[0] : "stubs/backend");
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
		start(dir, port);
		System.out.println("stub backend on http://127.0.0.1:" + port + " serving " + dir);
	}

	/**
	 * Starts serving dir on 127.0.0.1 and the port (0 takes a free one).
	 */
	public static HttpServer start(final File dir, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			InputStream in = exchange.getRequestBody();
			while (in.read() != -1) {
				// the request's parameters do not change the answer
			}
			String path = exchange.getRequestURI().getPath();
			if (!path.substring(path.lastIndexOf('/') + 1).contains(".")) {
				path += ".json";
			}
			File file = new File(dir, path);
			boolean found = file.isFile() && file.getCanonicalPath().startsWith(dir.getCanonicalPath());
			byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes("UTF-8");
			if (found && path.endsWith(".json")) {
				// the data names its pictures by the default address; they are served from here
				body = new String(body, "UTF-8").replace(DEFAULT_ADDRESS, "http://127.0.0.1:"
						+ exchange.getLocalAddress().getPort()).getBytes("UTF-8");
			}
			exchange.getResponseHeaders().set("Content-Type", path.endsWith(".json")
					? "application/json; charset=UTF-8" : path.endsWith(".png") ? "image/png" : "text/html; charset=UTF-8");
			exchange.sendResponseHeaders(found ? 200 : 404, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		});
		server.start();
		return server;
	}
}
