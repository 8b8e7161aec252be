package com.zaltalio.analyzer.sdk.offline;

import android.graphics.Bitmap;

import com.zaltalio.analyzer.sdk.bean.AnalyzerInitResult;
import com.hikvision.microjita.bean.AnalyzerInfoPic;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The two init methods that return AnalyzerInitResult directly run on the calling thread. The rest
 * return Single, and release a Completable.
 */
public interface OfflineRepository {


    /**
     * 批量初始化
     *
     * @param cfgPath json文件
     */
    AnalyzerInitResult initBatch(String cfgPath);

    /**
     * 非测单
     *
     * @param cfgPath     json文件
     * @param bIsDev      调试
     * @param correctPath 校正文件
     * @param xmlPath     xmlPath
     */
    AnalyzerInitResult initMultiModelWithoutSingle(String cfgPath, boolean bIsDev, String correctPath, String xmlPath);

    /**
     * 测单
     *
     * @param cfgPath       配置文件
     * @param bIsDev        是否是调试模式
     * @param config        模型配置文件
     * @param corentCfgPath 校正的xml的文件
     * @param imgTimeStamp  图片时间戳 单位是ms 13位
     */
    Single<AnalyzerInitResult> initByMultiModel(String cfgPath, boolean bIsDev, String config, String corentCfgPath, String amcPath, byte[] gpuData, long imgTimeStamp);

    /**
     * 批量 ， 测单处理
     */
    Single<Bitmap> process(AnalyzerInfoPic struAnalyzerInfoPic);

    /**
     * 释放资源
     */
    Completable release();
}
