// Stand-in for the HttpUtils2 library's HttpJob module: real HTTP off the main thread; when done it
// raises JobDone(job) on the main thread to its target (a class instance, or a module by name or class).
package ir.brirotro.quran1403;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class httpjob {
    public String _jobname = "";
    public boolean _success;
    public String _errormessage = "";
    private BA ba;
    private Object target;
    private String body;
    private final OkHttpClientWrapper.OkHttpRequest request = new OkHttpClientWrapper.OkHttpRequest();

    public String _initialize(BA ba, String name, Object target) {
        this.ba = ba;
        this._jobname = name;
        this.target = target;
        return "";
    }

    public String _download(String link) {
        send(link, null);
        return "";
    }

    public String _poststring(String link, String text) {
        send(link, text.getBytes(StandardCharsets.UTF_8));
        return "";
    }

    public OkHttpClientWrapper.OkHttpRequest _getrequest() {
        return request;
    }

    public String _getstring() {
        return body;
    }

    public String _release() {
        body = null;
        return "";
    }

    /** Sends after the caller's headers are set: the request starts on the next main-loop pass. */
    private void send(final String link, final byte[] post) {
        BA.handler.post(() -> new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) encode(link).toURL().openConnection();
                c.setConnectTimeout(30000);
                c.setReadTimeout(30000);
                for (Map.Entry<String, String> h : request.headers.entrySet())
                    c.setRequestProperty(h.getKey(), h.getValue());
                if (post != null) {
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(post);
                    }
                }
                int code = c.getResponseCode();
                InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
                String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                _success = code >= 200 && code < 300;
                if (_success)
                    body = text;
                else
                    _errormessage = text.isEmpty() ? c.getResponseMessage() : text;
            } catch (Exception e) {
                _success = false;
                _errormessage = e.toString();
            }
            BA.handler.post(this::done);
        }).start());
    }

    /** Quotes what a URL may not hold (spaces, Persian letters) as a browser would. */
    private static URI encode(String link) throws Exception {
        int scheme = link.indexOf("://");
        int path = link.indexOf('/', scheme + 3);
        int query = link.indexOf('?');
        String authority = link.substring(scheme + 3, path < 0 ? (query < 0 ? link.length() : query) : path);
        String p = path < 0 ? "" : link.substring(path, query < 0 ? link.length() : query);
        return new URI(link.substring(0, scheme), authority, p, query < 0 ? null : link.substring(query + 1), null);
    }

    private void done() {
        BA targetBA;
        if (target instanceof B4AClass.ImplB4AClass)
            targetBA = ((B4AClass.ImplB4AClass) target).ba;
        else {
            try {
                Class<?> module = target instanceof Class ? (Class<?>) target : Class.forName(ba.packageName + "." + String.valueOf(target).toLowerCase(BA.cul));
                targetBA = (BA) module.getField("processBA").get(null);
            } catch (ReflectiveOperationException e) {
                targetBA = null;
            }
        }
        if (targetBA != null)
            targetBA.raiseEvent(this, "jobdone", this);
        else
            BA.resumeWaiting("jobdone", this, new Object[]{this});
    }
}
