// Stand-in for RxHttp's RxHttp: builds a GET (query), JSON (body) or form/multipart request and hands it to OkHttp.
package rxhttp;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class RxHttp {
    private enum Kind { NO_BODY, JSON, FORM }

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    private final String method;
    private final String url;
    private final Kind kind;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final List<String> fileNames = new ArrayList<>();
    private final List<File> files = new ArrayList<>();

    private RxHttp(String method, String url, Kind kind) {
        this.method = method;
        this.url = url;
        this.kind = kind;
    }

    public static RxHttp get(String url) {
        return new RxHttp("GET", url, Kind.NO_BODY);
    }

    public static RxHttp postJson(String url) {
        return new RxHttp("POST", url, Kind.JSON);
    }

    public static RxHttp putJson(String url) {
        return new RxHttp("PUT", url, Kind.JSON);
    }

    public static RxHttp deleteJson(String url) {
        return new RxHttp("DELETE", url, Kind.JSON);
    }

    public static RxHttp postForm(String url) {
        return new RxHttp("POST", url, Kind.FORM);
    }

    public RxHttp addAll(Map<String, ?> map) {
        if (map != null) params.putAll(map);
        return this;
    }

    public RxHttp addFile(String name, File file) {
        fileNames.add(name);
        files.add(file);
        return this;
    }

    public RxHttp addFiles(String name, List<? extends File> list) {
        for (File file : list) addFile(name, file);
        return this;
    }

    /** The OkHttp call for this request, on the client given to RxHttpPlugins.init. */
    public Call newCall() {
        HttpUrl httpUrl = HttpUrl.get(RxHttpPlugins.resolve(url));
        RequestBody body = null;
        if (kind == Kind.NO_BODY) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
            httpUrl = builder.build();
        } else if (kind == Kind.JSON) {
            body = RequestBody.create(JSON.toJSONString(params), JSON_TYPE);
        } else if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) multipart.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                String type = URLConnection.guessContentTypeFromName(file.getName());
                multipart.addFormDataPart(fileNames.get(i), file.getName(),
                        RequestBody.create(file, MediaType.parse(type != null ? type : "application/octet-stream")));
            }
            body = multipart.build();
        }
        Request request = new Request.Builder().url(httpUrl).method(method, body).build();
        return RxHttpPlugins.getOkHttpClient().newCall(request);
    }
}
