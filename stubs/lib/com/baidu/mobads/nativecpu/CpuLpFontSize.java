/** Stand-in for the Baidu ad SDK (not served here): landing-page font size. */
package com.baidu.mobads.nativecpu;

public enum CpuLpFontSize {
    REGULAR
}
