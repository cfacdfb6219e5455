/** Stand-in for YImagePicker (not served here): no gallery; the "picked" pictures are the files named by the system property evdeto.pick. */
package com.ypx.imagepicker;

import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * Entry point: {@code ImagePicker.withMulti(presenter).setMaxCount(n).pick(activity, listener)}
 * hands back up to n of the files listed in the system property {@code evdeto.pick} (a path or
 * comma-separated paths); {@code .crop(activity, listener)} hands back the first one with a
 * cropped copy. With no usable file the listener is not called (as when the user cancels).
 */
public class ImagePicker {

    /** System property naming the picture file(s) the "user" picks. */
    public static final String PICK_PROPERTY = "evdeto.pick";

    private ImagePicker() {
    }

    /** The presenter may be null: this stand-in shows no picker screen. */
    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }
}
