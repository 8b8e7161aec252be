// Stand-in for the thermal picture library (com.dalsabex.thermallib), which no registry serves: version 2 of the offline picture's parts (what offlinePicDecomposeV2 fills and offlinePicGenerateV2 writes).
package com.dalsabex.thermallib;

public class OfflinePicInfoV2 extends OfflinePicInfo {
}
