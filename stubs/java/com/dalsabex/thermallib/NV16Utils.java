// Stand-in for the thermal picture library (com.dalsabex.thermallib), which no registry serves: the NV16 helper object (the callers only create it).
package com.dalsabex.thermallib;

public class NV16Utils {
}
