/*
 * Gives the activity_protocol screen a typed handle on its one ProgressWebView, found by id once
 * instead of at each use. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks the web view up and throws if it is absent; otherwise it stores the view with the
 * RelativeLayout root in an immutable instance that getRoot exposes.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.view.custom.ProgressWebView;

public final class ActivityProtocolBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressWebView wvProtocolContent;

    private ActivityProtocolBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressWebView wvProtocolContent) {
        this.rootView = rootView;
        this.wvProtocolContent = wvProtocolContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the root take the parent's layout params, yet
        // inflate still returns the inflated root rather than the parent. Attaching happens
        // separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_protocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProtocolBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id and ends in the exception below.
        int id;
        missingId: {
            ProgressWebView wvProtocolContent = rootView.findViewById(R.id.wv_protocol_content);
            if (wvProtocolContent == null) {
                id = R.id.wv_protocol_content;
                break missingId;
            }

            return new ActivityProtocolBinding((RelativeLayout) rootView, wvProtocolContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
