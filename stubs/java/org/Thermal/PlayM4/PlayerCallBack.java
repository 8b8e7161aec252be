// Stand-in for the thermal PlayM4 player SDK (org.Thermal.PlayM4), which no registry serves: the callbacks a play port calls.
package org.Thermal.PlayM4;

import java.nio.ByteBuffer;

public interface PlayerCallBack {
    interface IHWVideoFrameCB {
        void onHWVideoFrame(int port, int dataType, ByteBuffer buffer, int width, int height, long timeStamp);
    }
}
