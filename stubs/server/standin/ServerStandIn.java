package standin;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Plain stand-in for the app's server, which can't be had here. The JVM's proxy settings
 * (http.proxyHost/https.proxyHost = 127.0.0.1) send every call of the app to it, whatever the host:
 * http calls come with the whole URL in the request line, https calls through CONNECT and TLS with a
 * certificate made for the app's hosts. It answers each request path from the data file of the same
 * path (data/api/Index/bannerList.json for /api/Index/bannerList), answers a picture's path (.png, .jpg,
 * .gif) with a plain block of colour, answers a path it has no data for
 * with a 404 that names the path, and records every request with its parameters and uploaded parts,
 * in order.
 */
public final class ServerStandIn {

    /** One request as the app sent it. */
    public static final class Recorded {
        public final String method;
        public final String url;
        public final String path;
        public final Map<String, String> params;
        /** Uploaded files: part name to file name. */
        public final Map<String, List<String>> files;

        Recorded(String method, String url, String path, Map<String, String> params, Map<String, List<String>> files) {
            this.method = method;
            this.url = url;
            this.path = path;
            this.params = params;
            this.files = files;
        }

        @Override
        public String toString() {
            return method + " " + url + " " + params + (files.isEmpty() ? "" : " files=" + files);
        }
    }

    /** Names the certificate is made for: the hosts of the app's https URLs. */
    private static final String SAN = "dns:*.example,dns:*.shop.example,dns:*.shop-server.example,"
            + "dns:*.repair.example,dns:*.ev-shop.example,dns:*.backend.example,dns:localhost";
    private static final String STORE_PASS = "standin";

    private static ServerStandIn running;

    private final File dataDir;
    private final ServerSocket serverSocket;
    private final SSLContext ssl;
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());
    /** Answers set for a path by a test, in place of the data file. */
    private static final String NOT_FOUND = "\u0000";
    private final Map<String, String> answers = new java.util.concurrent.ConcurrentHashMap<>();

    private ServerStandIn(int port, File dataDir, File keyStore) throws Exception {
        this.dataDir = dataDir;
        this.ssl = sslContext(keyStore);
        this.serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "server-stand-in");
        accept.setDaemon(true);
        accept.start();
    }

    /**
     * Starts the stand-in once per JVM on the port of the http.proxyPort setting, with the data
     * folder of the standin.data setting (default stubs/server/data).
     */
    public static synchronized ServerStandIn start() throws Exception {
        if (running == null) {
            int port = Integer.parseInt(System.getProperty("http.proxyPort", "18080"));
            File data = new File(System.getProperty("standin.data", "stubs/server/data"));
            File store = new File(System.getProperty("javax.net.ssl.trustStore", "target/standin.p12"));
            running = new ServerStandIn(port, data, store);
        }
        return running;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("server stand-in on 127.0.0.1:" + System.getProperty("http.proxyPort", "18080"));
        Thread.currentThread().join();
    }

    /** Every request so far, oldest first. */
    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Answers the path with this body until reset(), in place of its data file; null fails it as not found. */
    public void answer(String path, String body) {
        answers.put(path, body == null ? NOT_FOUND : body);
    }

    /** Forgets the requests and the answers set by answer(). */
    public void reset() {
        requests.clear();
        answers.clear();
    }

    /** The last request sent to the given path, or null. */
    public Recorded last(String path) {
        List<Recorded> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    private static SSLContext sslContext(File keyStore) throws Exception {
        if (!keyStore.exists()) {
            keyStore.getAbsoluteFile().getParentFile().mkdirs();
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=standin", "-ext", "SAN=" + SAN,
                    "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", STORE_PASS,
                    "-keypass", STORE_PASS).inheritIO().start();
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
        }
        // The JDK's own providers: under Robolectric, Conscrypt is installed first for the app.
        KeyStore ks = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, STORE_PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, STORE_PASS.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread t = new Thread(() -> serve(socket, null), "server-stand-in-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Serves the requests of one connection; tunnelHost is set inside a CONNECT tunnel. */
    private void serve(Socket socket, String tunnelHost) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            while (true) {
                String requestLine = readLine(in);
                if (requestLine == null || requestLine.isEmpty()) {
                    return;
                }
                Map<String, String> headers = new LinkedHashMap<>();
                for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                    int colon = line.indexOf(':');
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                }
                String[] parts = requestLine.split(" ");
                String method = parts[0];
                String target = parts[1];
                if ("CONNECT".equals(method)) {
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                    String host = target.substring(0, target.indexOf(':'));
                    SSLSocket tls = (SSLSocket) ssl.getSocketFactory().createSocket(s, in, true);
                    tls.setUseClientMode(false);
                    serve(tls, host);
                    return;
                }
                byte[] body = readBody(in, headers);
                String url = target.startsWith("http") ? target : "https://" + (tunnelHost != null ? tunnelHost : headers.get("host")) + target;
                respond(out, method, url, headers, body);
                if ("close".equalsIgnoreCase(headers.get("connection"))) {
                    return;
                }
            }
        } catch (IOException e) {
            // the client closed the connection
        }
    }

    private void respond(OutputStream out, String method, String url, Map<String, String> headers, byte[] body) throws IOException {
        String afterScheme = url.substring(url.indexOf("://") + 3);
        int slash = afterScheme.indexOf('/');
        String pathAndQuery = slash < 0 ? "/" : afterScheme.substring(slash);
        int q = pathAndQuery.indexOf('?');
        String path = q < 0 ? pathAndQuery : pathAndQuery.substring(0, q);
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, List<String>> files = new LinkedHashMap<>();
        if (q >= 0) {
            parseForm(pathAndQuery.substring(q + 1), params);
        }
        String type = headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, files);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        requests.add(new Recorded(method, url, path, params, files));

        File file = new File(dataDir, path + ".json");
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] answer;
        if (path.matches(".*\\.(png|jpe?g|gif)")) {
            contentType = "image/png";
            answer = placeholderImage(path);
        } else if (answers.containsKey(path) && !NOT_FOUND.equals(answers.get(path))) {
            answer = answers.get(path).getBytes(StandardCharsets.UTF_8);
        } else if (file.isFile() && !answers.containsKey(path)) {
            answer = Files.readAllBytes(file.toPath());
        } else {
            status = 404;
            answer = ("{\"code\":404,\"msg\":\"server stand-in has no data for " + path + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\n"
                + "Content-Type: " + contentType + "\r\n"
                + "Content-Length: " + answer.length + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(answer);
        out.flush();
    }

    /** A picture the data names: one solid block, its colour taken from the path so pictures differ. */
    private static byte[] placeholderImage(String path) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        graphics.fillRect(0, 0, 48, 48);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> params) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, List<String>> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String head = part.substring(0, end);
            String value = part.substring(end + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                files.computeIfAbsent(name, k -> new ArrayList<>()).add(fileName);
            } else if (name != null) {
                params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String name) {
        int i = head.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (headers.containsKey("content-length")) {
            int length = Integer.parseInt(headers.get("content-length"));
            byte[] buffer = new byte[8192];
            while (body.size() < length) {
                int n = in.read(buffer, 0, Math.min(buffer.length, length - body.size()));
                if (n < 0) {
                    break;
                }
                body.write(buffer, 0, n);
            }
        } else if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            for (int size = Integer.parseInt(readLine(in).trim(), 16); size > 0; size = Integer.parseInt(readLine(in).trim(), 16)) {
                body.write(in.readNBytes(size));
                readLine(in);
            }
            readLine(in);
        }
        return body.toByteArray();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return line.toString(StandardCharsets.UTF_8);
    }
}
