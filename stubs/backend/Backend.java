// Stand-in for the app's backend (its HTTP API servers, its web pages, images and update download),
// which can't be had here. Serves 127.0.0.1:80 and, with TLS, 127.0.0.1:443, routing by path only.
// State lives in memory, loaded from data.json; every answer is computed from it (see Api).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.security.KeyStore;

public final class Backend {
    private static final String SHARED = "backend.shared";
    private static final byte[] APK = "songhuolang stand-in package\n".getBytes(StandardCharsets.UTF_8);

    private static boolean started;
    private static JSONObject state;
    private static Map<String, String> codes;
    private static byte[] placeholder;

    private Backend() {
    }

    /** Starts the stand-in once per JVM; later calls do nothing. */
    @SuppressWarnings("unchecked")
    public static synchronized void start() {
        if (started) return;
        // Robolectric loads this class again in each sandbox: reuse the server another copy started.
        Object[] shared = (Object[]) System.getProperties().get(SHARED);
        if (shared != null) {
            state = new JSONObject((Map<String, Object>) shared[0]);
            codes = (Map<String, String>) shared[1];
            started = true;
            return;
        }
        try {
            File dir = new File(System.getProperty("backend.dir", "stubs/backend"));
            state = JSON.parseObject(new String(Files.readAllBytes(new File(dir, "data.json").toPath()), StandardCharsets.UTF_8), Feature.OrderedField);
            placeholder = Files.readAllBytes(new File(dir, "placeholder.png").toPath());
            codes = new ConcurrentHashMap<String, String>();

            ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactory() {
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "backend");
                    t.setDaemon(true);
                    return t;
                }
            });
            HttpHandler handler = new HttpHandler() {
                public void handle(HttpExchange ex) {
                    serve(ex);
                }
            };
            // Port 80 is the Relay in front of this server (see Relay for why).
            final HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/", handler);
            http.setExecutor(pool);
            final HttpsServer https;
            String keystore = System.getProperty("tls.keystore");
            if (keystore != null) {
                https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(tls(keystore)));
                https.createContext("/", handler);
                https.setExecutor(pool);
            } else {
                https = null;
                System.out.println("[backend] tls.keystore not set: no https on 443");
            }
            // The servers' dispatcher threads take the daemon flag of the thread that starts them.
            Thread starter = new Thread(new Runnable() {
                public void run() {
                    http.start();
                    if (https != null) https.start();
                }
            });
            starter.setDaemon(true);
            starter.start();
            starter.join();
            Relay.start(80, http.getAddress().getPort());
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
        System.getProperties().put(SHARED, new Object[]{state.getInnerMap(), codes});
        started = true;
        System.out.println("[backend] serving on 127.0.0.1:80" + (System.getProperty("tls.keystore") != null ? " and :443" : ""));
    }

    /** The last SMS code "sent" to this phone, or null. */
    public static String smsCode(String phone) {
        return codes == null ? null : codes.get(phone);
    }

    /** The live in-memory state (data.json as loaded, plus what the app changed). */
    public static JSONObject state() {
        return state;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.sleep(Long.MAX_VALUE);
    }

    static Map<String, String> codes() {
        return codes;
    }

    private static SSLContext tls(String keystore) throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        InputStream in = new FileInputStream(keystore);
        try {
            ks.load(in, pass);
        } finally {
            in.close();
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void serve(HttpExchange ex) {
        try {
            Request r = new Request(ex);
            System.out.println("[backend] " + r.method + " " + r.path);
            synchronized (state) {
                if (r.route.startsWith("api/")) {
                    JSONObject answer = Api.handle(r);
                    if (answer == null) {
                        answer = Api.fail(404, "没有这个接口: " + r.path);
                        send(ex, 404, "application/json; charset=utf-8", json(answer));
                    } else {
                        send(ex, 200, "application/json; charset=utf-8", json(answer));
                    }
                } else if (r.route.startsWith("wx/app/")) {
                    String page = Pages.page(r);
                    if (page == null) send(ex, 404, "text/html; charset=utf-8", Pages.html("404", "页面不存在").getBytes(StandardCharsets.UTF_8));
                    else send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                } else if (r.route.startsWith("images/")) {
                    image(ex, r.route.substring("images/".length()));
                } else if (r.path.equals(new URL(state.getJSONObject("version").getString("path")).getPath())) {
                    send(ex, 200, "application/vnd.android.package-archive", APK);
                } else {
                    send(ex, 404, "application/json; charset=utf-8", json(Api.fail(404, "没有这个地址: " + r.path)));
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "application/json; charset=utf-8", json(Api.fail(500, "服务器错误: " + t)));
            } catch (IOException ignored) {
                // the client went away
            }
        } finally {
            ex.close();
        }
    }

    /** An uploaded avatar, or the placeholder PNG for any other .png name. */
    private static void image(HttpExchange ex, String name) throws IOException {
        String avatar = state.getJSONObject("avatars").getString(name);
        if (avatar != null) send(ex, 200, "image/jpeg", Base64.getDecoder().decode(avatar));
        else if (name.endsWith(".png")) send(ex, 200, "image/png", placeholder);
        else send(ex, 404, "application/json; charset=utf-8", json(Api.fail(404, "没有这个图片")));
    }

    private static byte[] json(JSONObject o) {
        return JSON.toJSONString(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
