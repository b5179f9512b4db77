/*
 * Reads a whole file as UTF-8 text, or deletes a file, given its path.
 */
package com.dorsaza.upos.sdk.utils.common;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 按 UTF-8 读出整个文件，读不到时返回 null
     */
    public static String readFile(String path) {
        try {
            // An IOException, for example for a missing file, is printed and turned into null;
            // deleteFile instead reports failure as false from File.delete.
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
