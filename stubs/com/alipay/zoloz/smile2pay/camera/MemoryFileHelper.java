// Stand-in for the Alipay face pay SDK's shared memory helper (com.alipay.zoloz.smile2pay.camera),
// which is not served: a MemoryFile and a descriptor of it to hand to the face service.
package com.alipay.zoloz.smile2pay.camera;

import android.os.MemoryFile;
import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.IOException;

public final class MemoryFileHelper {

    private MemoryFileHelper() {
    }

    public static MemoryFile createMemoryFile(String name, int size) throws IOException {
        return new MemoryFile(name, size);
    }

    /**
     * @return a duplicate descriptor of the file, null when it cannot be had
     */
    public static ParcelFileDescriptor getParcelFileDescriptor(MemoryFile file) {
        try {
            FileDescriptor fd = (FileDescriptor) MemoryFile.class.getMethod("getFileDescriptor").invoke(file);
            return ParcelFileDescriptor.dup(fd);
        } catch (Exception e) {
            return null;
        }
    }
}
