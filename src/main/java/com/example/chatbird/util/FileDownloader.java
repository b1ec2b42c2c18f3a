/*
 * Downloads a file from a URL with Retrofit and RxJava, then writes the response body into the
 * app's internal files directory under a given name. downloadFile makes the request and streams
 * the body to disk on the IO scheduler. It delivers true or false on the main thread. downCemFile
 * applies this to a fixed certificate URL and only logs the outcome. A network error arrives
 * through onError, while a failed write arrives as false.
 */
package com.example.chatbird.util;

import android.annotation.SuppressLint;
import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class FileDownloader {

    private static final String TAG = "FileDownloader";

    private static final String BASE_URL = "https://files.prod.example/";
    private static final String PROD = "https://files.prod.example/";
    private static final String TEST = "https://files.test.example/";

    private static final String PEM_PROD_URL = "https://files.prod.example/apk/chatbird-cert.pem";
    private static final String PEM_TEST_URL = "https://files.test.example/apk/chatbird-cert.pem";
    /**
     * Chooses which certificate is fetched. PEM_NAME is the file name it is saved under in
     * getFilesDir().
     */
    private static final String PEM_URL = PEM_PROD_URL;
    private static final String PEM_NAME = "com.example.chatbird.cert.pem";

    /**
     * Built once per FileDownloader instance. Retrofit hands ResponseBody results over
     * unconverted, so the Gson converter plays no part in downloads.
     */
    private final FileDownloadService service = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(FileDownloadService.class);

    public interface FileDownloadService {
        @GET
        Observable<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);
    }

    /**
     * Copies the body in 4 KB chunks to getFilesDir()/fileName and overwrites any existing file.
     * Any IOException from opening, reading or writing yields false. The finally block closes both
     * streams again and ignores errors.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, Context context, String fileName) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            File file = new File(context.getFilesDir(), fileName);
            byte[] fileReader = new byte[4096];
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);

            int read;
            // read returns -1 at end of stream. Each write copies only the count actually read, so
            // a short final chunk is not padded.
            while ((read = inputStream.read(fileReader)) != -1) {
                outputStream.write(fileReader, 0, read);
            }
            outputStream.flush();
            // A failed close counts as a failed download
            inputStream.close();
            outputStream.close();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {}
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {}
            }
        }
    }

    /**
     * Fire-and-forget: the subscription is never disposed. s is the true/false result of the
     * write, and t is a network or mapping error.
     */
    @SuppressLint("CheckResult")
    public void downCemFile(Context context) {
        downloadFile(context, PEM_URL, PEM_NAME)
                .subscribe(
                        s -> LogUtils.d(TAG, "download pem: " + s),
                        t -> LogUtils.d(TAG, "download pem: " + t.getMessage())
                );
    }

    public Observable<Boolean> downloadFile(Context context, String url, String name) {
        return service.downloadFileWithDynamicUrlSync(url)
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    return writeResponseBodyToDisk(body, context, name);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

}
