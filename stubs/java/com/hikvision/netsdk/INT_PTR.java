// Stand-in for the HCNetSDK Java classes (com.hikvision.netsdk), which no registry serves: an int handed back by a call.
package com.hikvision.netsdk;

public class INT_PTR {
    public int iValue;
}
