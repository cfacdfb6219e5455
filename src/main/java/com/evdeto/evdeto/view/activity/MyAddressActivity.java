/*
 * Shows the user's saved address and, when opened with an "id" extra, doubles as a gift exchange
 * screen with the gift's title, image, water cost and remaining balance. initView reads the extras
 * and requests tree_my_address; statusChange then shows either the address card or an add-address
 * entry. Both the edit and add buttons open AddAddressActivity with request code 119, and
 * onActivityResult requests the address again when the result code is also 119. Submitting sends
 * tree_exchange, and on success a dialog's finish button refreshes the two DuihuanFragment lists
 * and closes this screen.
 */
package com.evdeto.evdeto.view.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.MyAddressBean;
import com.evdeto.evdeto.databinding.ActivityMyaddressBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.dialog.CenterDialog1;
import com.evdeto.evdeto.view.fragment.DuihuanFragment1;
import com.evdeto.evdeto.view.fragment.DuihuanFragment2;

public class MyAddressActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityMyaddressBinding> implements IViewCallback {

    /**
     * -1 means plain address mode; any other value is sent as the gift id in tree_exchange.
     */
    private int id;
    private String title;
    private String water;
    /**
     * title, water and img are only read in exchange mode and stay null otherwise.
     */
    private String img;

    @Override
    public ActivityMyaddressBinding initBinding() {
        return ActivityMyaddressBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mBinding.includeAboutTopBar.ivBackBtn.setOnClickListener(v -> finish());

        id = getIntent().getIntExtra("id", -1);

        if (id != -1) {
            mBinding.includeAboutTopBar.actvTitleContent.setText("兑换礼品");
            title = getIntent().getStringExtra("title");
            water = getIntent().getStringExtra("water");
            img = getIntent().getStringExtra("img");
        } else {
            mBinding.includeAboutTopBar.actvTitleContent.setText("我的地址");
        }

        // The dialog is hidden both inside the tree/my/address branch and again at the end of
        // statusChange.
        showCenterProgressDialog(true);
        mPresenter.tree_my_address();

    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void statusChange(int requestFlag, String interfaceName, Object o) {
        if (CommonUtils.interfaceNameIsSame("tree/my/address", interfaceName)) {
            showCenterProgressDialog(false);
            if (requestFlag == 200) {
                MyAddressBean soupBean = (MyAddressBean) o;
                if (soupBean == null || soupBean.getData() == null)
                    return;

                // A non-null address object shows the filled card; null falls through to the
                // add-address entry.
                if (soupBean.getData().getList() != null) {
                    mBinding.llAddaddres.setVisibility(View.GONE);
                    mBinding.constrainLayout1.setVisibility(View.VISIBLE);

                    mBinding.tvName.setText(soupBean.getData().getList().getUsername());
                    mBinding.tvPhone.setText(soupBean.getData().getList().getPhone());
                    // Province and address are joined with no separator, e.g. "A" and "B" give
                    // "AB", and this combined text is what the submit button later sends.
                    mBinding.tvAddress.setText(soupBean.getData().getList().getProvince() + soupBean.getData().getList().getAddress());

                    if (id != -1) {
                        mBinding.constrainLayout2.setVisibility(View.VISIBLE);
                        mBinding.llSubmit.setVisibility(View.VISIBLE);

                        if (DuihuanFragment1.newInstance() != null) {
                            mBinding.tvAmount.setText(DuihuanFragment1.newInstance().getAmount() + "水滴");

                            // water is parsed as a decimal integer, e.g. an amount of 500 and
                            // water "120" give "还剩380水滴".
                            int residue = DuihuanFragment1.newInstance().getAmount() - Integer.parseInt(water);
                            mBinding.tvResidue.setText("还剩" + residue + "水滴");
                        }

                        ImageLoadUtils.loadImage(this, img, mBinding.ivImg);
                        mBinding.tvLpName.setText(title);
                        mBinding.tvShuidi.setText(water + "水滴");
                    }

                    // The lambda captures this response's bean, so edits start from the values and
                    // id it held.
                    mBinding.ivUpdate.setOnClickListener(v -> {
                        Intent it = new Intent(this, AddAddressActivity.class);
                        it.putExtra("username", soupBean.getData().getList().getUsername());
                        it.putExtra("province", soupBean.getData().getList().getProvince());
                        it.putExtra("address", soupBean.getData().getList().getAddress());
                        it.putExtra("phone", soupBean.getData().getList().getPhone());
                        it.putExtra("id", soupBean.getData().getList().getId());
                        // 119 is matched in onActivityResult to reload the address after editing.
                        startActivityForResult(it, 119);
                    });


                    mBinding.tvSubmit.setOnClickListener(v -> {
                        // Sends the texts currently shown in the three TextViews, not the bean
                        // fields.
                        mPresenter.tree_exchange(String.valueOf(id), mBinding.tvName.getText().toString(), mBinding.tvAddress.getText().toString(), mBinding.tvPhone.getText().toString());
                    });
                } else {
                    mBinding.llAddaddres.setVisibility(View.VISIBLE);
                    mBinding.constrainLayout1.setVisibility(View.GONE);
                    mBinding.constrainLayout2.setVisibility(View.GONE);
                    mBinding.llAddaddres.setOnClickListener(v -> {
                        Intent it = new Intent(this, AddAddressActivity.class);
                        // Add mode passes empty strings and no id extra, unlike the edit button.
                        it.putExtra("username", "");
                        it.putExtra("province", "");
                        it.putExtra("address", "");
                        it.putExtra("phone", "");
                        startActivityForResult(it, 119);
                    });
                }
            } else {
                // On failure the screen falls back to the add-address entry and hides both cards.
                mBinding.llAddaddres.setVisibility(View.VISIBLE);
                mBinding.constrainLayout1.setVisibility(View.GONE);
                mBinding.constrainLayout2.setVisibility(View.GONE);

                BaseCallbackData callbackData = (BaseCallbackData) o;
                showToast(callbackData.getMsg());
            }
        } else if (CommonUtils.interfaceNameIsSame("tree/exchange", interfaceName)) {
            if (requestFlag == 200) {
                show_succeed();
            } else {
                showToast(((BaseCallbackData) o).getMsg());
            }
        }
        // Runs for every interface name, so the dialog is also hidden after a tree/exchange reply.
        showCenterProgressDialog(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal 119; any other result leaves the shown address unchanged.
        if (requestCode == 119 && resultCode == 119) {
            mPresenter.tree_my_address();
        }
    }

    @Override
    public void showNetworkError(String s) {
        showCenterProgressDialog(false);
        if (s.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(s);
        }
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    private void show_succeed() {
        // Inflated without a parent because the dialog takes it as its whole content view.
        View view = View.inflate(this, R.layout.dialog_exchange_succeed, null);
        final CenterDialog1 dia_succeed = new CenterDialog1(this, R.style.ActionSheetDialogStyle);
        dia_succeed.setContentView(view);
        dia_succeed.show();

        TextView tv_finish = view.findViewById(R.id.tvFinish);
        // Each fragment is refreshed only when newInstance returns non-null, and the activity
        // finishes after the dialog closes.
        tv_finish.setOnClickListener(v -> {
            dia_succeed.dismiss();
            if (DuihuanFragment1.newInstance() != null)
                DuihuanFragment1.newInstance().refresh();
            if (DuihuanFragment2.newInstance() != null)
                DuihuanFragment2.newInstance().refresh();
            finish();
        });
    }
}
