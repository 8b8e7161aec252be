// Stand-in for the thermal picture library (com.dalsabex.thermallib), which no registry serves: a byte array handed back by a call.
package com.dalsabex.thermallib;

public class ByteArrayRef {
    public byte[] byteArray;
}
