/*
 * Hosts the user's my page screen. It injects and binds its view model, asks it to load the user
 * once the view exists, and forwards activity results, permission results and the share menu item
 * to it. In the other direction it shows a list dialog and a change password dialog, whose checked
 * input is hashed, encoded and handed to the view model's actionSave.
 */
package com.torrimex.personalityrouter.android.ui.main.mypage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgMyPageBinding;
import com.torrimex.personalityrouter.android.utils.AppUtils;
import com.renrofen.android.common.util.UiUtil;

import java.util.HashMap;
import java.util.Map;

public class MyPageFragment extends HSBaseFragment<FrgMyPageBinding, MyPageViewModel> implements MyPageMvvm.View {

    public static MyPageFragment newInstance() {
        MyPageFragment f = new MyPageFragment();
        Bundle b = new Bundle();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, ahead of onCreateView and onViewCreated, so the view model
        // is in place for binding and loadUser; setHasOptionsMenu lets the share item be added.
        fragmentComponent().inject(this);
        setHasOptionsMenu(true);
    }

    @Override
    public @Nullable
    View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_my_page);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The user is loaded on every view creation, so a recreated view fetches its data again.
        viewModel.loadUser();
    }

    @Override
    public void showListDialog(MaterialDialog.ListCallback callback, String[] data) {
        new MaterialDialog.Builder(getActivity())
                .items(data)
                .itemsCallback(callback)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results go straight to the view model, which decides what to do for each
        // request code.
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showChangePasswordDialog() {

        // autoDismiss(false) keeps the dialog open when a button is pressed, so a failed check
        // leaves the typed text in place; each closing branch calls dismiss itself, and
        // cancelable(false) blocks closing by back press or outside touch.
        new MaterialDialog.Builder(getActivity())
                .title(R.string.pr_change_password)
                .customView(R.layout.dialog_change_password, true)
                .autoDismiss(false)
                .cancelable(false)
                .positiveText(R.string.pr_ok)
                .onPositive((dialog, which) -> {

                    View view = dialog.getCustomView();
                    EditText etCurrentPassword = (EditText) view.findViewById(R.id.etCurrentPassword);
                    EditText etNewPassword = (EditText) view.findViewById(R.id.etNewPassword);
                    EditText etNewPasswordConfirm = (EditText) view.findViewById(R.id.etNewPasswordConfirm);

                    String currentPassword = etCurrentPassword.getText().toString();
                    String newPassword = etNewPassword.getText().toString();
                    String newPasswordConfirm = etNewPasswordConfirm.getText().toString();

                    // Checks run in order and only the first failure is shown: empty new password,
                    // then fewer than 6 characters, then a confirmation that differs; for example
                    // "abc" fails the length check even when the confirmation matches.
                    if(TextUtils.isEmpty(newPassword)) {
                        UiUtil.toast(getActivity(), getString(R.string.pr_err_empty_new_password));

                    } else if(newPassword.length() < 6) {
                        UiUtil.toast(getActivity(), getString(R.string.pr_err_password_too_short));

                    } else if(!newPassword.equals(newPasswordConfirm)) {
                        UiUtil.toast(getActivity(), getString(R.string.pr_err_new_password_not_matched));

                    } else {
                        UiUtil.hideKeyboard(dialog);
                        dialog.dismiss();

                        // Both passwords are hashed with AppUtils.getHash and Base64 encoded with
                        // the URL-safe alphabet; trim removes the line break Android's Base64
                        // appends when NO_WRAP is not set.
                        String encodedCurrentPassword = Base64.encodeToString(AppUtils.getHash(currentPassword), Base64.URL_SAFE).trim();
                        String encodedNewPassword = Base64.encodeToString(AppUtils.getHash(newPassword), Base64.URL_SAFE).trim();

                        // The keys new_password and old_password are what actionSave receives, so
                        // renaming them changes what the view model gets.
                        Map<String, String> data = new HashMap<>();
                        data.put("new_password", encodedNewPassword);
                        data.put("old_password", encodedCurrentPassword);

                        viewModel.actionSave(data);
                    }
                })
                .negativeText(R.string.pr_cancel)
                .onNegative((dialog, which) -> {
                    UiUtil.hideKeyboard(dialog);
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_frg_my_page, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean b = false;

        // Share is handled here and returns true; any other item falls back to the base class
        // handling.
        if(item.getItemId() == R.id.menu_share) {
            viewModel.onClickShare();
            b = true;
        } else {

            b = super.onOptionsItemSelected(item);
        }

        return b;
    }
}
