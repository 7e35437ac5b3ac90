// Stand-in for the school's API server: HTTPS on 127.0.0.1:443 for every host the app names, answering from State (seed.json).
package stub.server;

import java.io.Closeable;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

/**
 * Runs a MockWebServer over HTTPS on IP, port stub.port (443 by default). It uses a leaf
 * certificate for every name in HOSTS, signed by a root CA; a trust store holding that CA and a
 * matching hosts file are written to stub.dir once per JVM. start keeps one server per class
 * loader and first closes any server another loader left in a System property. dispatch holds the
 * State lock: for GET it serves a registered file, otherwise it passes the method, path,
 * Authorization values, Content-Language and body to Api. A path such as "//uploads//x.png"
 * becomes "uploads/x.png" before lookup.
 */
public final class StubServer {
    /** The loopback address it listens on (-Dstub.ip), so that several test runs can share a machine. */
    static final String IP = System.getProperty("stub.ip", "127.0.0.1");
    /** Every host name in the app's code (grep 'https\?://' src/main/java). */
    static final String[] HOSTS = {"api-dev.example", "api-staging.example", "api.example", "backend-dev.example",
            "co-dev.example", "comments.example", "media-host.example", "school-api.example", "teacher-api.example",
            "google.com", "play.google.com"};
    static final String TRUST_PASSWORD = "changeit";

    private static StubServer running;
    static boolean verbose;

    private final MockWebServer server = new MockWebServer();
    private final State state;
    private final Api api;

    private StubServer(State state) {
        this.state = state;
        this.api = new Api(state);
    }

    /** Starts the server once per class loader (Robolectric sandbox); a start in another sandbox replaces it. */
    public static synchronized StubServer start() throws Exception {
        if (running != null) return running;
        Path dir = Paths.get(System.getProperty("stub.dir", "target/stub")).toAbsolutePath();
        // Certificates and files are made once per JVM (kept in System properties, which all sandboxes share), so
        // a trust store read early stays valid.
        Object[] keys = (Object[]) System.getProperties().get("stub.server.keys");
        if (keys == null) {
            HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0).commonName("stub-root-ca").build();
            HeldCertificate.Builder leaf = new HeldCertificate.Builder().commonName(HOSTS[0]).signedBy(root)
                    .addSubjectAlternativeName("localhost").addSubjectAlternativeName("127.0.0.1");
            for (String h : HOSTS) leaf.addSubjectAlternativeName(h);
            HeldCertificate held = leaf.build();
            keys = new Object[]{held.keyPair(), held.certificate(), root.certificate()};
            Files.createDirectories(dir);
            KeyStore ts = KeyStore.getInstance("PKCS12");
            ts.load(null, null);
            ts.setCertificateEntry("stub-root-ca", root.certificate());
            try (OutputStream out = Files.newOutputStream(dir.resolve("truststore.p12"))) {
                ts.store(out, TRUST_PASSWORD.toCharArray());
            }
            StringBuilder hosts = new StringBuilder(IP + " localhost\n");
            for (String h : HOSTS) hosts.append(IP).append(' ').append(h).append('\n');
            Files.write(dir.resolve("hosts"), hosts.toString().getBytes(StandardCharsets.UTF_8));
            System.getProperties().put("stub.server.keys", keys);
        }
        Object previous = System.getProperties().get("stub.server.instance");
        if (previous instanceof Closeable) ((Closeable) previous).close();

        HandshakeCertificates certs = new HandshakeCertificates.Builder()
                .heldCertificate(new HeldCertificate((KeyPair) keys[0], (X509Certificate) keys[1]), (X509Certificate) keys[2])
                .build();
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(new KeyManager[]{certs.keyManager()}, new TrustManager[]{certs.trustManager()}, null);
        // Under Robolectric, Conscrypt is security provider 1; the JDK's TLS tables must first be initialised
        // without it, or SunJSSE fails for the whole JVM.
        Provider conscrypt = Security.getProvider("Conscrypt");
        if (conscrypt != null) Security.removeProvider("Conscrypt");
        try {
            ctx.createSSLEngine();
        } finally {
            if (conscrypt != null) Security.insertProviderAt(conscrypt, 1);
        }

        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        State state = new State();
        state.reset();
        StubServer s = new StubServer(state);
        s.server.useHttps(ctx.getSocketFactory(), false);
        s.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.dispatch(request);
            }
        });
        s.server.start(InetAddress.getByName(IP), Integer.getInteger("stub.port", 443));
        System.getProperties().put("stub.server.instance", s.server);
        running = s;
        return s;
    }

    /** The running server's data, for tests. */
    public static State state() {
        return running.state;
    }

    private MockResponse dispatch(RecordedRequest r) {
        String path = r.getRequestUrl().encodedPath().replaceAll("/+", "/").replaceFirst("^/", "");
        MockResponse res;
        synchronized (state) {
            if ("GET".equals(r.getMethod()) && state.file(path) != null) {
                res = new MockResponse().setHeader("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg")
                        .setBody(new Buffer().write(state.file(path)));
            } else {
                res = api.handle(r.getMethod(), path, r.getHeaders().values("Authorization"), r.getHeader("Content-Language"), r.getBody().readUtf8());
            }
        }
        if (verbose) System.out.println("[stub] " + r.getMethod() + " " + r.getHeader("Host") + "/" + path + " -> " + res.getStatus());
        return res;
    }

    /** By hand: java -cp ... stub.server.StubServer (then run the app's JVM with the hosts file and trust store). */
    public static void main(String[] args) throws Exception {
        verbose = true;
        start();
        System.out.println("[stub] listening on https://" + IP + ":" + running.server.getPort() + " for " + String.join(", ", HOSTS)
                + "; hosts file and truststore.p12 in " + Paths.get(System.getProperty("stub.dir", "target/stub")).toAbsolutePath());
        Thread.currentThread().join();
    }
}
