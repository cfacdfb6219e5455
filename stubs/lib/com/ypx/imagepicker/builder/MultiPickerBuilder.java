/** Stand-in for YImagePicker (not served here): picks from the files named by the system property evdeto.pick, and crops by copying into the app's cache. */
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The listener is called on the main thread after the calling code has returned (as a picker
 * screen's result would be), and only when at least one named file exists.
 */
public class MultiPickerBuilder {

    private int maxCount = 9;

    /**
     * The presenter is ignored here; YImagePicker draws its picker screens through it.
     */
    public MultiPickerBuilder(IPickerPresenter presenter) {
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** Hands back up to maxCount of the given files; getPath()/getUri() name each file. */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        // No gallery opens, unlike YImagePicker, which returns what the user chose on screen.
        ArrayList<ImageItem> items = new ArrayList<>();
        for (File file : givenFiles()) {
            if (items.size() >= Math.max(1, maxCount)) {
                break;
            }
            ImageItem item = new ImageItem();
            item.setPath(file.getAbsolutePath());
            items.add(item);
        }
        deliver(items, listener);
    }

    /**
     * Hands back the first given file as one item whose getCropUrl() is a copy of it in the
     * activity's cache folder (the picture itself is not cut).
     */
    public void crop(Activity activity, OnImagePickCompleteListener listener) {
        ArrayList<ImageItem> items = new ArrayList<>();
        ArrayList<File> files = givenFiles();
        if (!files.isEmpty()) {
            File source = files.get(0);
            // Copied, not cut; YImagePicker opens a crop screen instead.
            File cropped = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + "_" + source.getName());
            if (copy(source, cropped)) {
                ImageItem item = new ImageItem();
                item.setPath(source.getAbsolutePath());
                item.setCropUrl(cropped.getAbsolutePath());
                items.add(item);
            }
        }
        deliver(items, listener);
    }

    private static void deliver(final ArrayList<ImageItem> items, final OnImagePickCompleteListener listener) {
        if (items.isEmpty() || listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onImagePickComplete(items);
            }
        });
    }

    /** The existing files named by the system property, in order. */
    private static ArrayList<File> givenFiles() {
        ArrayList<File> files = new ArrayList<>();
        String value = System.getProperty(ImagePicker.PICK_PROPERTY);
        if (value == null) {
            return files;
        }
        for (String part : value.split(",")) {
            String path = part.trim();
            if (!path.isEmpty()) {
                File file = new File(path);
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        return files;
    }

    private static boolean copy(File from, File to) {
        File parent = to.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
