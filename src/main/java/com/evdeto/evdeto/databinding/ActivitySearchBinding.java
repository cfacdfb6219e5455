/*
 * Gives the search screen typed, final references to the twelve views of activity_search it uses,
 * among them a SmartRefreshLayout and three RecyclerViews, under a ConstraintLayout root. inflate
 * builds the tree and hands its root to bind. bind resolves each id once in a fixed order and
 * aborts at the first missing one; otherwise it fixes the results in a new instance. The binding
 * keeps no other state, so a second inflate yields a second, independent tree and binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.view.myview.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the view passed to it; binding a root of
     * another type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every child field is final and set once by the private constructor, which only bind calls,
     * so each field points into the tree bind was given.
     */
    @NonNull
    public final ConstraintLayout clSearchLabelContainer;

    @NonNull
    public final EditText etSearchInputKeyWord;

    @NonNull
    public final ImageView ivSearchClearHistory;

    @NonNull
    public final ImageView ivSearchIcon;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvSearchHistoryLabel;

    @NonNull
    public final RecyclerView rvSearchHotLabel;

    @NonNull
    public final RecyclerView rvSearchSearchContent;

    @NonNull
    public final TextView tvSearchCancelBtn;

    @NonNull
    public final TextView tvSearchHistoryLabel;

    @NonNull
    public final TextView tvSearchHotSearchLabel;

    @NonNull
    public final ShapeTextView viewSearchInputEtBg;

    private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSearchLabelContainer, @NonNull EditText etSearchInputKeyWord,
            @NonNull ImageView ivSearchClearHistory, @NonNull ImageView ivSearchIcon,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSearchHistoryLabel,
            @NonNull RecyclerView rvSearchHotLabel, @NonNull RecyclerView rvSearchSearchContent,
            @NonNull TextView tvSearchCancelBtn, @NonNull TextView tvSearchHistoryLabel,
            @NonNull TextView tvSearchHotSearchLabel, @NonNull ShapeTextView viewSearchInputEtBg) {
        this.rootView = rootView;
        this.clSearchLabelContainer = clSearchLabelContainer;
        this.etSearchInputKeyWord = etSearchInputKeyWord;
        this.ivSearchClearHistory = ivSearchClearHistory;
        this.ivSearchIcon = ivSearchIcon;
        this.refreshLayout = refreshLayout;
        this.rvSearchHistoryLabel = rvSearchHistoryLabel;
        this.rvSearchHotLabel = rvSearchHotLabel;
        this.rvSearchSearchContent = rvSearchSearchContent;
        this.tvSearchCancelBtn = tvSearchCancelBtn;
        this.tvSearchHistoryLabel = tvSearchHistoryLabel;
        this.tvSearchHotSearchLabel = tvSearchHotSearchLabel;
        this.viewSearchInputEtBg = viewSearchInputEtBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and stays detached
        // until the caller adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the inflater still uses parent's layout params for the root
        // but returns the root itself, which bind needs. Attachment is done by hand just below.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // Asking to attach with a null parent ends in addView on null, so a true flag must come
        // with a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id and ends in the exception below.
        int id;
        missingId: {
            // findViewById searches the whole subtree depth-first and returns the first match.
            // Nested views are therefore found from the root, and a duplicated id would bind only
            // its first occurrence.
            id = R.id.cl_search_labelContainer;
            ConstraintLayout clSearchLabelContainer = rootView.findViewById(id);
            if (clSearchLabelContainer == null) {
                break missingId;
            }

            // id is reassigned before each lookup so that after a break it still holds the id that
            // failed.
            id = R.id.et_search_inputKeyWord;
            EditText etSearchInputKeyWord = rootView.findViewById(id);
            if (etSearchInputKeyWord == null) {
                break missingId;
            }

            id = R.id.iv_search_clearHistory;
            ImageView ivSearchClearHistory = rootView.findViewById(id);
            if (ivSearchClearHistory == null) {
                break missingId;
            }

            id = R.id.iv_search_icon;
            ImageView ivSearchIcon = rootView.findViewById(id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // The assignment casts the found view to SmartRefreshLayout; a view of another class
            // under this id throws ClassCastException instead of reaching the null check.
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_search_historyLabel;
            RecyclerView rvSearchHistoryLabel = rootView.findViewById(id);
            if (rvSearchHistoryLabel == null) {
                break missingId;
            }

            id = R.id.rv_search_hotLabel;
            RecyclerView rvSearchHotLabel = rootView.findViewById(id);
            if (rvSearchHotLabel == null) {
                break missingId;
            }

            id = R.id.rv_search_searchContent;
            RecyclerView rvSearchSearchContent = rootView.findViewById(id);
            if (rvSearchSearchContent == null) {
                break missingId;
            }

            id = R.id.tv_search_cancelBtn;
            TextView tvSearchCancelBtn = rootView.findViewById(id);
            if (tvSearchCancelBtn == null) {
                break missingId;
            }

            id = R.id.tv_search_historyLabel;
            TextView tvSearchHistoryLabel = rootView.findViewById(id);
            if (tvSearchHistoryLabel == null) {
                break missingId;
            }

            id = R.id.tv_search_hotSearchLabel;
            TextView tvSearchHotSearchLabel = rootView.findViewById(id);
            if (tvSearchHotSearchLabel == null) {
                break missingId;
            }

            id = R.id.view_search_inputEtBg;
            ShapeTextView viewSearchInputEtBg = rootView.findViewById(id);
            if (viewSearchInputEtBg == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The checks run in this order, so
            // with refresh_layout and tv_search_cancelBtn both absent the error names
            // refresh_layout and the later ids are never searched.
            return new ActivitySearchBinding((ConstraintLayout) rootView, clSearchLabelContainer,
                    etSearchInputKeyWord, ivSearchClearHistory, ivSearchIcon, refreshLayout,
                    rvSearchHistoryLabel, rvSearchHotLabel, rvSearchSearchContent, tvSearchCancelBtn,
                    tvSearchHistoryLabel, tvSearchHotSearchLabel, viewSearchInputEtBg);
        }
        // getResourceName gives the readable package:type/entry form of the id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
