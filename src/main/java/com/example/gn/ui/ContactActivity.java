/*
 * Shows the signed-in user's contacts as a swipeable list, or an empty placeholder when there are
 * none. Tapping the placeholder or the add button opens AddContactActivity. Each time the screen
 * resumes with a user present, it posts that user's id to findContacts and hands the asynchronous
 * response to ContactListCallback together with this activity. Each row shows a name and phone
 * number and hides a delete panel that is revealed by swiping.
 */
package com.example.gn.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import okhttp3.RequestBody;
import app.navigation.ActivityNavigator;
import app.network.ApiClient;
import app.sheet.ContactListCallback;

import com.daimajia.swipe.SwipeLayout;
import com.example.gn.APP;
import com.example.gn.R;
import com.example.gn.model.Contact;
import com.lanmerix.baselib.base.BaseActivity;
import com.lanmerix.baselib.base.adapter.BaseViewHolder;
import com.lanmerix.baselib.base.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactActivity extends BaseActivity {
  public static final int DEFAULT_VALUE = 0;
  public RecyclerView recyclerView;
  public ArrayList<Contact> contacts;
  public LinearLayout emptyLayout;


  @Override
  public final int getLayoutId() {
    return R.layout.activity_contact;
  }

  @Override
  public final void initData() {

  }

  /**
   * Chooses between the placeholder and the list from contacts alone, so it must run after
   * initView has assigned the list and both views; an empty list shows only emptyLayout, and any
   * item shows only the list.
   */
  public final void updateEmptyView() {
    emptyLayout.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
    recyclerView.setVisibility(contacts.isEmpty() ? View.GONE : View.VISIBLE);
  }

  @Override
  public final void initView() {
    // This same list instance is handed to the adapter below, so it is the collection the rows are
    // drawn from.
    contacts = new ArrayList<>();
    recyclerView = findViewById(R.id.contact_list);
    emptyLayout = findViewById(R.id.contact_empty);
    recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
    recyclerView.setAdapter(new ContactAdapter(this, contacts, this));
    emptyLayout.setOnClickListener(v -> ActivityNavigator.openActivity(this, AddContactActivity.class));

    findViewById(R.id.top_back).setOnClickListener(view -> finish());
    findViewById(R.id.contact_add).setOnClickListener(view -> ActivityNavigator.openActivity(this, AddContactActivity.class));
  }

  @Override
  public final void onResume() {
    super.onResume();
    // With no signed-in user, no request is made and whatever contacts already holds decides which
    // view is shown.
    if(APP.instance.user == null){
      updateEmptyView();
      return;
    }

    // The request body is a JSON object with the single key userid, and ContactListCallback
    // receives this activity so it can work with the screen when the response arrives.
    HashMap<String,String> params = new HashMap<>();
    params.put("userid", APP.instance.user.getId());

    RequestBody requestBody = ApiClient.getInstance().toJsonBody(params);
    ApiClient.getInstance().getApiService().findContacts(requestBody).enqueue(new ContactListCallback(this));
  }

  public static final class ContactAdapter extends CommonAdapter {
    public final ContactActivity activity;

    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
      // Items are cast to Contact, so the list must hold only Contact objects.
      Contact contact = (Contact)item;
      TextView contact_name = holder.getView(R.id.tvName);
      TextView contact_phone = holder.getView(R.id.tvPhoneNumber);
      contact_name.setText(contact.getUsername());
      contact_phone.setText(contact.getPhone());
      SwipeLayout swipeLayout = holder.getView(R.id.sl);
      // PullOut mode with llDelete as the bottom view makes the delete panel slide in beside the
      // row as it is swiped.
      swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
      LinearLayout rightView = holder.getView(R.id.llDelete);
      swipeLayout.setBottomView(rightView);
    }

    @Override
    public final void onItemBound(BaseViewHolder holder, int position) {
      // Each listener captures this adapter and the position at bind time; both ivMessage and the
      // revealed llDelete panel get a DeleteContactClickListener.
      holder.getView(R.id.ivPhone).setOnClickListener(new SendSmsDialogListener(this, position));
      holder.getView(R.id.ivMessage).setOnClickListener(new DeleteContactClickListener(this, position));
      SwipeLayout swipeLayout = holder.getView(R.id.sl);
      swipeLayout.addSwipeListener(new SwipeEmptyListener());
      LinearLayout rootLayout = holder.getView(R.id.llDelete);
      rootLayout.setOnClickListener(new DeleteContactClickListener(this, position));
    }

    public ContactAdapter(ContactActivity activity, List dataList, Context context) {
      super(dataList, context, R.layout.item_contact);
      this.activity = activity;
    }
  }
}
