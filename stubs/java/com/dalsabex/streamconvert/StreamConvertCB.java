// Stand-in for the StreamConvert SDK (com.dalsabex.streamconvert), which no registry serves: what a conversion hands back.
package com.dalsabex.streamconvert;

public interface StreamConvertCB {
    interface OutputDataCB {
        void onOutputData(byte[] data, int length, int width, int height, byte[] yuv);
    }

    interface DetailDataCB {
        void onDetailData(byte[] data, int length, short outputType, short width, int height, int rate, short cameraType, short colorBit, int[] detailData);
    }
}
