// Stand-in for the app's own server, which can't be had here: an okhttp MockWebServer on
// loopback that answers each API path that net/ApiService names from a JSON document given
// under stubs/api/<METHOD>/<path template>.json, answers 404 where it has none, and records
// every request it is sent. Not the real server: it keeps no state and checks nothing.
// A document names the stand-in's own address as ${base} (e.g. a download link), and a file
// the app downloads from the server is served as it is from stubs/api/GET/<path> (e.g. the
// new version's apk at GET/download/MANA.apk). A path the app asks outside ApiService (QiNiuUtils'
// common/upload/token/image) is answered from its document in the same way. The files that the
// Qiniu replacement stores (in qiniu.stub.dir) are served under images/<key>, the app's image
// host in the start and the tests (the system property appmana.image.host). As the real image
// host, it is https: a second MockWebServer on loopback, with a certificate that the JVM is made
// to trust, answers as the first does; a document names it as ${images}.
package com.app.appmana.host;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import org.conscrypt.Conscrypt;

public class BackendStandIn extends Dispatcher {

    /** One request as the server saw it. */
    public static class Call {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        public final String token;

        Call(String method, String path, String query, String body, String token) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query);
        }
    }

    /** The path under which the uploaded files are served. */
    public static final String IMAGES = "images/";

    private final MockWebServer server = new MockWebServer();
    private final MockWebServer images = new MockWebServer();
    private final File root;
    private final Map<String, Pattern> templates = new LinkedHashMap<>();
    private final Map<String, String> overrides = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<Call> calls = Collections.synchronizedList(new ArrayList<>());

    public BackendStandIn(File root) {
        this.root = root;
        java.util.logging.Logger.getLogger(MockWebServer.class.getName()).setLevel(java.util.logging.Level.WARNING);
        server.setDispatcher(this);
        images.setDispatcher(this);
        try {
            for (Method m : Class.forName("com.app.appmana.net.ApiService").getDeclaredMethods()) {
                for (String verb : new String[]{"GET", "POST", "PUT", "DELETE"}) {
                    String path = pathOf(m, verb);
                    if (path != null) {
                        String key = verb + " " + trim(path);
                        templates.put(key, Pattern.compile(
                                Pattern.quote(trim(path)).replaceAll("\\{[^}]*}", "\\\\E[^/]+\\\\Q")));
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String pathOf(Method m, String verb) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends java.lang.annotation.Annotation> type =
                    (Class<? extends java.lang.annotation.Annotation>) Class.forName("retrofit2.http." + verb);
            java.lang.annotation.Annotation a = m.getAnnotation(type);
            return a == null ? null : (String) type.getMethod("value").invoke(a);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static String trim(String path) {
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path;
    }

    /** Starts on loopback and returns the base URL the app is to use. */
    public String start() throws IOException {
        server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName(server.getHostName()).build();
        File trusted = File.createTempFile("stand-in", ".p12");
        trusted.deleteOnExit();
        try (OutputStream out = new FileOutputStream(trusted)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("stand-in", certificate.certificate());
            store.store(out, "stand-in".toCharArray());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        System.setProperty("javax.net.ssl.trustStore", trusted.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // Conscrypt, which Robolectric puts first among the JVM's providers, serves it: the JDK's own
        // TLS fails under Conscrypt (its EC parameters lack the JDK's binary curves).
        HandshakeCertificates held = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
        try {
            SSLContext tls = SSLContext.getInstance("TLS", Conscrypt.newProvider());
            tls.init(new KeyManager[]{held.keyManager()}, new TrustManager[]{held.trustManager()}, null);
            images.useHttps(tls.getSocketFactory(), false);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        images.start(java.net.InetAddress.getLoopbackAddress(), 0);
        return server.url("/").toString();
    }

    /** The image host's URL, https on loopback. */
    public String imageHost() {
        return images.url("/" + IMAGES).toString();
    }

    public void stop() throws IOException {
        server.shutdown();
        images.shutdown();
    }

    /** Answers METHOD and path template with the given JSON instead of its file. */
    public void answer(String methodAndTemplate, String json) {
        overrides.put(methodAndTemplate, json);
    }

    public void clearAnswers() {
        overrides.clear();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String url = request.getPath();
        int q = url.indexOf('?');
        String path = trim(q < 0 ? url : url.substring(0, q));
        String query = q < 0 ? null : url.substring(q + 1);
        String body = request.getBody().readUtf8();
        calls.add(new Call(request.getMethod(), path, query, body, request.getHeader("token")));
        String type = paramOf("type", query, body);
        String status = paramOf("status", query, body);
        // A literal template wins over one with {placeholders} that also matches, and one with
        // fewer placeholders over one with more (recruit/info/detail/{id} over recruit/info/{a}/{b}).
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, Pattern> t : templates.entrySet()) {
            String key = t.getKey();
            if (!key.startsWith(request.getMethod() + " ") || !t.getValue().matcher(path).matches()) continue;
            keys.add(key);
        }
        if (keys.isEmpty() && new File(root, request.getMethod() + "/" + path + ".json").isFile()) {
            keys.add(request.getMethod() + " " + path);
        }
        keys.sort(Comparator.comparingInt(k -> k.split("\\{", -1).length));
        for (String key : keys) {
            String json = overrides.get(key);
            // A document for the concrete path (e.g. GET/operations/list/9.json), then one for the
            // request's "type" (e.g. POST/search/list2.type3.json) or "status" (e.g.
            // GET/u/recruit/info.status3.json), wins over the template's.
            // A template without placeholders has no concrete document of its own.
            boolean literal = key.equals(request.getMethod() + " " + path);
            File[] files = {literal ? null : new File(root, request.getMethod() + "/" + path + ".json"),
                    new File(root, key.replace(' ', '/') + ".type" + type + ".json"),
                    new File(root, key.replace(' ', '/') + ".status" + status + ".json"),
                    new File(root, key.replace(' ', '/') + ".json")};
            try {
                for (File file : files) {
                    if (json == null && file != null && file.isFile()) {
                        json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                    }
                }
            } catch (IOException e) {
                return new MockResponse().setResponseCode(500);
            }
            if (json != null) {
                return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                        .setBody(json.replace("${base}", server.url("/").toString()).replace("${images}", imageHost()));
            }
        }
        File file = path.startsWith(IMAGES) ? new File(System.getProperty("qiniu.stub.dir", new File(System.getProperty(
                "java.io.tmpdir"), "qiniu-stub").getPath()), path.substring(IMAGES.length())) : new File(root, request.getMethod() + "/" + path);
        if (keys.isEmpty() && file.isFile()) {
            try {
                return new MockResponse().setHeader("Content-Type", "application/octet-stream")
                        .setBody(new okio.Buffer().write(Files.readAllBytes(file.toPath())));
            } catch (IOException e) {
                return new MockResponse().setResponseCode(500);
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    /** The value the request gives the parameter name in its query, form or JSON body, or null. */
    private static String paramOf(String name, String query, String body) {
        Pattern inForm = Pattern.compile("(?:^|&)" + name + "=([^&]*)");
        Pattern inJson = Pattern.compile("\"" + name + "\"\\s*:\\s*\"?([\\w-]*)");
        for (Matcher m : new Matcher[]{inForm.matcher(query == null ? "" : query),
                inForm.matcher(body), inJson.matcher(body)}) {
            if (m.find()) {
                return m.group(1);
            }
        }
        return null;
    }
}
