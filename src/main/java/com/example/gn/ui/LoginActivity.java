/*
 * Signs in with a phone number and an SMS code. sendCode posts the phone number and shows a toast
 * with the outcome. login refuses to run until the agreement box is ticked, and shows a dialog
 * whose agree button goes through LoginPermissionClickListener. A successful login stores the
 * token, the user as JSON and an IsLogin flag. It then sets APP.instance.user, opens MainActivity
 * and finishes.
 */
package com.example.gn.ui;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import app.json.JsonUtils;
import app.json.SpUtils;
import app.navigation.ActivityNavigator;
import app.network.ApiClient;
import app.network.ApiException;
import app.network.ResultCallback;
import app.sheet.LoginPermissionClickListener;
import app.ui.listener.DialogCancelListener;

import com.example.gn.APP;
import com.example.gn.R;
import com.example.gn.model.UserResponse;
import com.lanmerix.baselib.base.BaseActivity;

import java.util.HashMap;

/**
 * Sign-in with a code sent by SMS. The agreement has to be ticked first.
 */
public class LoginActivity extends BaseActivity {
    public CheckBox agreeCheckBox;
    public EditText phoneEdit;
    public EditText codeEdit;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final void initView() {
        agreeCheckBox = findViewById(R.id.cbCheck);
        phoneEdit = findViewById(R.id.etPhoneNumber);
        codeEdit = findViewById(R.id.v_verification_code);
        findViewById(R.id.tvGetCode).setOnClickListener(view -> sendCode());
        findViewById(R.id.tvLogin).setOnClickListener(view -> login());
    }

    @Override
    public final void initData() {
    }

    public final void sendCode() {
        HashMap<String, String> params = new HashMap<>();
        // The phone number is sent as typed, with no format check here.
        params.put("phone", phoneEdit.getText().toString());
        ApiClient.getInstance().getApiService().sendCode(ApiClient.getInstance().toJsonBody(params)).enqueue(new ResultCallback<String>() {
            @Override
            public final void onSuccess(String result) {
                ActivityNavigator.showToast(LoginActivity.this, "验证码已发送");
            }

            @Override
            public final void onError(ApiException e) {
                ActivityNavigator.showToast(LoginActivity.this, e.message);
            }
        });
    }

    public final void login() {
        // With the box unticked, only the dialog is shown and no request is made.
        if (!agreeCheckBox.isChecked()) {
            Dialog dialog = new Dialog(this, com.lanmerix.baselib.R.style.style_dialog);
            dialog.setContentView(R.layout.dialog_permission_request);
            dialog.findViewById(R.id.diolog_permission_tips_btn_agree).setOnClickListener(new LoginPermissionClickListener(this, dialog));
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCancelListener(dialog));
            dialog.show();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phoneEdit.getText().toString());
        params.put("code", codeEdit.getText().toString());
        // Loading shows only after the agreement check passes, and both callbacks dismiss it.
        showLoading("登录中...");
        ApiClient.getInstance().getApiService().loginBySmsCode(ApiClient.getInstance().toJsonBody(params)).enqueue(new ResultCallback<UserResponse>() {
            @Override
            public final void onSuccess(UserResponse result) {
                dismissLoading();
                SpUtils sp = SpUtils.getInstance(LoginActivity.this);
                // Token, user and flag are saved before APP.instance.user is set and MainActivity
                // opens, so both the stored and in-memory session exist first.
                sp.putString("token", result.getToken());
                sp.putString("user", JsonUtils.toJson(result.getData()));
                sp.putBoolean("IsLogin", true);
                APP.instance.user = result.getData();
                ActivityNavigator.openActivity(LoginActivity.this, MainActivity.class);
                // Finishing removes the login screen, so back from MainActivity does not return to
                // it.
                finish();
            }

            @Override
            public final void onError(ApiException e) {
                dismissLoading();
                // On failure the server's message is shown and the typed phone number and code
                // stay in place.
                ActivityNavigator.showToast(LoginActivity.this, e.message);
            }
        });
    }
}
