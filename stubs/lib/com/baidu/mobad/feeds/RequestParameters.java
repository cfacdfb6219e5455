/** Stand-in for the Baidu ad SDK (not served here): ad request settings; the app passes none. */
package com.baidu.mobad.feeds;

public class RequestParameters {
}
