/*
 * Deletes the contact at a given row through the API and, on success, drops it from the activity's
 * list and adapter. The click shows a loading indicator and posts the user id and contact id as a
 * JSON body. Each callback dismisses the indicator before showing its toast.
 */
package com.example.gn.ui;

import android.view.View;

import app.location.AppUtils;
import app.navigation.ActivityNavigator;
import app.network.ApiClient;
import app.network.ApiException;
import app.network.ResultCallback;

import com.example.gn.APP;
import com.example.gn.model.Contact;

import java.util.HashMap;

/**
 * 删除指定位置的联系人，成功后从列表中移除。
 */
public final class DeleteContactClickListener implements View.OnClickListener {
    public final ContactActivity.ContactAdapter owner;
    public final int position;

    public DeleteContactClickListener(ContactActivity.ContactAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        owner.activity.showLoading("删除中...");
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + APP.instance.user.getId());
        // The Contact object is captured now, so the callback removes this exact contact even if
        // rows shift before the reply arrives.
        final Contact contact = owner.activity.contacts.get(position);
        params.put("id", "" + contact.getId());
        ApiClient.getInstance().getApiService()
                .deleteContact(ApiClient.getInstance().toJsonBody(params))
                .enqueue(new ResultCallback<String>() {
                    @Override
                    public final void onSuccess(String result) {
                        owner.activity.dismissLoading();
                        ActivityNavigator.showToast(owner.activity, "删除成功");
                        // The deleted contact is found again, since an earlier delete may have
                        // moved it up. It leaves the backing list before notifyItemRemoved, so the
                        // adapter's count already matches when it is told.
                        int index = owner.activity.contacts.indexOf(contact);
                        owner.activity.contacts.remove(index);
                        owner.activity.recyclerView.getAdapter().notifyItemRemoved(index);
                        // Rows after it move up: rebinding them gives their listeners the new positions.
                        owner.activity.recyclerView.getAdapter().notifyItemRangeChanged(index, owner.activity.contacts.size() - index);
                        // This runs after the removal and rebind, so it sees the shortened list.
                        owner.activity.updateEmptyView();
                        APP.instance.networkInitialized = true;
                    }

                    @Override
                    public final void onError(ApiException exception) {
                        owner.activity.dismissLoading();
                        ActivityNavigator.showToast(owner.activity, "删除失败");
                        // Only code -2 also logs the user out. Any other failure just shows the
                        // toast and leaves the list unchanged.
                        if (exception.code == -2) {
                            AppUtils.logout();
                        }
                    }
                });
    }
}
