/*
 * Gives the activity_tixing screen typed, final references to its five child views, including an
 * included top bar kept as a nested LayoutTopBarBinding, under a LinearLayout root. inflate builds
 * the tree and passes its root to bind. bind checks ids in a fixed order and either returns a
 * complete, unchanging instance or throws, naming the first absent id.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ActivityTixingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the include's binding rather than the raw view, so the top bar's children are reached
     * through it.
     */
    @NonNull
    public final LayoutTopBarBinding includeAboutTopBar;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llKaiguan;

    @NonNull
    public final LinearLayout llSelectTime;

    @NonNull
    public final TextView tvTime;

    private ActivityTixingBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutTopBarBinding includeAboutTopBar, @NonNull ImageView ivSelect,
            @NonNull LinearLayout llKaiguan, @NonNull LinearLayout llSelectTime,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.includeAboutTopBar = includeAboutTopBar;
        this.ivSelect = ivSelect;
        this.llKaiguan = llKaiguan;
        this.llSelectTime = llSelectTime;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTixingBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the tree detached and without parent layout params; the caller places getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTixingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the root still takes parent's layout params, and inflate returns the
        // root itself for bind; attaching follows only on request and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_tixing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTixingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id and ends in the exception below.
        int id;
        missingId: {
            // The include is checked first, so its nested binding is built before any other id is
            // looked up. A failure there surfaces ahead of a missing iv_select or any later view.
            id = R.id.includeAboutTopBar;
            View includeAboutTopBar = rootView.findViewById(id);
            if (includeAboutTopBar == null) {
                break missingId;
            }
            LayoutTopBarBinding binding_includeAboutTopBar = LayoutTopBarBinding.bind(includeAboutTopBar);

            // id is reassigned before each lookup so that after a break it names the view that
            // failed.
            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ll_kaiguan;
            LinearLayout llKaiguan = rootView.findViewById(id);
            if (llKaiguan == null) {
                break missingId;
            }

            id = R.id.ll_selectTime;
            LinearLayout llSelectTime = rootView.findViewById(id);
            if (llSelectTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast requires the bound root to be
            // a LinearLayout.
            return new ActivityTixingBinding((LinearLayout) rootView, binding_includeAboutTopBar,
                    ivSelect, llKaiguan, llSelectTime, tvTime);
        }
        // Converts the failing numeric id into its package:type/entry name for a readable
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
