// Stand-in for the app's backend (its HTTP API servers can't be had here): one request, with the
// parameters of its path, query string, urlencoded body and multipart text parts merged in one map.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Request {
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    final String method;
    /** The path without its query string, as sent (it may start with "//"). */
    final String path;
    /** The first three path segments, e.g. "api/user/login", "wx/app/apply", "images/a.png". */
    final String route;
    final Map<String, String> params = new HashMap<String, String>();

    Request(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        // The raw URI text: getPath() would read a leading "//api" as an authority.
        String uri = ex.getRequestURI().toString();
        int q = uri.indexOf('?');
        path = q < 0 ? uri : uri.substring(0, q);

        // Yii style: /{a}/{b}/{c}/{key}/{value}...; empty values ("/shop_id//version/1") are kept.
        List<String> segs = new ArrayList<String>(Arrays.asList(path.split("/", -1)));
        while (!segs.isEmpty() && segs.get(0).isEmpty()) segs.remove(0);
        StringBuilder r = new StringBuilder();
        for (int i = 0; i < Math.min(3, segs.size()); i++) r.append(i > 0 ? "/" : "").append(decode(segs.get(i)));
        route = r.toString();
        for (int i = 3; i < segs.size(); i += 2) {
            params.put(decode(segs.get(i)), i + 1 < segs.size() ? decode(segs.get(i + 1)) : "");
        }

        if (q >= 0) form(uri.substring(q + 1));
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            multipart(body, boundary(type));
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.ISO_8859_1));
        }
    }

    /** The parameter's value, or "" when it was not sent. */
    String get(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    private void form(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            if (eq < 0) params.put(decode(pair), "");
            else params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private void multipart(byte[] body, String boundary) {
        if (boundary == null) return;
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            Matcher m = PART_NAME.matcher(head);
            if (!m.find() || head.contains("filename=")) continue;
            String value = part.substring(h + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            params.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static String boundary(String type) {
        int i = type.indexOf("boundary=");
        if (i < 0) return null;
        String b = type.substring(i + 9);
        int semi = b.indexOf(';');
        if (semi >= 0) b = b.substring(0, semi);
        b = b.trim();
        if (b.startsWith("\"") && b.endsWith("\"") && b.length() > 1) b = b.substring(1, b.length() - 1);
        return b;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException e) {
            return s;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
