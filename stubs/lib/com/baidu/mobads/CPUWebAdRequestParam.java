/** Stand-in for the Baidu ad SDK (not served here): request settings for CpuAdView; none are needed. */
package com.baidu.mobads;

public class CPUWebAdRequestParam {
}
