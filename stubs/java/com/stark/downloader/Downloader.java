/*
 * Stand-in for the downloader library (written from its callers): a download task built with
 * newTask(context).url(..).saveToPublic(..).fileName(..) and run by start(callback): a real HTTP
 * download on a background thread into the public pictures folder, its callbacks on the main
 * thread.
 */
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {

    public interface ICallback {
        void onStart(int taskId);

        void onProgress(long progress, long max, int percent);

        void onComplete(Uri fileUri);

        void onFail(FailCause cause);
    }

    private static final AtomicInteger IDS = new AtomicInteger();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String url;
    private String fileName;

    private Downloader() {
    }

    public static Downloader newTask(Context context) {
        return new Downloader();
    }

    public Downloader url(String url) {
        this.url = url;
        return this;
    }

    public Downloader saveToPublic(boolean toPublic) {
        return this;
    }

    public Downloader fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public void start(ICallback cb) {
        int id = IDS.incrementAndGet();
        main.post(() -> cb.onStart(id));
        new Thread(() -> {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File file = new File(dir, fileName);
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                try {
                    int code = conn.getResponseCode();
                    if (code / 100 != 2) {
                        throw new Exception("HTTP " + code);
                    }
                    dir.mkdirs();
                    long max = conn.getContentLengthLong();
                    long done = 0;
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            done += n;
                            long progress = done;
                            main.post(() -> cb.onProgress(progress, max, max > 0 ? (int) (progress * 100 / max) : -1));
                        }
                    }
                } finally {
                    conn.disconnect();
                }
                main.post(() -> cb.onComplete(Uri.fromFile(file)));
            } catch (Exception e) {
                main.post(() -> cb.onFail(new FailCause(e.toString())));
            }
        }).start();
    }
}
