/*
 * Console methods join the varargs into one message and print it through android.util.Log when
 * logSwitch is on. file() keeps one log4j Logger per tag with a single FileAppender that is
 * pointed at the day's path; each write checks whether the path changed or the file vanished and
 * reopens the appender. On a new file it prunes old date folders and writes the header before the
 * entry. The static Config and the logger map are shared; file() is synchronized, while the Config
 * setters and console output are not.
 */
package com.bribenex.library.basic.util;

import android.util.Log;

import com.bribenex.library.context.AppContext;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日志：控制台输出（android Log）与文件日志（log4j）。
 * 文件按天分目录：{dir}/yyyy-MM-dd/{filePrefix}_{tag}.log，新文件开头写入 callback 给出的日志头；
 * 新建文件时删除超过 logFileHoldDays 天的日期目录。
 */
public final class LogUtil {

    private static final Config CONFIG = new Config();
    /**
     * Per-tag loggers; each holds exactly one appender, which file() relies on when it takes the
     * first appender.
     */
    private static final Map<String, Logger> FILE_LOGGERS = new HashMap<>();

    private LogUtil() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void d(Object... contents) {
        console(Log.DEBUG, CONFIG.globalTag, contents);
    }

    public static void i(Object... contents) {
        console(Log.INFO, CONFIG.globalTag, contents);
    }

    public static void e(Object... contents) {
        console(Log.ERROR, CONFIG.globalTag, contents);
    }

    public static void dTag(String tag, Object... contents) {
        console(Log.DEBUG, tag, contents);
    }

    public static void eTag(String tag, Object... contents) {
        console(Log.ERROR, tag, contents);
    }

    /**
     * 写入当天的 {tag} 日志文件，每条为 "时间 [method] content"
     */
    public static synchronized void file(String tag, String method, String content) {
        long now = System.currentTimeMillis();
        // Example: prefix Log and tag net give {dir}/{day}/Log_net.log, so a new day produces a
        // new path for the same tag.
        String path = getLogFileDir(now) + File.separator + CONFIG.filePrefix + "_" + tag + ".log";
        Logger logger = FILE_LOGGERS.get(tag);
        FileAppender appender;
        if (logger == null) {
            // log4j returns the same Logger for the same name, so the tag is part of the name;
            // additivity false keeps entries out of parent appenders.
            logger = Logger.getLogger(LogUtil.class.getName() + "." + tag);
            logger.setAdditivity(false);
            appender = new FileAppender();
            // The layout prints only the time of day because the date is already in the folder
            // name; %n ends each entry.
            appender.setLayout(new PatternLayout("%d{HH:mm:ss.SSS} %m%n"));
            appender.setAppend(true);
            appender.setEncoding("UTF-8");
            logger.addAppender(appender);
            FILE_LOGGERS.put(tag, logger);
        } else {
            appender = (FileAppender) logger.getAllAppenders().nextElement();
        }
        // Checked before setFile, because activating the appender creates the file.
        boolean isNewFile = !new File(path).exists();
        if (!path.equals(appender.getFile()) || isNewFile) {
            // 换天或文件被删除后重新打开
            appender.setFile(path);
            // activateOptions opens the file given to setFile; without it the appender keeps
            // writing to the previous file.
            appender.activateOptions();
        }
        if (isNewFile) {
            // Pruning and the header happen only when the file did not exist before this call, so
            // each new file starts with one header, including a file recreated after deletion.
            deleteExpiredDirs(now);
            logger.info(getLogHead());
        }
        String message = String.format("[%s] %s", method, content);
        logger.info(message);
        // The echo goes through console, so it still depends on logSwitch.
        if (CONFIG.is2FilePrintConsole) {
            console(Log.INFO, tag, message);
        }
    }

    /**
     * 日志根目录
     */
    public static String getLogFileDir() {
        if (CONFIG.dir == null) {
            // Defaults lazily to a logs folder under the app's files directory; a dir set through
            // setDir before first use takes precedence.
            CONFIG.dir = new File(AppContext.get().getFilesDir(), "logs").getAbsolutePath();
        }
        return CONFIG.dir;
    }

    /**
     * time 当天的日志目录
     */
    public static String getLogFileDir(long time) {
        return getLogFileDir() + File.separator + DateUtils.formatTimeStamp("yyyy-MM-dd", time);
    }

    private static String getLogHead() {
        StringBuilder builder = new StringBuilder("================ 日志头 ================\n");
        try {
            if (CONFIG.callback != null) {
                // Errors from the callback, including a null list, are caught and written into the
                // header instead, so a failing callback does not stop the entry from being logged.
                for (LogHead head : CONFIG.callback.getLogHeads()) {
                    builder.append(head.key).append(": ").append(head.value).append("\n");
                }
            }
        } catch (Throwable e) {
            builder.append("日志头获取失败: ").append(e).append("\n");
        }
        return builder.append("========================================").toString();
    }

    private static void deleteExpiredDirs(long now) {
        File[] dirs = new File(getLogFileDir()).listFiles();
        // A logFileHoldDays of 0 or less keeps every folder.
        if (dirs == null || CONFIG.logFileHoldDays <= 0) {
            return;
        }
        // Cutoff day: with hold days 7, folders named earlier than the day seven days before now
        // are deleted, and that day and later ones are kept.
        String oldestDay = DateUtils.formatTimeStamp("yyyy-MM-dd", DateUtils.getDayTimeStamp(now, -CONFIG.logFileHoldDays));
        for (File dir : dirs) {
            // 日期目录名可按字符串比较先后
            if (RegexUtil.isMatch("\\d{4}-\\d{2}-\\d{2}", dir.getName()) && dir.getName().compareTo(oldestDay) < 0) {
                FileUtil.delete(dir);
            }
        }
    }

    private static void console(int priority, String tag, Object... contents) {
        if (!CONFIG.logSwitch) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        if (CONFIG.logHeadSwitch) {
            builder.append("[").append(Thread.currentThread().getName()).append("] ");
        }
        for (Object content : contents) {
            // With several contents each is followed by a newline, so the message ends with one; a
            // single content gets none.
            builder.append(content).append(contents.length > 1 ? "\n" : "");
        }
        String message = builder.toString();
        if (CONFIG.borderSwitch) {
            // Every line after the first gets the │ prefix, e.g. "a\nb" becomes the top border, "│
            // a", "│ b" and the bottom border on separate lines.
            message = "┌────────\n│ " + message.replace("\n", "\n│ ") + "\n└────────";
        }
        Log.println(priority, tag, message);
    }

    /**
     * Settings read by every LogUtil call through the static CONFIG; each setter returns this for
     * chaining.
     */
    public static class Config {
        private String globalTag = "LogUtil";
        private String dir;
        private int logFileHoldDays;
        private String filePrefix = "Log";
        private boolean is2FilePrintConsole;
        private boolean logHeadSwitch = true;
        private boolean borderSwitch = true;
        private boolean logSwitch = true;
        private Callback callback;

        public Config setGlobalTag(String globalTag) {
            this.globalTag = globalTag;
            return this;
        }

        public Config setDir(String dir) {
            this.dir = dir;
            return this;
        }

        /**
         * 0 为不删除
         */
        public Config setLogFileHoldDays(int logFileHoldDays) {
            this.logFileHoldDays = logFileHoldDays;
            return this;
        }

        public Config setFilePrefix(String filePrefix) {
            this.filePrefix = filePrefix;
            return this;
        }

        public Config setIs2FilePrintConsole(boolean is2FilePrintConsole) {
            this.is2FilePrintConsole = is2FilePrintConsole;
            return this;
        }

        public Config setLogHeadSwitch(boolean logHeadSwitch) {
            this.logHeadSwitch = logHeadSwitch;
            return this;
        }

        public Config setBorderSwitch(boolean borderSwitch) {
            this.borderSwitch = borderSwitch;
            return this;
        }

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Config setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }
    }

    /**
     * 提供文件日志头
     */
    public interface Callback {
        List<LogHead> getLogHeads();
    }

    /**
     * Key and value written as one "key: value" line in the file header.
     */
    public static class LogHead {
        private final String key;
        private final String value;

        public LogHead(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
