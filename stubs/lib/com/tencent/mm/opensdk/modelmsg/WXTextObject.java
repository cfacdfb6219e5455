/** Stand-in for the WeChat SDK (not served here): a text to share. */
package com.tencent.mm.opensdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;
}
