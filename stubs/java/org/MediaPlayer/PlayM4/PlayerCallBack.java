// Stand-in for the PlayM4 player SDK (org.MediaPlayer.PlayM4), which no registry serves: the callbacks a play port calls.
package org.MediaPlayer.PlayM4;

public interface PlayerCallBack {
    interface PlayerPlayEndCB {
        void onPlayEnd(int port);
    }

    interface PlayerDisplayCB {
        void onDisplay(int port, byte[] data, int size, int width, int height, int frameTime, int frameNum, int reserved);
    }

    interface PlayerIVSDrawFunCB {
        void onIVSDrawFun(int port, int r1, int r2, int r3, int r4, int r5, int r6, int r7, int size, byte[] ivsData);
    }

    interface PlayerVideoFrameCB {
        void onVideoFrame(int port, byte[] data, int size, int width, int height, int frameType,
                          int r1, int r2, int r3, int r4, int r5, int r6, int r7, int r8, int r9);
    }

    interface PlayerFileRefCB {
        void onFileRefDone(int port);
    }

    interface PlayerPreRecordCB {
        void onPreRecord(int port, byte[] data, int size);
    }
}
