/*
 * Implements the offline analyzer repository on top of ThermalAnalyzer.INSTANCE and
 * ImageConverter.INSTANCE. The two model-init methods and process fill an AnalyzerInfoPic, convert
 * its IR image to a Bitmap, and store that Bitmap back on the same object. The synchronous init
 * methods signal failure by returning null. The Single and Completable methods do their work only
 * when subscribed, on whatever thread subscribes, and report failure through onError, using an
 * OfflineException code where the failure is detected here.
 */
package com.zaltalio.analyzer.sdk.offline;

import android.graphics.Bitmap;

import com.zaltalio.analyzer.sdk.bean.AnalyzerInitResult;
import com.ixrania.microsensorsdk.microsmartsensordata.Image;
import com.hikvision.microjita.bean.AnalyzerInfoPic;

import app.sensor.ThermalAnalyzer;
import app.bmp.ImageConverter;

import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.Single;

public class OfflineRepositoryImpl implements OfflineRepository {
    private final String TAG = OfflineRepositoryImpl.class.getSimpleName();

    @Override
    public AnalyzerInitResult initBatch(String cfgPath) {
        AnalyzerInfoPic analyzerInfoPic = new AnalyzerInfoPic();
        // Returns null rather than throwing when the rules fail to load; no bitmap is produced on
        // this path.
        return ThermalAnalyzer.INSTANCE.loadMeasureRules(cfgPath, analyzerInfoPic) ? new AnalyzerInitResult(analyzerInfoPic) : null;
    }

    @Override
    public AnalyzerInitResult initMultiModelWithoutSingle(String cfgPath, boolean bIsDev, String correctPath, String xmlPath) {
        AnalyzerInfoPic analyzerInfoPic = new AnalyzerInfoPic();
        // Passes an empty string, null and 2L for the last three arguments, which initByMultiModel
        // takes from its caller.
        if (!ThermalAnalyzer.INSTANCE.initAnalyzer(cfgPath, bIsDev, correctPath, xmlPath, "", analyzerInfoPic, null, 2L)) {
            return null;
        } else {
            // Throws NullPointerException if init succeeds but leaves no IR image; a failed
            // conversion instead yields null.
            Bitmap bitmap = ImageConverter.INSTANCE.imageToBitmap(Objects.requireNonNull(analyzerInfoPic.getMStruIRImage()));

            if (bitmap == null) {
                return null;
            } else {
                analyzerInfoPic.setBitmap(bitmap);
                return new AnalyzerInitResult(analyzerInfoPic);
            }
        }
    }

    @Override
    public Single<AnalyzerInitResult> initByMultiModel(String cfgPath, boolean bIsDev, String config, String corentCfgPath, String amcPath, byte[] gpuData, long imgTimeStamp) {
        return Single.create(emitter -> {
            AnalyzerInfoPic analyzerInfoPic = new AnalyzerInfoPic();
            if (!ThermalAnalyzer.INSTANCE.initAnalyzer(cfgPath, bIsDev, config, corentCfgPath, amcPath, analyzerInfoPic, gpuData, imgTimeStamp)) {
                // Code 0 marks analyzer init failure and code 1 marks bitmap conversion failure;
                // each return ends the emitter body right after onError.
                emitter.onError(new OfflineException("Analyzer初始化失败", 0));
                return;
            } else {
                Bitmap bitmap = ImageConverter.INSTANCE.imageToBitmap(Objects.requireNonNull(analyzerInfoPic.getMStruIRImage()));
                if (bitmap == null) {
                    emitter.onError(new OfflineException("Bitmap解析失败", 1));
                    return;
                }
                analyzerInfoPic.setBitmap(bitmap);
                emitter.onSuccess(new AnalyzerInitResult(analyzerInfoPic));
            }
        });
    }

    @Override
    public Single<Bitmap> process(AnalyzerInfoPic analyzerInfoPic) {
        return Single.create(emitter -> {
            // The same AnalyzerInfoPic is processed in place, and its IR image is read only after
            // this call.
            boolean bRet = ThermalAnalyzer.INSTANCE.process(analyzerInfoPic);
            new StringBuilder().append("process: 结束  result  ").append(bRet);
            Image struImageIR = analyzerInfoPic.getMStruIRImage();
            if (bRet) {
                new StringBuilder().append("process: struImageIR struImageIR.width,  ").append(struImageIR.getStruRes().getUWidth()).append(" struImageIR.height ").append(struImageIR.getStruRes().getUHeight());

                Bitmap bitmap = ImageConverter.INSTANCE.imageToBitmap(struImageIR);
                if (bitmap == null) {
                    emitter.onError(new OfflineException("图片处理失败", 1));
                    return;
                }
                analyzerInfoPic.setBitmap(bitmap);
                emitter.onSuccess(bitmap);
            } else {
                // A failed process run reports code 0 with an empty message.
                emitter.onError(new OfflineException("", 0));
                return;
            }

        });
    }

    @Override
    public Completable release() {
        return Completable.create(emitter -> {
            try {
                // Any exception from destroy is passed to onError instead of escaping the
                // Completable.
                ThermalAnalyzer.INSTANCE.destroy();
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

}
