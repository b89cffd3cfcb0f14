/*
 * Wraps xUtils HTTP calls. Each method builds RequestParams from the given url with the fixed
 * suffix /version/1/os/1 appended, adds any parameters, and passes the request and the caller's
 * ResultCallback to x.http(). It returns a Cancelable that can abort the request, and results
 * arrive only through the callback. The xUtils initialization in the application class must run
 * before any of these methods is called.
 */
package com.renlenix.songhuolang.http;

import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * HTTP请求封装类
 */
public class HttpHelper {
    public <T> Callback.Cancelable getJson(HttpMethod method, final String url, ResultCallback<T> callback) {
        // The suffix is appended to the url exactly as given, so a url that ends in a slash
        // produces a double slash before version.
        RequestParams params = new RequestParams(url + "/version/1" + "/os/1");
        return x.http().request(method, params, callback);
    }

    public <T> Callback.Cancelable postData(final String url, String key1, String value1, ResultCallback<T> callback) {
        RequestParams params = new RequestParams(url + "/version/1" + "/os/1");
        params.addBodyParameter(key1, value1);
        return x.http().post(params, callback);
    }

    public <T> Callback.Cancelable postData2(final String url, String key1, String value1, String key2, String value2, ResultCallback<T> callback) {
        RequestParams params = new RequestParams(url + "/version/1" + "/os/1");
        params.addBodyParameter(key1, value1);
        params.addBodyParameter(key2, value2);
        return x.http().post(params, callback);
    }

    public <T> Callback.Cancelable postUpLoadData(final String url, Map<String, Object> maps, ResultCallback<T> callback) {
        RequestParams params = new RequestParams(url + "/version/1" + "/os/1");
        // A null map sends the request with no extra parameters. Each value is added as an object,
        // so its runtime type decides how xUtils encodes it.
        if (maps != null) {
            for (Map.Entry<String, Object> object : maps.entrySet()) {
                params.addParameter(object.getKey(), object.getValue());
            }
        }
        return x.http().post(params, callback);
    }

    public <T> Callback.Cancelable UpLoadFile(final String url, Map<String, Object> maps, ResultCallback<T> callback) {
        RequestParams params = new RequestParams(url + "/version/1" + "/os/1");
        if (maps != null) {
            for (Map.Entry<String, Object> object : maps.entrySet()) {
                params.addParameter(object.getKey(), object.getValue());
            }
        }
        // Multipart encoding lets File values in the map be sent as file parts rather than as
        // plain form fields.
        params.setMultipart(true);
        return x.http().post(params, callback);
    }

    public <T> Callback.Cancelable DownLoadFile(final String url, String savePath, ResultCallback<T> callback) {
        RequestParams params = new RequestParams(url + "/version/1" + "/os/1");
        params.setAutoRename(true);
        // The response body is written to savePath, and the request still goes out as a POST.
        params.setSaveFilePath(savePath);
        return x.http().post(params, callback);
    }
}
