/*
 * Local stand-in for the app's config and ad-list server (the real one is not available).
 * JDK only. Serves the remote ad configuration (/api/config.php over HTTPS and
 * /appconfig/settings.php over plain HTTP), the cross-promotion app lists and download/click
 * counters (/prank_adservice/...), and the PNG files of the data folder (/images/NAME.png).
 * Plain HTTP and HTTPS share ONE port on 127.0.0.1: the first byte of each connection decides
 * (0x16 = TLS handshake). Data files are read on every request:
 *   DATA/<package>/config.json  one JSON object (the "data" element of the config answer)
 *   DATA/<package>/apps.json    JSON array, one app object per line
 *   DATA/images/*.png
 * The placeholder {base} in data is replaced by "http://127.0.0.1:PORT" in every answer.
 * Run: java com.cynonex.rmtcrtol.server.ConfigServer PORT DATA_DIR
 * (or --truststore: only make the TLS key and the clients' truststore, and print its path)
 */
package com.cynonex.rmtcrtol.server;

import java.io.*;
import java.net.*;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class ConfigServer {
    public static final String STORE_PASSWORD = "changeit";
    private static final Pattern PACKAGE = Pattern.compile("[A-Za-z0-9_]+(\\.[A-Za-z0-9_]+)*");
    private static final Pattern IMAGE = Pattern.compile("/images/([A-Za-z0-9_-]+\\.png)");
    private static final int MAX_BODY = 1 << 20;

    private final Path dataDir;
    private final Map<String, Integer> installs = new ConcurrentHashMap<>();
    private final Map<String, Integer> clicks = new ConcurrentHashMap<>();
    private volatile ServerSocket serverSocket;
    private volatile ExecutorService pool;
    private volatile Thread acceptor;
    private SSLContext sslContext;
    private volatile int boundPort = -1;

    public ConfigServer(Path dataDir) {
        this.dataDir = dataDir.toAbsolutePath();
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("--truststore")) {
            // Made before the clients' JVM starts, which reads it once at its first TLS connection.
            System.out.println(truststorePath());
            return;
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "server-data");
        ConfigServer server = new ConfigServer(data);
        server.start(port);
        System.out.println("ConfigServer: http://127.0.0.1:" + server.port()
                + " (HTTPS on the same port; truststore " + truststorePath() + ", data " + server.dataDir + ")");
        server.acceptor.join();
    }

    /** Starts listening on 127.0.0.1:port (0 = any free port). */
    public synchronized void start(int port) throws IOException {
        if (serverSocket != null) throw new IllegalStateException("already started");
        sslContext = createSslContext();
        ServerSocket ss = new ServerSocket();
        ss.setReuseAddress(true);
        ss.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        serverSocket = ss;
        boundPort = ss.getLocalPort();
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "ConfigServer-worker");
            t.setDaemon(true);
            return t;
        });
        acceptor = new Thread(this::acceptLoop, "ConfigServer-acceptor");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** The bound port; throws if never started. */
    public int port() {
        if (boundPort < 0) throw new IllegalStateException("not started");
        return boundPort;
    }

    private String base() { return "http://127.0.0.1:" + port(); }

    private void acceptLoop() {
        ServerSocket ss = serverSocket;
        while (!ss.isClosed()) {
            try {
                Socket s = ss.accept();
                try {
                    pool.execute(() -> serve(s));
                } catch (RuntimeException rejected) {
                    s.close();
                }
            } catch (IOException e) {
                if (!ss.isClosed()) e.printStackTrace();
            }
        }
    }

    // ---------------------------------------------------------------- connection / HTTP

    private void serve(Socket raw) {
        Socket s = raw;
        try {
            raw.setSoTimeout(15000);
            InputStream rawIn = raw.getInputStream();
            int first = rawIn.read();
            if (first < 0) return;
            InputStream in;
            if (first == 0x16) {
                SSLSocket ssl = (SSLSocket) sslContext.getSocketFactory().createSocket(
                        raw, new ByteArrayInputStream(new byte[] {(byte) first}), true);
                ssl.setUseClientMode(false);
                s = ssl;
                in = ssl.getInputStream();
            } else {
                PushbackInputStream pb = new PushbackInputStream(rawIn, 1);
                pb.unread(first);
                in = pb;
            }
            handle(s, in, s.getOutputStream(), first == 0x16);
        } catch (IOException e) {
            if (!(e instanceof SocketException)) System.out.println("ConfigServer: " + e);
        } finally {
            try { s.close(); } catch (IOException ignored) { }
        }
    }

    private void handle(Socket s, InputStream in, OutputStream out, boolean tls) throws IOException {
        String requestLine = readLine(in);
        if (requestLine == null || requestLine.isEmpty()) return;
        String[] parts = requestLine.split(" ");
        if (parts.length < 2) { respond(out, 400, "text/plain", bytes("bad request\n")); return; }
        String method = parts[0].toUpperCase(Locale.ROOT);
        String target = parts[1];
        Map<String, String> headers = new HashMap<>();
        // Each header name keeps only its last value here, and a folded line without a colon is
        // dropped, whereas HTTP reads repeated field lines of one name as a single comma-joined
        // list.
        for (String line; (line = readLine(in)) != null && !line.isEmpty(); ) {
            int c = line.indexOf(':');
            if (c > 0) headers.put(line.substring(0, c).trim().toLowerCase(Locale.ROOT), line.substring(c + 1).trim());
            if (headers.size() > 100) { respond(out, 431, "text/plain", bytes("too many headers\n")); return; }
        }
        if ("100-continue".equalsIgnoreCase(headers.get("expect"))) {
            out.write(bytes("HTTP/1.1 100 Continue\r\n\r\n"));
            out.flush();
        }
        // Only a Content-Length body is read. A request sent with Transfer-Encoding: chunked,
        // which an HTTP/1.1 server must accept, gets an empty body here, so the form fields in it
        // are not seen.
        byte[] body = readBody(in, headers);
        String path = target;
        Map<String, String> form = new HashMap<>();
        int q = target.indexOf('?');
        if (q >= 0) {
            path = target.substring(0, q);
            parseForm(target.substring(q + 1), form);
        }
        String type = headers.getOrDefault("content-type", "");
        if (body.length > 0 && (type.isEmpty() || type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded"))) {
            parseForm(new String(body, StandardCharsets.UTF_8), form);
        }
        int status = route(method, path, form, out);
        System.out.println((tls ? "https " : "http  ") + method + " " + path + " " + form + " -> " + status);
    }

    private int route(String method, String path, Map<String, String> form, OutputStream out) throws IOException {
        String pkg = form.getOrDefault("packagename", "");
        // The method is not checked on the config and ad-list paths, so GET, POST and HEAD all get
        // the same JSON with its body. HTTP allows no body in a HEAD answer; only the image route
        // below leaves it out.
        switch (path) {
            case "/api/config.php":
            case "/appconfig/settings.php": {
                String cfg = readData(pkg, "config.json");
                return json(out, cfg == null ? "{\"success\":0}" : "{\"success\":1,\"data\":[" + cfg.trim() + "]}");
            }
            case "/prank_adservice/get12adsnew.php":
                return json(out, appList(pkg, 12));
            case "/prank_adservice/getalladsnew.php":
                return json(out, appList(pkg, Integer.MAX_VALUE));
            case "/prank_adservice/updatedownloadcount.php": {
                String clicked = form.getOrDefault("clickedpackagename", "");
                if (!clicked.isEmpty()) return json(out, "{\"success\":1,\"count\":" + clicks.merge(clicked, 1, Integer::sum) + "}");
                if (!pkg.isEmpty()) return json(out, "{\"success\":1,\"count\":" + installs.merge(pkg, 1, Integer::sum) + "}");
                return json(out, "{\"success\":0}");
            }
            default:
                Matcher m = IMAGE.matcher(path);
                if (m.matches() && ("GET".equals(method) || "HEAD".equals(method))) {
                    Path file = dataDir.resolve("images").resolve(m.group(1));
                    if (Files.isRegularFile(file)) {
                        byte[] png = Files.readAllBytes(file);
                        return respond(out, 200, "image/png", "HEAD".equals(method) ? null : png, png.length);
                    }
                }
                return respond(out, 404, "text/plain", bytes("not found\n"));
        }
    }

    /** The stored apps of pkg (first {@code limit} lines of apps.json) or {"success":0}. */
    private String appList(String pkg, int limit) throws IOException {
        String text = readData(pkg, "apps.json");
        if (text == null) return "{\"success\":0}";
        List<String> items = new ArrayList<>();
        for (String line : text.split("\r?\n")) {
            String t = line.trim();
            if (t.endsWith(",")) t = t.substring(0, t.length() - 1).trim();
            if (t.startsWith("{") && items.size() < limit) items.add(t);
        }
        return "{\"success\":1,\"data\":[" + String.join(",", items) + "]}";
    }

    /** Contents of DATA/pkg/name with {base} replaced, or null for an unknown package/file. */
    private String readData(String pkg, String name) throws IOException {
        if (!PACKAGE.matcher(pkg).matches()) return null;
        Path file = dataDir.resolve(pkg).resolve(name);
        if (!Files.isRegularFile(file)) return null;
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{base}", base());
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int e = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(e < 0 ? pair : pair.substring(0, e), "UTF-8");
                String v = e < 0 ? "" : URLDecoder.decode(pair.substring(e + 1), "UTF-8");
                into.put(k, v);
            } catch (IllegalArgumentException | UnsupportedEncodingException ignored) {
                // malformed escape: skip the pair
            }
        }
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        String len = headers.get("content-length");
        if (len != null) copy(in, buf, Integer.parseInt(len.trim()));
        return buf.toByteArray();
    }

    private static void copy(InputStream in, ByteArrayOutputStream to, int n) throws IOException {
        if (n < 0 || to.size() + n > MAX_BODY) throw new IOException("body too large");
        byte[] b = new byte[8192];
        while (n > 0) {
            int r = in.read(b, 0, Math.min(n, b.length));
            if (r < 0) throw new IOException("unexpected end of body");
            to.write(b, 0, r);
            n -= r;
        }
    }

    /** Reads one CRLF (or LF) terminated ISO-8859-1 line; null at end of stream. */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') {
                int l = sb.length();
                if (l > 0 && sb.charAt(l - 1) == '\r') sb.setLength(l - 1);
                return sb.toString();
            }
            if (sb.length() > 16384) throw new IOException("line too long");
            sb.append((char) c);
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    private static int json(OutputStream out, String json) throws IOException {
        return respond(out, 200, "application/json; charset=utf-8", bytes(json));
    }

    private static int respond(OutputStream out, int status, String type, byte[] body) throws IOException {
        return respond(out, status, type, body, body.length);
    }

    private static int respond(OutputStream out, int status, String type, byte[] body, int length) throws IOException {
        // Statuses other than 200, 400 and 404 go out with the reason phrase "Error", so the
        // header limit answers "431 Error" instead of the standard "Request Header Fields Too
        // Large". HTTP clients act on the number, not the phrase.
        String reason = status == 200 ? "OK" : status == 404 ? "Not Found" : status == 400 ? "Bad Request" : "Error";
        out.write(bytes("HTTP/1.1 " + status + " " + reason + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + length + "\r\nConnection: close\r\n\r\n"));
        if (body != null) out.write(body);
        out.flush();
        return status;
    }

    private static byte[] bytes(String s) { return s.getBytes(StandardCharsets.UTF_8); }

    // ---------------------------------------------------------------- TLS material

    private static Path storeDir() {
        return Paths.get(System.getProperty("configserver.dir", "target/configserver")).toAbsolutePath();
    }

    private static SSLContext createSslContext() throws IOException {
        Path keystore = storeDir().resolve("server.p12");
        truststorePath();
        try (InputStream in = Files.newInputStream(keystore)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, STORE_PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, STORE_PASSWORD.toCharArray());
            // The JDK's own provider: it can take over a socket whose first byte was already read.
            SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot load " + keystore + ": " + e, e);
        }
    }

    /**
     * Makes sure the server keystore (server.p12) and a truststore holding just its certificate
     * (truststore.p12, PKCS12, password "changeit") exist in the folder named by the system
     * property "configserver.dir" (default target/configserver), generating them with the JDK's
     * keytool when missing, and returns the truststore path.
     */
    @SuppressWarnings("try")
    public static synchronized Path truststorePath() throws IOException {
        Path dir = storeDir();
        Files.createDirectories(dir);
        Path keystore = dir.resolve("server.p12");
        Path truststore = dir.resolve("truststore.p12");
        if (Files.isRegularFile(keystore) && Files.isRegularFile(truststore)) return truststore;
        try (FileChannel ch = FileChannel.open(dir.resolve(".lock"), StandardOpenOption.CREATE, StandardOpenOption.WRITE);
             FileLock ignored = ch.lock()) {
            if (!Files.isRegularFile(keystore)) {
                Files.deleteIfExists(truststore);
                Path tmp = dir.resolve("server.p12.tmp");
                Files.deleteIfExists(tmp);
                keytool("-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                        "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
                        "-keystore", tmp.toString(), "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD);
                Files.move(tmp, keystore, StandardCopyOption.REPLACE_EXISTING);
            }
            if (!Files.isRegularFile(truststore)) {
                Path cert = dir.resolve("server.cer");
                Path tmp = dir.resolve("truststore.p12.tmp");
                Files.deleteIfExists(cert);
                Files.deleteIfExists(tmp);
                keytool("-exportcert", "-rfc", "-alias", "server", "-keystore", keystore.toString(), "-storetype", "PKCS12",
                        "-storepass", STORE_PASSWORD, "-file", cert.toString());
                keytool("-importcert", "-noprompt", "-alias", "server", "-file", cert.toString(), "-keystore", tmp.toString(),
                        "-storetype", "PKCS12", "-storepass", STORE_PASSWORD);
                Files.move(tmp, truststore, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return truststore;
    }

    private static void keytool(String... args) throws IOException {
        File bin = new File(System.getProperty("java.home"), "bin");
        File tool = new File(bin, "keytool");
        if (!tool.isFile()) tool = new File(bin, "keytool.exe");
        List<String> cmd = new ArrayList<>();
        cmd.add(tool.getPath());
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        StringBuilder output = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) output.append(line).append('\n');
        }
        int rc;
        try {
            rc = p.waitFor();
        } catch (InterruptedException e) {
            p.destroy();
            Thread.currentThread().interrupt();
            throw new IOException("interrupted while running " + cmd, e);
        }
        if (rc != 0) throw new IOException("keytool failed (exit " + rc + "): " + cmd + "\n" + output);
    }
}
