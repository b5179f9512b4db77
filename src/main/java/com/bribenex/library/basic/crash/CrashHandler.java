/*
 * Writes throwables to timestamped .log files, and after init it becomes the process-wide default
 * uncaught handler, handing each crash on to the handler it replaced once the crash is written.
 * Both paths turn the throwable into text with getExceptionStack and write it through save, which
 * creates the folder when needed and swallows any write error. Until init sets a DirProvider,
 * uncaught crashes are only handed on, not written.
 */
package com.bribenex.library.basic.crash;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 异常记录：未捕获的异常写入 crash_时间.log 后交给原来的处理器；捕获的异常可用 saveExceptionLog 写入 exception_时间.log。
 * 保存目录由 init 传入的 DirProvider 在每次保存时给出，未 init 时为应用文件目录下的 crash
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Captured in init; it is null when there was no earlier default handler, and then the crash
     * stops here.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    private DirProvider dirProvider;

    private CrashHandler() {
    }

    /**
     * The holder class is initialized on the first call, so the JVM creates the single instance
     * lazily and makes that creation thread-safe.
     */
    public static CrashHandler getInstance() {
        return InstanceHolder.instance;
    }

    public synchronized void init(DirProvider dirProvider) {
        this.dirProvider = dirProvider;
        // Without this check a second init would capture this object as defaultHandler, and
        // uncaughtException would then call itself endlessly.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        if (dirProvider != null) {
            save(dirProvider.getDir(), "crash_", String.format("thread: %s\n%s", thread.getName(), getExceptionStack(e)));
        }
        // Writing first puts the log on disk before control passes to the earlier handler.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, e);
        }
    }

    /**
     * 保存异常堆栈到文件，返回堆栈文本
     */
    public String saveExceptionLog(Context context, Throwable e) {
        String stack = getExceptionStack(e);
        save(dirProvider != null ? dirProvider.getDir() : new File(context.getFilesDir(), "crash"), "exception_", stack);
        return stack;
    }

    /**
     * 完整堆栈文本（含 cause）
     */
    public String getExceptionStack(Throwable e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    private void save(File dir, String prefix, String content) {
        try {
            // exists() is tested first because mkdirs() returns false for a folder that is already
            // there.
            if (dir.exists() || dir.mkdirs()) {
                // Millisecond precision keeps saves made within the same second from sharing a
                // file name.
                String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS", Locale.getDefault()).format(new Date());
                try (Writer writer = new FileWriter(new File(dir, prefix + time + ".log"))) {
                    writer.write(content);
                }
            }
        } catch (Throwable ignored) {
            // 写文件失败不影响后续处理
        }
    }

    public interface DirProvider {
        File getDir();
    }

    private static final class InstanceHolder {
        static final CrashHandler instance = new CrashHandler();
    }
}
