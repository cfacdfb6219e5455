/*
 * A RecyclerView holder whose item view is itself an ImageView, kept already cast in imageView for
 * binding code.
 */
package com.evdeto.evdeto.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        // Throws ClassCastException if the view passed in is not an ImageView.
        this.imageView = (ImageView) view;
    }
}
