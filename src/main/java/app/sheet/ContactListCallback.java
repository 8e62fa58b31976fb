/*
 * Replaces the contact screen's list with the fetched contacts, then refreshes both the list and
 * the empty-state view. On error code -2 it logs out; on any other error it only refreshes the
 * empty view, so earlier contacts stay shown.
 */
package app.sheet;

import com.example.gn.model.Contact;
import com.example.gn.ui.ContactActivity;

import java.util.List;

import app.location.AppUtils;
import app.network.ApiException;
import app.network.ResultCallback;

public final class ContactListCallback extends ResultCallback<List<Contact>> {
    public final ContactActivity activity;

    public ContactListCallback(ContactActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(List<Contact> arrays) {
        // Clearing first makes a reload replace the list rather than add to it.
        activity.contacts.clear();
        activity.contacts.addAll(arrays);
        // The RecyclerView must already have an adapter, or getAdapter() returns null here.
        activity.recyclerView.getAdapter().notifyDataSetChanged();
        activity.updateEmptyView();
    }

    @Override
    public final void onError(ApiException e) {
        if (e.code == -2) {
            AppUtils.logout();
        } else {
            activity.updateEmptyView();
        }
    }
}
