/*
 * Exception with a numeric code; OfflineRepositoryImpl uses 0 for analyzer failure and 1 for
 * bitmap conversion failure.
 */
package com.zaltalio.analyzer.sdk.offline;

/**
 * @error code :        0、离线分析初始化失败     1、回调图片解析失败
 */
public class OfflineException extends Exception {

    public int code = 0;

    public OfflineException(String message, int code) {
        super(message);
        this.code = code;
    }
}
