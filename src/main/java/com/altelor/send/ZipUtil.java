/*
 * Packs the regular files directly inside one folder into zip archives named by a millisecond
 * timestamp, placed in a target folder. The three-argument zipFolder splits its output. Before
 * each file it asks ZipFileWithZipOutputStream whether the current archive plus that file would
 * pass the limit, and if so it finishes that archive and opens a new one. The two-argument
 * zipFolder writes a single archive and returns its path, or null. Both public zip methods are
 * static synchronized, so they share the class lock and cannot run at the same time.
 */
package com.altelor.send;

import com.altelor.send.other.ZipFileWithZipOutputStream;
import com.altelor.util.ToolUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 压缩工具。将文件夹中所有文件压缩成zip文件
 */
public class ZipUtil {
    private static final String TAG = "ZipUtil";

    /**
     * Builds the next archive at desDir/android_<17-digit stamp>.zip. The returned pair always
     * holds the File, but its stream is null when the file could not be created or opened, so
     * callers check isValid before writing.
     */
    private static ZipFileWithZipOutputStream getNewZipOutputStream(String desDir) {
        String desFilePath = desDir + File.separator + getZipFileName();
        boolean canUse = false;//设置一个标识，视作这个文件是否可用。避免因为文件未创建成功而导致有的引用使用空对象的属性的情况。
        File desFile = null;
        ZipOutputStream desOutputStream = null;
        try {
            desFile = new File(desFilePath);
            if (!desFile.exists()) {
                boolean createNewFile = desFile.createNewFile();
                canUse = createNewFile;
            } else {
                // 文件已存在，先删除
                boolean deleteSuc = desFile.delete();
                // If delete fails, canUse stays false and no stream is opened.
                if (deleteSuc) {
                    boolean createNewFile = desFile.createNewFile();
                    canUse = createNewFile;
                }
            }

            if (canUse) {
                //  创建成功，再初始化输出流
                desOutputStream = new ZipOutputStream(new FileOutputStream(desFile));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new ZipFileWithZipOutputStream(desFile, desOutputStream);
    }

    private static String getZipFileName() {
        // The pattern yields 17 digits, so names sort in time order and clash only within the same
        // millisecond.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA);
        String dateString = dateFormat.format(new Date());

        return "android_" + dateString + ".zip";
    }

    /**
     * Returns the absolute path of the logZip or crashZip folder beside desFile, creating it and
     * any missing parents when absent.
     */
    public static String getZipFilePath(File desFile, boolean isLogFile) {
        File zipStoragePath;//zip文件的存储位置
        // 存放zip文件的文件夹：如果收集日志文件，就使用 logZip，否则使用 crashZip，都在 desFile 的父目录下
        if (isLogFile) {
            zipStoragePath = new File(desFile.getParent() + "/logZip");
        } else {
            zipStoragePath = new File(desFile.getParent() + "/crashZip");
        }

        if (!zipStoragePath.exists()) {
            zipStoragePath.mkdirs();
        }

        return zipStoragePath.getAbsolutePath();
    }

    /**
     * True only for an existing directory whose listing has at least one entry. An empty name, a
     * regular file, an empty directory or one whose list() returns null all give false.
     */
    private static boolean isValidSourceFilePath(String sourceFilePath) {

        if (ToolUtils.isEmptyCharSequence(sourceFilePath)) {
            return false;
        }

        boolean canZip = false;
        File sourceFile = new File(sourceFilePath);
        // 需要存在该文件夹
        // 该文件夹不是空的
        if (sourceFile.exists() && sourceFile.isDirectory()) {
            String[] files = sourceFile.list();
            if (files != null && files.length > 0) {
                canZip = true;
            }
        }
        return canZip;
    }

    /**
     * finish writes the zip's central directory, without which the archive is unreadable; close
     * sits in finally so the handle is released even when finish throws. A null stream is ignored.
     */
    private static void releaseZipOutputStream(ZipOutputStream desOutputStream) {
        if (desOutputStream != null) {
            try {
                desOutputStream.finish();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    desOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 压缩文件
     *
     * @param folderPath      文件所在的文件夹路径
     * @param filePath        文件名，同时作为 zip 条目名
     * @param desOutputStream 目标 zip 输出流
     */
    private static void zipFiles(String folderPath, String filePath, ZipOutputStream desOutputStream) {
        // Only a regular file is written, as an entry named by its bare file name, so the archive
        // is flat; subdirectories and missing paths are skipped without recursion.
        if (null == desOutputStream) {
            return;
        }
        File file = new File(folderPath + "/" + filePath);
        //源文件
        if (file.isFile()) {
            ZipEntry zipEntry = new ZipEntry(filePath);
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                desOutputStream.putNextEntry(zipEntry);
                int len;
                // Each read moves at most 1 MB into the current entry, so a 3.5 MB file needs at
                // least four passes.
                byte[] buffer = new byte[1024 * 1024];//1MB 读写缓冲区
                while ((len = inputStream.read(buffer)) != -1) {
                    desOutputStream.write(buffer, 0, len);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    // The entry is closed even after a read error, so the next file can start a
                    // new entry on the same stream.
                    desOutputStream.closeEntry();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 压缩文件夹
     *
     * @param folderPath 文件夹路径
     * @param desDirPath 目标文件夹路径
     * @param maxZipSize 单个压缩包的最大字节数
     */
    public static synchronized void zipFolder(String folderPath, String desDirPath, long maxZipSize) {
        // Returns quietly when the source is not a non-empty directory, the target path is empty,
        // or the first archive cannot be opened.
        boolean validSourceFilePath = isValidSourceFilePath(folderPath);
        if (!validSourceFilePath) {
            return;
        }

        if (ToolUtils.isEmptyCharSequence(desDirPath)) {
            return;
        }

        ZipFileWithZipOutputStream desWithOutputStream = getNewZipOutputStream(desDirPath);
        if (!desWithOutputStream.isValid()) {
            //  压缩文件创建失败，终结操作
            return;
        }

        File sourceFile = new File(folderPath);
        String[] fileList = sourceFile.list();
        if (fileList != null && fileList.length > 0) {
            for (String tempFile : fileList) {

                //  判断是否超出压缩包限制
                if (desWithOutputStream.isZipFileMoreThanMaxSize(maxZipSize, folderPath + "/" + tempFile)) {
                    // Example with maxZipSize 10 MB: an archive already at 8 MB and a 3 MB next
                    // file give 11 MB > 10 MB, so this archive is finished and the file goes into
                    // a new one. A fresh archive has length 0 and is never rotated, so a file
                    // larger than the limit still lands alone in its own archive.
                    releaseZipOutputStream(desWithOutputStream.getZipOutputStream());
                    desWithOutputStream = getNewZipOutputStream(desDirPath);
                }

                //  压缩包可用时才进行压缩
                if (desWithOutputStream.isValid()) {
                    // A file is written only while the current archive has a stream; if opening
                    // the replacement failed, this file is not added.
                    zipFiles(folderPath, tempFile, desWithOutputStream.getZipOutputStream());
                }
            }
        }

        //  最终释放操作
        releaseZipOutputStream(desWithOutputStream.getZipOutputStream());
    }

    /**
     * 压缩文件夹
     *
     * @param folderPath 文件夹路径
     * @param desDirPath 目标文件夹路径
     */
    public static synchronized String zipFolder(String folderPath, String desDirPath) {
        // The path is returned only after every listed file is written and the archive finished;
        // null or blank arguments return null before anything is created.
        if (folderPath == null || "".equals(folderPath)
                || desDirPath == null || "".equals(desDirPath)) {
            return null;
        }

        File desFile;
        ZipOutputStream desOutputStream = null;
        String desFilePath = desDirPath + File.separator + getZipFileName();
        try {
            desFile = new File(desFilePath);
            if (!desFile.exists()) {
                desFile.createNewFile();
            } else {
                // 同名路径是文件夹时，先删除
                if (desFile.isDirectory()) {
                    // File.delete removes only an empty directory; if a non-empty one remains,
                    // opening the stream on it fails and the catch leads to null.
                    boolean deleteSuc = desFile.delete();
                    if (deleteSuc) {
                        desFile.createNewFile();
                    }
                }
            }

            // FileOutputStream truncates an existing regular file of that name, so that case needs
            // no deletion.
            desOutputStream = new ZipOutputStream(new FileOutputStream(desFile));
            File sourceFile = new File(folderPath);

            // 验证压缩成zip的文件夹是否已经存在
            if (!sourceFile.exists()) {
                return null;
            }

            String[] fileList = sourceFile.list();
            if (fileList == null || fileList.length <= 0) {
                return null;
            }

            for (String tempFile : fileList) {
                zipFiles(folderPath, tempFile, desOutputStream);
            }
            desOutputStream.finish();
            return desFilePath;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (desOutputStream != null) {
                try {
                    // This also runs on the early null returns, releasing the archive opened
                    // above.
                    desOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an I/O error, so no path is returned.
        return null;
    }
}
