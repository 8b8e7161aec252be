/*
 * Wraps the AnalyzerInfoPic that analyzer initialization filled in, as the value init methods
 * return.
 */
package com.zaltalio.analyzer.sdk.bean;

import com.hikvision.microjita.bean.AnalyzerInfoPic;

public class AnalyzerInitResult {
    public AnalyzerInfoPic analyzerInfoPic;

    public AnalyzerInitResult(AnalyzerInfoPic analyzerInfoPic) {
        this.analyzerInfoPic = analyzerInfoPic;
    }
}
