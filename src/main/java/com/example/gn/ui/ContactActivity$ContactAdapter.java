package com.example.gn.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.example.gn.model.Contact;
import com.lanmerix.baselib.base.adapter.BaseViewHolder;
import com.lanmerix.baselib.base.adapter.CommonAdapter;

import java.util.List;

/**
 * Row adapter for the contact list. activity is kept so the click listeners created per row can
 * reach it.
 */
public final class ContactActivity$ContactAdapter extends CommonAdapter {
    public final com.example.gn.ui.ContactActivity activity;

    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
        Contact contact = (Contact)item;
        TextView contact_name = (TextView)holder.getView(2131231309);
        TextView contact_phone = (TextView)holder.getView(2131231318);
        contact_name.setText(contact.getUsername());
        contact_phone.setText(contact.getPhone());
        SwipeLayout swipeLayout = (SwipeLayout)holder.getView(2131231195);
        // The bottom view is assigned on every bind, after the show mode is set.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        LinearLayout rightView = (LinearLayout)holder.getView(2131231035);
        swipeLayout.setBottomView(rightView);
    }

    @Override
    public final void onItemBound(BaseViewHolder holder, int position) {
        // Each listener captures the position it was created with and acts on the item at that
        // position.
        holder.getView(2131231001).setOnClickListener(new SendSmsDialogListener(this, position));
        holder.getView(2131230998).setOnClickListener(new DeleteContactClickListener(this, position));
        SwipeLayout swipeLayout = (SwipeLayout)holder.getView(2131231195);
        swipeLayout.addSwipeListener(new SwipeEmptyListener());
        LinearLayout rootLayout = (LinearLayout)holder.getView(2131231035);
        rootLayout.setOnClickListener(new DeleteContactClickListener(this, position));
    }

    /**
     * The activity is passed separately from context so listeners keep a typed reference to it.
     * The layout id goes to the base adapter.
     */
    public ContactActivity$ContactAdapter(com.example.gn.ui.ContactActivity activity, List dataList, Context context) {
        super(dataList, context, 2131427422);
        this.activity = activity;
    }
}
