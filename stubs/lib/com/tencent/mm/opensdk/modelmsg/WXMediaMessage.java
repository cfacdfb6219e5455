/** Stand-in for the WeChat SDK (not served here): the message a share sends. */
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {

    /** What the message carries (text, a web page...). */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
