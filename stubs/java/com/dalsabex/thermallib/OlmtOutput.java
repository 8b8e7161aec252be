// Stand-in for the thermal picture library (com.dalsabex.thermallib), which no registry serves: the output of one online/offline measurement run.
package com.dalsabex.thermallib;

public class OlmtOutput {
}
