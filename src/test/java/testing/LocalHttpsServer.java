/*
 * Starts an HTTPS server on the loopback address with a freshly generated self-signed key, and
 * opens connections that trust exactly that key. The constructor runs keytool to write a PKCS12
 * store and loads it once. The same store supplies both the key managers and the trust managers of
 * one SSLContext, which the server and open() share. close() stops the server.
 */
package testing;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * An HTTPS server on this machine with a certificate made by the JDK's keytool: "/hello" answers
 * "hello", any other path 404 "not found: <path>". open(path) gives a connection that trusts it.
 */
public final class LocalHttpsServer implements AutoCloseable {
    private final HttpsServer server;
    private final SSLContext context;

    public LocalHttpsServer() throws Exception {
        File dir = Files.createTempDirectory("https").toFile();
        File store = new File(dir, "server.p12");
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "secret",
                "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1").redirectErrorStream(true).start();
        // stderr is merged into stdout, so a nonzero exit reports keytool's own messages.
        if (keytool.waitFor() != 0) {
            throw new IllegalStateException(new String(keytool.getInputStream().readAllBytes()));
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, "secret".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "secret".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Trusting the same store works because the generated certificate is self-signed and
        // therefore acts as its own issuer.
        trust.init(keys);
        context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
        // Port 0 lets the system choose a free port, which open() reads back from getAddress. A
        // backlog of 0 means the system default.
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        // A single context at "/" catches every path. The body length is sent up front, so the
        // response is not chunked.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            boolean hello = path.equals("/hello");
            byte[] body = (hello ? "hello" : "not found: " + path).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(hello ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The keys are already in memory, so the files can go. The store must be deleted first
        // because a directory can only be deleted once it is empty.
        store.delete();
        dir.delete();
    }

    public HttpsURLConnection open(String path) throws Exception {
        URL url = new URL("https://127.0.0.1:" + server.getAddress().getPort() + path);
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        // The socket factory is set on this connection only, so the JVM-wide HTTPS defaults stay
        // unchanged.
        connection.setSSLSocketFactory(context.getSocketFactory());
        return connection;
    }

    @Override public void close() {
        // A delay of 0 stops the server without waiting for exchanges still in progress.
        server.stop(0);
    }
}
