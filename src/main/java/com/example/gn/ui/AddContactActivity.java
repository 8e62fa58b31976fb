/*
 * Collects a contact's name, phone number and SMS text and posts the name and phone to the backend
 * as a JSON body. Only after the server accepts the contact is the SMS text stored locally under
 * the phone number. A loading indicator covers the request and is dismissed on both success and
 * error, and the screen closes only on success.
 */
package com.example.gn.ui;

import android.text.TextUtils;
import android.widget.EditText;

import app.json.SpUtils;
import app.location.AppUtils;
import app.navigation.ActivityNavigator;
import app.network.ApiClient;
import app.network.ApiException;
import app.network.ResultCallback;

import com.example.gn.APP;
import com.example.gn.R;
import com.lanmerix.baselib.base.BaseActivity;

import java.util.HashMap;

/**
 * Adds an emergency contact and keeps its emergency SMS text under the contact's phone number.
 */
public class AddContactActivity extends BaseActivity {
    public EditText nameEdit;
    public EditText phoneEdit;
    public EditText smsEdit;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_contact;
    }

    @Override
    public final void initView() {
        nameEdit = findViewById(R.id.etUserName);
        phoneEdit = findViewById(R.id.etPhoneNumber);
        smsEdit = findViewById(R.id.etSms);
        findViewById(R.id.top_back).setOnClickListener(view -> finish());
        findViewById(R.id.tvSubmit).setOnClickListener(view -> submit());
    }

    @Override
    public final void initData() {
    }

    /**
     * Requires a name and a phone number but not SMS text; APP.instance.user must be set, because
     * its id is sent as userid.
     */
    public final void submit() {
        String name = nameEdit.getText().toString();
        String phone = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            ActivityNavigator.showToast(this, "请填写姓名和手机号");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", APP.instance.user.getId());
        params.put("username", name);
        params.put("phone", phone);
        showLoading("保存中...");
        ApiClient.getInstance().getApiService().addContact(ApiClient.getInstance().toJsonBody(params)).enqueue(new ResultCallback<String>() {
            @Override
            public final void onSuccess(String result) {
                dismissLoading();
                // Keyed by the phone string exactly as typed, so adding the same number again
                // replaces its SMS text; the text is read when the reply arrives, not when submit
                // was tapped.
                SpUtils.getInstance(AddContactActivity.this).putString(phone, smsEdit.getText().toString());
                ActivityNavigator.showToast(AddContactActivity.this, "添加成功");
                finish();
            }

            @Override
            public final void onError(ApiException e) {
                dismissLoading();
                // Error code -2 signs the user out through AppUtils instead of showing the
                // server's message.
                if (e.code == -2) {
                    AppUtils.logout();
                } else {
                    ActivityNavigator.showToast(AddContactActivity.this, e.message);
                }
            }
        });
    }
}
