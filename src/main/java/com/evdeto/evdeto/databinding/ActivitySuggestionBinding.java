/*
 * Gives the feedback screen typed, final references to the seven views of activity_suggestion it
 * uses, under a ConstraintLayout root. The included top bar is wrapped in a nested
 * LayoutTopBarBinding. inflate creates the tree and passes its root to bind, which checks ids in a
 * fixed order. bind stops at the first absent id with an exception naming it; otherwise it returns
 * an instance whose fields never change.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ActivitySuggestionBinding implements ViewBinding {
    /**
     * The root is cast to ConstraintLayout in bind, so passing a root of another class throws
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as AppCompatTextView, so the view under this id must be that class or a subclass;
     * otherwise the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView actvSuggestionSubmitBtn;

    @NonNull
    public final EditText etSuggestionContent;

    /**
     * A nested binding, not a view: the top bar's own children are reached through this object.
     */
    @NonNull
    public final LayoutTopBarBinding includeSuggestionTopBar;

    @NonNull
    public final ImageView ivImgAdd;

    @NonNull
    public final RecyclerView rvSuggestionTypeContent;

    @NonNull
    public final TextView tvSuggestionMyFeedBackLabel;

    @NonNull
    public final TextView tvSuggestionTypeLabel;

    private ActivitySuggestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView actvSuggestionSubmitBtn,
            @NonNull EditText etSuggestionContent,
            @NonNull LayoutTopBarBinding includeSuggestionTopBar, @NonNull ImageView ivImgAdd,
            @NonNull RecyclerView rvSuggestionTypeContent,
            @NonNull TextView tvSuggestionMyFeedBackLabel,
            @NonNull TextView tvSuggestionTypeLabel) {
        this.rootView = rootView;
        this.actvSuggestionSubmitBtn = actvSuggestionSubmitBtn;
        this.etSuggestionContent = etSuggestionContent;
        this.includeSuggestionTopBar = includeSuggestionTopBar;
        this.ivImgAdd = ivImgAdd;
        this.rvSuggestionTypeContent = rvSuggestionTypeContent;
        this.tvSuggestionMyFeedBackLabel = tvSuggestionMyFeedBackLabel;
        this.tvSuggestionTypeLabel = tvSuggestionTypeLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent layout params; the caller must place getRoot
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root use the parent's layout params while
        // inflate returns the root itself for bind.
        View root = inflater.inflate(R.layout.activity_suggestion, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuggestionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id and ends in the exception below.
        int id;
        missingId: {
            // id is set before every lookup so a break leaves it naming the view that failed.
            // Example: if both et_suggestion_content and iv_img_add are missing, the message names
            // et_suggestion_content.
            id = R.id.actv_suggestion_submitBtn;
            AppCompatTextView actvSuggestionSubmitBtn = rootView.findViewById(id);
            if (actvSuggestionSubmitBtn == null) {
                break missingId;
            }

            id = R.id.et_suggestion_content;
            EditText etSuggestionContent = rootView.findViewById(id);
            if (etSuggestionContent == null) {
                break missingId;
            }

            id = R.id.include_suggestion_topBar;
            // Only the include's presence is checked here, so it is fetched as a plain View and
            // handed to LayoutTopBarBinding.bind next.
            View includeSuggestionTopBar = rootView.findViewById(id);
            if (includeSuggestionTopBar == null) {
                break missingId;
            }
            // Runs before iv_img_add and later ids are checked, so an exception from binding the
            // top bar surfaces ahead of those lookups.
            LayoutTopBarBinding binding_includeSuggestionTopBar = LayoutTopBarBinding.bind(includeSuggestionTopBar);

            id = R.id.iv_img_add;
            ImageView ivImgAdd = rootView.findViewById(id);
            if (ivImgAdd == null) {
                break missingId;
            }

            id = R.id.rv_suggestion_typeContent;
            RecyclerView rvSuggestionTypeContent = rootView.findViewById(id);
            if (rvSuggestionTypeContent == null) {
                break missingId;
            }

            id = R.id.tv_suggestion_myFeedBackLabel;
            TextView tvSuggestionMyFeedBackLabel = rootView.findViewById(id);
            if (tvSuggestionMyFeedBackLabel == null) {
                break missingId;
            }

            id = R.id.tv_suggestion_typeLabel;
            TextView tvSuggestionTypeLabel = rootView.findViewById(id);
            if (tvSuggestionTypeLabel == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views.
            return new ActivitySuggestionBinding((ConstraintLayout) rootView, actvSuggestionSubmitBtn,
                    etSuggestionContent, binding_includeSuggestionTopBar, ivImgAdd, rvSuggestionTypeContent,
                    tvSuggestionMyFeedBackLabel, tvSuggestionTypeLabel);
        }
        // Resolves the numeric id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
