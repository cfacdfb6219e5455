/*
 * Gives the registration screen typed, final references to the ten views of activity_register that
 * its code works with, held beside the LinearLayout root. Either inflate overload builds the tree
 * and funnels into bind. bind looks each id up in a fixed order and either builds the instance or
 * throws, naming the first id it could not find. Nothing changes after construction, so callers
 * read the fields and put getRoot on screen.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout: bind casts the view it receives, so binding any other root
     * type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRegister;

    @NonNull
    public final EditText editAccount;

    @NonNull
    public final EditText editEmial;

    @NonNull
    public final EditText editPassword;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final TextView tvFuwuxieyi;

    @NonNull
    public final TextView tvYinsixieyi;

    private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
            @NonNull EditText editAccount, @NonNull EditText editEmial,
            @NonNull EditText editPassword, @NonNull ImageView ivClose,
            @NonNull ImageView ivSelect, @NonNull ImageView ivStatus,
            @NonNull LinearLayout llSelect, @NonNull TextView tvFuwuxieyi,
            @NonNull TextView tvYinsixieyi) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.editAccount = editAccount;
        this.editEmial = editEmial;
        this.editPassword = editPassword;
        this.ivClose = ivClose;
        this.ivSelect = ivSelect;
        this.ivStatus = ivStatus;
        this.llSelect = llSelect;
        this.tvFuwuxieyi = tvFuwuxieyi;
        this.tvYinsixieyi = tvYinsixieyi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new tree unattached and without parent layout params; the caller is
        // responsible for putting getRoot on screen.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take the parent's layout params
        // while inflate still returns the inflated root, which bind needs rather than the parent.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id and ends in the exception below.
        int id;
        missingId: {
            // Setting id before each lookup keeps it naming the view just tried, so a break
            // reports the failing one. The order of these checks decides which id is reported when
            // several are absent: with edit_account and iv_close both missing, the message names
            // edit_account and iv_close is never looked up.
            id = R.id.btn_register;
            Button btnRegister = rootView.findViewById(id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.edit_account;
            EditText editAccount = rootView.findViewById(id);
            if (editAccount == null) {
                break missingId;
            }

            id = R.id.edit_emial;
            EditText editEmial = rootView.findViewById(id);
            if (editEmial == null) {
                break missingId;
            }

            id = R.id.edit_password;
            EditText editPassword = rootView.findViewById(id);
            if (editPassword == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.ll_select;
            LinearLayout llSelect = rootView.findViewById(id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.tv_fuwuxieyi;
            TextView tvFuwuxieyi = rootView.findViewById(id);
            if (tvFuwuxieyi == null) {
                break missingId;
            }

            id = R.id.tv_yinsixieyi;
            TextView tvYinsixieyi = rootView.findViewById(id);
            if (tvYinsixieyi == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned non-null views, so every field of the
            // new binding is set.
            return new ActivityRegisterBinding((LinearLayout) rootView, btnRegister, editAccount,
                    editEmial, editPassword, ivClose, ivSelect, ivStatus, llSelect, tvFuwuxieyi,
                    tvYinsixieyi);
        }
        // Converts the numeric id to its package:type/entry resource name so the exception message
        // says which layout entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
