/*
 * Downloads a voice file over HTTP with one shared OkHttpClient and writes it into the directory
 * from VoicePaths, under a name derived from the URL. download queues the request and passes the
 * response to saveResponse with no listener, so only the log records the outcome. saveResponse
 * streams the body to disk in 10 KB chunks. When it has a listener, it also reports progress,
 * errors and the finished file.
 */
package jalvarel;

import app.init.HttpClients;

import callbacks.DownloadListener;

import storage.VoicePaths;

import android.content.Context;

import com.example.chatbird.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VoiceDownloader {
    public static Context appContext = null;
    public static VoiceDownloader instance = null;
    public OkHttpClient client;
    public final String tag = "JalvaRelUtil";

    public VoiceDownloader() {
        this.client = HttpClients.createHttpClientBuilder().build();
    }

    /**
     * Creates the instance on the first call; later calls reuse it and its client.
     */
    public static VoiceDownloader getInstance() {
        if (instance == null) {
            instance = new VoiceDownloader();
        }
        return instance;
    }

    /**
     * Returns at once; the callbacks run on OkHttp's dispatcher thread once the call completes.
     */
    public void download(final String url) {
        LogUtils.d("JalvaRelUtil", "download", "url:" + url);
        Request request = new Request.Builder().url(url).build();
        this.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.d("JalvaRelUtil", "onFailure" + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                VoiceDownloader.this.saveResponse(url, response, null);
            }
        });
    }

    public final void saveResponse(String url, Response response, DownloadListener listener) {
        // On a non-2xx status nothing is written; the response is closed and its status code goes
        // into the error message.
        if (!response.isSuccessful()) {
            LogUtils.d("JalvaRelUtil", "saveResponse", "code:" + response.code());
            response.close();
            if (listener != null) {
                listener.onError(new IOException("HTTP " + response.code()));
            }
            return;
        }
        // mkdirs also creates missing parent folders; if it fails, opening the file below throws
        // and the catch reports it.
        File dir = new File(VoicePaths.getInstance().getVoiceDir());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, VoicePaths.getInstance().getFileName(url));
        ResponseBody body = response.body();
        Objects.requireNonNull(body);
        InputStream is = body.byteStream();
        OutputStream fos = null;
        boolean failed = false;
        try {
            // Any existing file with the same name is truncated and overwritten.
            fos = new FileOutputStream(file);
            byte[] buf = new byte[10240];
            ResponseBody lengthBody = response.body();
            Objects.requireNonNull(lengthBody);
            // contentLength is -1 when the length is unknown, and then no progress is reported.
            long total = lengthBody.contentLength();
            long sum = 0;
            while (true) {
                int len = is.read(buf);
                if (len != -1) {
                    fos.write(buf, 0, len);
                    sum += len;
                    // Truncated percentage of bytes written: 5120 of 20480 bytes gives 25.0, so
                    // 25.
                    int progress = (int) ((((float) sum) * 1.0f) / ((float) total) * 100.0f);
                    if (listener != null && total > 0) {
                        listener.onProgress(progress);
                    }
                } else {
                    // This return at end of stream still runs the finally block, which closes both
                    // streams and calls onComplete.
                    return;
                }
            }
        } catch (IOException e2) {
            // After onError, the finally block still runs but does not call onComplete.
            failed = true;
            if (listener != null) {
                listener.onError(e2);
            }
        } finally {
            // Completion is reported from here, after the streams are closed.
            try {
                is.close();
                if (fos != null) {
                    fos.close();
                }
                // onComplete fires only when the read loop reached end of stream and both closes
                // succeeded.
                if (listener != null && !failed) {
                    File file3 = new File(VoicePaths.getInstance().getVoiceDir(), VoicePaths.getInstance().getFileName(url));
                    listener.onComplete(file3);
                }
            } catch (IOException e3) {
                // A close failure reports onError even after a read error already did, so a
                // listener can receive onError twice.
                if (listener != null) {
                    listener.onError(e3);
                }
            }
        }
    }

    public static void init(Context context) {
        appContext = context;
    }
}
