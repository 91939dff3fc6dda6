/*
 * Stand-in for the club's web servers (news service, picture host, ticket site), which can't be
 * had here. It serves a folder: GET, POST or HEAD of http://HOST/PATH answers with the file
 * SITE/HOST/PATH, 200 with no body for a folder, 404 where there is none. In maintenance it
 * answers 403 to everything, as the club's server does then. stubs/hosts points the app's host
 * names at 127.0.0.1.
 *
 * Run on its own: java stubs/ClubSite.java SITE [maintenance]
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public class ClubSite {

	private final File site;
	private final HttpServer server;
	public volatile boolean maintenance;

	public ClubSite(File site, boolean maintenance) throws IOException {
		this.site = site;
		this.maintenance = maintenance;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", this::answer);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		exchange.getRequestBody().readAllBytes();
		String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
		URI uri = exchange.getRequestURI();
		File file = new File(new File(site, host), uri.getPath());
		int status = maintenance ? 403 : file.exists() ? 200 : 404;
		byte[] body = status == 200 && file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
		// Pictures go out as octet-stream, so that URL.getContent() gives a stream as on Android;
		// the news feed names its charset, which EntityUtils.toString reads.
		exchange.getResponseHeaders().set("Content-Type",
				file.getName().endsWith(".php") ? "text/xml; charset=UTF-8" : "application/octet-stream");
		boolean head = exchange.getRequestMethod().equals("HEAD");
		exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			if (!head)
				out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		boolean maintenance = args.length > 1 && args[1].equals("maintenance");
		new ClubSite(new File(args[0]), maintenance);
		System.out.println("ClubSite serving " + args[0] + " on 127.0.0.1:80" + (maintenance ? " in maintenance" : ""));
	}
}
