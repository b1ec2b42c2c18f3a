/*
 * Handles uncaught exceptions on any thread it is installed for. It logs the thread and message,
 * then records the resumed activity from ActivityStack. It appends a timestamped stack trace to a
 * UTF-8 file in app-private storage. Finally it hands the exception to whichever handler was the
 * default when this object was constructed.
 */
package app.init;

import app.core.ActivityStack;

import android.app.Activity;
import android.content.Context;

import com.example.chatbird.app.ActivityLifecycleImpl;
import com.example.chatbird.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全局异常处理器
 *
 */
public class GlobalExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final Context context;
    public GlobalExceptionHandler(Context context) {
        this.context = context;
        // This captures the default handler once, at construction, so it must run before this
        // instance replaces that default.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    /**
     * 当前所处的 Activity
     */
    public final void logResumedActivity(){
        Activity activity = ActivityStack.getInstance().getResumedActivity();
        String resumedActivity = "";
        // With no resumed activity, the logged value stays an empty string, and null is still
        // passed to saveReportAppExit.
        if(activity != null) resumedActivity = activity.toString();
        LogUtils.eLocal("GlobalExceptionHandler", "resumedActivity:", resumedActivity);
        ActivityLifecycleImpl.saveReportAppExit(activity);
    }

    public final void writeCrashLog(Thread thread, Throwable throwable) {
        File logFile = new File(context.getFilesDir(), "chat_bird_log.txt");
        String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        // The file is opened in append mode, so each crash adds a record after the earlier ones.
        // Try-with-resources flushes and closes all three streams.
        try (FileOutputStream fos = new FileOutputStream(logFile, true);
             OutputStreamWriter osw = new OutputStreamWriter(fos, StandardCharsets.UTF_8);
             PrintWriter writer = new PrintWriter(osw)) {
            writer.println("Timestamp: " + timestamp);
            writer.println("Thread: " + thread.getName());
            throwable.printStackTrace(writer);
            writer.println();
        } catch (IOException e) {
            // Only opening the stream can throw here, because PrintWriter records write errors
            // instead of throwing. A failure just loses this record.
            e.printStackTrace();
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        LogUtils.eLocal("GlobalExceptionHandler", thread.getName(), throwable.getMessage());
        logResumedActivity();
        writeCrashLog(thread, throwable);
        LogUtils.eLocal("GlobalExceptionHandler", throwable.getMessage());
        // Forwarding comes last so that logging and the file write finish before default crash
        // handling runs.
        defaultHandler.uncaughtException(thread, throwable);
    }
}
