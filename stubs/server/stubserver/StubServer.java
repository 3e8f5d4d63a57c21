// Stand-in for the app's web services: HTTPS on 127.0.0.1:443 (and HTTP on :80) answering every method the app calls.
package stubserver;

import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
	static final String DIR = System.getProperty("stubserver.dir", "stubs/server");
	private static final boolean LOG = Boolean.getBoolean("stubserver.log");
	private static final Pattern XML = Pattern.compile("<(?:\\w+:)?(\\w+)[^>/]*>([^<]*)</(?:\\w+:)?\\1>");
	private static HttpServer inner;
	private static final List<ServerSocket> FRONTS = new ArrayList<>();
	private static ExecutorService pool;
	private static final AtomicInteger OPEN = new AtomicInteger();
	private static volatile long lastClosed;

	/** Starts the server once on -Dstubserver.address (127.0.0.1): HTTPS on -Dstubserver.port (443), HTTP on -Dstubserver.httpPort (80, or port+1). */
	public static synchronized void start() {
		if (inner != null) return;
		try {
			Store.load(new File(DIR, "data.json"));
			int port = Integer.getInteger("stubserver.port", 443);
			InetAddress lo = InetAddress.getByName(System.getProperty("stubserver.address", "127.0.0.1"));
			char[] pw = "stubserver".toCharArray();
			KeyStore ks = KeyStore.getInstance("PKCS12");
			try (InputStream in = new FileInputStream(new File(DIR, "server.p12"))) {
				ks.load(in, pw);
			}
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, pw);
			SSLContext ctx = SSLContext.getInstance("TLS");
			ctx.init(kmf.getKeyManagers(), null, null);
			pool = Executors.newCachedThreadPool();
			inner = serve(HttpServer.create(new InetSocketAddress(lo, 0), 50));
			front(ctx.getServerSocketFactory().createServerSocket(port, 50, lo));
			front(new ServerSocket(Integer.getInteger("stubserver.httpPort", port == 443 ? 80 : port + 1), 50, lo));
		} catch (Exception e) {
			stop();
			throw new IllegalStateException("stub server did not start", e);
		}
	}

	public static synchronized void stop() {
		for (ServerSocket f : FRONTS) try { f.close(); } catch (IOException ignored) { }
		FRONTS.clear();
		if (inner != null) inner.stop(0);
		if (pool != null) pool.shutdownNow();
		inner = null;
		pool = null;
	}

	/** The last OTP made for this mobile number, as the SMS would bring it; null if none. */
	public static String lastOtp(String mobile) {
		synchronized (Store.class) {
			return Store.OTP.get(mobile == null ? "" : mobile.trim());
		}
	}

	/** Marks a mobile number paid (wallet and payment answers) or unpaid again. */
	public static void setPaid(String mobile, boolean paid) {
		synchronized (Store.class) {
			if (paid) Store.PAID.add(mobile); else Store.PAID.remove(mobile);
		}
	}

	/** When the server was last busy: now while a connection is open, else when the last one closed (the host waits for quiet). */
	public static long lastBusy() {
		return OPEN.get() > 0 ? System.currentTimeMillis() : lastClosed;
	}

	public static void main(String[] args) throws Exception {
		start();
		System.err.println("stub server on 127.0.0.1:" + Integer.getInteger("stubserver.port", 443));
		Thread.currentThread().join();
	}

	/**
	 * A listener on the app's port in front of the server: the hosts take characters such as '|' in a query (every
	 * filled_for holds one) and spaces in the request target (the JVM's HTTP client sends a URL's spaces as they are),
	 * which the JDK's HttpServer refuses with 400; each request line is percent-encoded where a URI needs it and handed
	 * on, one request a connection.
	 */
	private static void front(ServerSocket ss) {
		FRONTS.add(ss);
		pool.execute(() -> {
			while (!ss.isClosed()) try {
				Socket c = ss.accept();
				OPEN.incrementAndGet();
				pool.execute(() -> relay(c));
			} catch (IOException e) {
				return;
			}
		});
	}

	private static void relay(Socket client) {
		try (Socket c = client; Socket s = new Socket(inner.getAddress().getAddress(), inner.getAddress().getPort())) {
			InputStream in = new BufferedInputStream(c.getInputStream());
			ByteArrayOutputStream head = new ByteArrayOutputStream();
			for (int b, n = 0; n < 4 && (b = in.read()) >= 0; n = b == '\r' || b == '\n' ? n + 1 : 0) head.write(b);
			String h = head.toString("ISO-8859-1");
			int eol = h.indexOf("\r\n");
			if (eol < 0) return;
			StringBuilder line = new StringBuilder();
			String req = h.substring(0, eol);
			int a = req.indexOf(' '), z = req.lastIndexOf(' ');
			for (int i = 0; i < req.length(); i++) {
				char ch = req.charAt(i);
				line.append("|{}\"^`\\<>".indexOf(ch) >= 0 || ch == ' ' && i > a && i < z ? String.format("%%%02X", (int) ch) : String.valueOf(ch));
			}
			String rest = h.substring(eol).replaceAll("(?im)^connection:.*\r\n", "");
			s.getOutputStream().write((line + "\r\nConnection: close" + rest).getBytes("ISO-8859-1"));
			pool.execute(() -> {
				try {
					in.transferTo(s.getOutputStream());
				} catch (IOException ignored) { }
			});
			s.getInputStream().transferTo(c.getOutputStream());
		} catch (IOException ignored) {
		} finally {
			lastClosed = System.currentTimeMillis();
			OPEN.decrementAndGet();
		}
	}

	private static HttpServer serve(HttpServer s) {
		s.createContext("/", StubServer::exchange);
		s.setExecutor(pool);
		s.start();
		return s;
	}

	private static void exchange(HttpExchange x) {
		int code = 200;
		String type = "application/json; charset=utf-8", res, method = "";
		try {
			String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			Map<String, String> q = query(x.getRequestURI().getRawQuery());
			String path = x.getRequestURI().getPath(), soap = x.getRequestHeaders().getFirst("SOAPAction");
			if (path.equals("/stub/otp")) {
				type = "text/plain; charset=utf-8";
				res = lastOtp(q.get("mobile"));
			} else if (soap != null) {
				method = soap.replace("\"", "").replaceAll(".*/", "");
				Map<String, String> p = new LinkedHashMap<>();
				Matcher m = XML.matcher(body);
				while (m.find()) p.put(m.group(1), m.group(2).trim());
				String r = Api.soap(method, p);
				type = "text/xml; charset=utf-8";
				res = r == null ? null : "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><" + method
						+ "Response xmlns=\"http://tempuri.org/\"><" + method + "Result>" + r + "</" + method + "Result></" + method
						+ "Response></soap:Body></soap:Envelope>";
			} else {
				int i = path.toLowerCase().lastIndexOf(".svc/");
				String rest = i >= 0 ? path.substring(i + 5) : path;
				for (String seg : rest.split("/")) if (!seg.isEmpty()) { method = seg; if (i >= 0) break; }
				res = Api.call(method, x.getRequestMethod(), q, body);
			}
			if (res == null) {
				code = 404;
				res = "";
			}
		} catch (Exception e) {
			code = 500;
			res = String.valueOf(e);
		}
		if (LOG) System.err.println("stub " + x.getRequestMethod() + " " + x.getRequestURI() + " " + method + " -> " + code);
		try {
			byte[] out = res.getBytes(StandardCharsets.UTF_8);
			x.getResponseHeaders().set("Content-Type", type);
			x.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
			try (OutputStream os = x.getResponseBody()) {
				os.write(out);
			}
		} catch (Exception ignored) {
		} finally {
			x.close();
		}
	}

	private static Map<String, String> query(String raw) throws Exception {
		Map<String, String> q = new LinkedHashMap<>();
		if (raw != null) for (String kv : raw.split("&")) {
			if (kv.isEmpty()) continue;
			int eq = kv.indexOf('=');
			String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
			if (!q.containsKey(k)) q.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
		}
		return q;
	}
}
