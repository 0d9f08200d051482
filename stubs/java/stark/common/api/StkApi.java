/*
 * Stand-in for the maker's resource API client (written from its callers): fetches a tag's
 * resource list over HTTP and answers on the main thread. The Java system property stk.api.host
 * (e.g. "http://127.0.0.1:8080"), when set, replaces the scheme, host and port of the url, so that
 * the app reaches the resource server replacement (stubs/server) instead of the unreachable hosts.
 */
package stark.common.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import n.a.d.ResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public class StkApi {

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getTagResourceList(String url, Map<String, String> params, ResultCallback cb) {
        getTagResourceList(null, url, params, cb);
    }

    /** Answers only while owner (if any) is not destroyed. */
    public static void getTagResourceList(Activity owner, String url, Map<String, String> params, ResultCallback cb) {
        new Thread(() -> {
            try {
                JSONArray array = new JSONArray(fetch(url, params));
                List<StkResBean> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    list.add(new StkResBean(o.getString("name"), o.getString("read_url")));
                }
                answer(owner, cb, true, "success", list);
            } catch (Exception e) {
                answer(owner, cb, false, e.getMessage() != null ? e.getMessage() : e.toString(), null);
            }
        }).start();
    }

    private static void answer(Activity owner, ResultCallback cb, boolean success, String msg, Object data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner == null || !owner.isDestroyed()) {
                cb.onResult(success, msg, data);
            }
        });
    }

    private static String fetch(String url, Map<String, String> params) throws Exception {
        URL u = new URL(url);
        String host = System.getProperty("stk.api.host");
        StringBuilder sb = new StringBuilder(host != null ? host + u.getFile() : url);
        char sep = u.getQuery() == null ? '?' : '&';
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            sep = '&';
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                throw new Exception("HTTP " + code);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            conn.disconnect();
        }
    }
}
