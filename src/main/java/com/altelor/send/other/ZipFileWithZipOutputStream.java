/*
 * Pairs an archive File with the ZipOutputStream writing it, so callers can test both together and
 * decide when to start a new archive.
 */
package com.altelor.send.other;

import java.io.File;
import java.util.zip.ZipOutputStream;

/**
 * 文件对象与文件输出流对象组合封装
 * 对于一个逻辑性对象，逻辑上需要做校验
 */
public class ZipFileWithZipOutputStream {
    private java.io.File zipFile;
    private ZipOutputStream zipOutputStream;

    public ZipFileWithZipOutputStream(File zipFile, ZipOutputStream zipOutputStream) {
        this.zipFile = zipFile;
        this.zipOutputStream = zipOutputStream;
    }

    /**
     * 压缩后的文件是否超出限制
     *
     * @param maxZipSize 最大可接受的字节数量
     *                   如果 zipFile 为空，说明压缩包没有创建，那么视为超限。即返回true
     */
    public boolean isZipFileMoreThanMaxSize(long maxZipSize, String sourceFilePath) {
        // 如果 zipFile 长度为0字节，那么一定不超限
        if (zipFile != null && zipFile.length() == 0) {
            return false;
        }

        long needCompletedSourceFileSize = 0;
        File needCompletedSourceFile = new File(sourceFilePath);
        if (!needCompletedSourceFile.isDirectory()) {
            // 不是目录，添加文件长度
            needCompletedSourceFileSize += needCompletedSourceFile.length();
        }


        // The estimate adds the uncompressed source length to the archive's current bytes: 4 MB
        // written plus a 7 MB file against a 10 MB limit gives true. Directories add 0, and a null
        // zipFile always counts as over.
        return zipFile == null || zipFile.length() + needCompletedSourceFileSize > maxZipSize;
    }

    public File getZipFile() {
        return zipFile;
    }

    public ZipOutputStream getZipOutputStream() {
        return zipOutputStream;
    }

    /**
     * Usable only when both parts exist; a null stream means the archive could not be opened.
     */
    public boolean isValid() {
        return zipFile != null && zipOutputStream != null;
    }
}
