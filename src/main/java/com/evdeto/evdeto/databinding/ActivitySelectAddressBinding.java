/*
 * Gives the address-picking screen typed, final references to the nine children of
 * activity_select_address it uses, including a MapView and an included top bar wrapped in its own
 * LayoutTopBarBinding. inflate produces the tree and passes its root to bind. bind resolves ids in
 * a fixed order and builds the nested binding as soon as the include is found. It then either
 * returns a complete instance or throws, naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.view.myview.ShapeTextView;

public final class ActivitySelectAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSelectAddressSubLayout1;

    /**
     * Declared as TextView, so the view under this id may be a TextView or any subclass such as
     * EditText. A view of any other class makes its lookup in bind throw ClassCastException.
     */
    @NonNull
    public final TextView etSearchInputKeyWord;

    @NonNull
    public final ImageView ivSearchIcon;

    @NonNull
    public final ImageView ivSelectAddressManualLocationBtn;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final MapView mMapView;

    /**
     * Holds the include's own binding rather than the raw view, so callers reach the top bar's
     * children through it.
     */
    @NonNull
    public final LayoutTopBarBinding selectIncludeTitle;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final ShapeTextView viewSearchInputEtBg;

    private ActivitySelectAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSelectAddressSubLayout1,
            @NonNull TextView etSearchInputKeyWord, @NonNull ImageView ivSearchIcon,
            @NonNull ImageView ivSelectAddressManualLocationBtn, @NonNull LinearLayout llAddress,
            @NonNull MapView mMapView, @NonNull LayoutTopBarBinding selectIncludeTitle,
            @NonNull TextView tvAddress, @NonNull ShapeTextView viewSearchInputEtBg) {
        this.rootView = rootView;
        this.clSelectAddressSubLayout1 = clSelectAddressSubLayout1;
        this.etSearchInputKeyWord = etSearchInputKeyWord;
        this.ivSearchIcon = ivSearchIcon;
        this.ivSelectAddressManualLocationBtn = ivSelectAddressManualLocationBtn;
        this.llAddress = llAddress;
        this.mMapView = mMapView;
        this.selectIncludeTitle = selectIncludeTitle;
        this.tvAddress = tvAddress;
        this.viewSearchInputEtBg = viewSearchInputEtBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and without parent layout params
        // until the caller places getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root the parent's layout params while inflate
        // still returns the root itself, which is what bind must receive.
        View root = inflater.inflate(R.layout.activity_select_address, parent, false);
        // A true attachToParent needs a non-null parent because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id and ends in the exception below.
        int id;
        missingId: {
            // Each id is recorded before its lookup so a break reports exactly the view that
            // failed; the sequence below is also the order in which absences are reported.
            id = R.id.cl_select_address_subLayout1;
            ConstraintLayout clSelectAddressSubLayout1 = rootView.findViewById(id);
            if (clSelectAddressSubLayout1 == null) {
                break missingId;
            }

            id = R.id.et_search_inputKeyWord;
            TextView etSearchInputKeyWord = rootView.findViewById(id);
            if (etSearchInputKeyWord == null) {
                break missingId;
            }

            id = R.id.iv_search_icon;
            ImageView ivSearchIcon = rootView.findViewById(id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.iv_select_address_manualLocationBtn;
            ImageView ivSelectAddressManualLocationBtn = rootView.findViewById(id);
            if (ivSelectAddressManualLocationBtn == null) {
                break missingId;
            }

            id = R.id.llAddress;
            LinearLayout llAddress = rootView.findViewById(id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.mMapView;
            // bind only locates the map view and makes no calls on it.
            MapView mMapView = rootView.findViewById(id);
            if (mMapView == null) {
                break missingId;
            }

            id = R.id.selectIncludeTitle;
            // The include is looked up as a plain View because only its presence is checked here;
            // its children are resolved by LayoutTopBarBinding.bind on the next step.
            View selectIncludeTitle = rootView.findViewById(id);
            if (selectIncludeTitle == null) {
                break missingId;
            }
            // Built before tvAddress and the later ids are checked, so any exception thrown while
            // binding the top bar surfaces before those lookups run.
            LayoutTopBarBinding binding_selectIncludeTitle = LayoutTopBarBinding.bind(selectIncludeTitle);

            id = R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.view_search_inputEtBg;
            ShapeTextView viewSearchInputEtBg = rootView.findViewById(id);
            if (viewSearchInputEtBg == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root cast requires the bound view
            // to be a ConstraintLayout.
            return new ActivitySelectAddressBinding((ConstraintLayout) rootView,
                    clSelectAddressSubLayout1, etSearchInputKeyWord, ivSearchIcon,
                    ivSelectAddressManualLocationBtn, llAddress, mMapView,
                    binding_selectIncludeTitle, tvAddress, viewSearchInputEtBg);
        }
        // Turns the failing numeric id into its package:type/entry name so the exception message
        // identifies the missing entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
