// Stand-in for the B4A OkHttp library; only the request's headers are used (httpjob sends them).
package anywheresoftware.b4h.okhttp;

import java.util.LinkedHashMap;

public class OkHttpClientWrapper {
    public static class OkHttpRequest {
        public final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

        public void SetHeader(String name, String value) {
            headers.put(name, value);
        }
    }
}
