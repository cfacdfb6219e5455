/** Stand-in for YImagePicker (not served here): one picked picture, with its file path, file Uri and (after a crop) the cropped file's path. */
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.File;
import java.io.Serializable;

public class ImageItem implements Serializable {

    private String path;
    private String cropUrl;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** A file:// Uri of the picked picture. */
    public Uri getUri() {
        return path == null ? null : Uri.fromFile(new File(path));
    }

    /** Path of the cropped copy; null unless the picture came through crop(). */
    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }
}
