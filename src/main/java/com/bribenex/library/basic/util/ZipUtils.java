/*
 * Writes files and directory trees into one zip archive. zip recurses through directories, naming
 * entries by their path relative to each top-level item. zipFiles owns the output stream and
 * reports any IO failure as false.
 */
package com.bribenex.library.basic.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 压缩文件
 */
public final class ZipUtils {

    private ZipUtils() {
    }

    /**
     * 把文件、目录（连同其内容）压缩到 zipFile，各项以自身名称放在压缩包根下
     *
     * @return 是否成功
     */
    public static boolean zipFiles(Collection<File> files, File zipFile) {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            // Two top-level items with the same name produce a duplicate entry name, which
            // ZipOutputStream rejects with a ZipException, so the whole call returns false.
            for (File file : files) {
                zip(file, file.getName(), out);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void zip(File file, String entryName, ZipOutputStream out) throws IOException {
        // listFiles is null for plain files and for directories that cannot be listed, so such a
        // directory falls to the file branch and fails when opened as a stream.
        File[] children = file.listFiles();
        if (file.isDirectory() && children != null) {
            // A trailing slash marks a directory entry, which keeps empty folders in the archive.
            out.putNextEntry(new ZipEntry(entryName + "/"));
            out.closeEntry();
            for (File child : children) {
                zip(child, entryName + "/" + child.getName(), out);
            }
            return;
        }
        out.putNextEntry(new ZipEntry(entryName));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        out.closeEntry();
    }
}
