/*
 * A namespace for the upload callback interface only; it cannot be instantiated and holds no
 * logic.
 */
package com.evdeto.evdeto.utils.qiniu;

import com.qiniu.android.http.ResponseInfo;

/**
 * 七牛上传相关。目前只有上传回调接口被使用。
 */
public class QnUploadHelper {

    private QnUploadHelper() {
    }

    /**
     * 七牛上传回调
     */
    public interface UploadCallBack {

        /** 上传成功，url 为文件的 key */
        void uploadSuccess(String url);

        /** 上传进度，percent 为 0~1 */
        void uploadProgress(String key, double percent);

        /** 上传失败 */
        void uploadFail(String key, ResponseInfo info);
    }
}
