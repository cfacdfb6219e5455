/** Stand-in for YImagePicker (not served here): the app's picker UI presenter; this stand-in shows no UI, so it asks nothing of it. */
package com.ypx.imagepicker.presenter;

public interface IPickerPresenter {
}
