/*
 * Provides file helpers: the cache directory path, a suffix-based image check, recursive delete,
 * UTF-8 text writing and reading a stream to the end.
 */
package com.bribenex.library.basic.util;

import com.bribenex.library.context.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * 文件工具
 */
public final class FileUtil {

    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    private FileUtil() {
    }

    /**
     * 应用缓存目录路径
     */
    public static String getCacheDir() {
        return AppContext.get().getCacheDir().getAbsolutePath();
    }

    /**
     * 文件名（含扩展名）
     */
    public static String getFileName(File file) {
        return file == null ? "" : file.getName();
    }

    /**
     * 按扩展名判断是否为图片（忽略 ? 之后的参数）
     */
    public static boolean isImage(String path) {
        if (StringUtil.isEmpty(path)) {
            return false;
        }
        int queryIndex = path.indexOf('?');
        // Drops any query string and lowercases with Locale.ROOT so the suffix match ignores case
        // in every locale, e.g. "a/B.PNG?w=1" becomes "a/b.png".
        String name = (queryIndex >= 0 ? path.substring(0, queryIndex) : path).toLowerCase(Locale.ROOT);
        for (String suffix : IMAGE_SUFFIXES) {
            if (name.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 删除文件或目录（含其下所有内容）
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            // A null or already-missing file counts as deleted.
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because a directory must be empty for File.delete to succeed;
                // results for children are not checked, so a failed child makes the final delete
                // return false.
                delete(child);
            }
        }
        // listFiles returns null for a plain file, so files skip the loop and are deleted
        // directly.
        return file.delete();
    }

    /**
     * 以 UTF-8 写入文本，父目录不存在时创建
     */
    public static void saveTextFile(String content, File file, boolean append) throws IOException {
        File parent = file.getParentFile();
        // mkdirs returning false while the parent still does not exist means creation failed; an
        // existing parent is used as is.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("创建目录失败: " + parent);
        }
        // append true writes at the end of the file, false truncates it first; try-with-resources
        // closes the stream even if write throws.
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * 读完输入流并关闭，按 UTF-8 转为字符串
     */
    public static String readFully(InputStream in) throws IOException {
        // Declaring in as a resource closes the caller's stream as well, after all bytes are
        // copied in 8 KB chunks.
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding happens once on the whole byte array, so multi-byte UTF-8 characters split
            // across buffer reads stay intact.
            return out.toString("UTF-8");
        }
    }
}
