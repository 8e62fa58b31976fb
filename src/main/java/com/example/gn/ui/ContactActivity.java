package com.example.gn.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import okhttp3.RequestBody;
import app.navigation.ActivityNavigator;
import app.network.ApiClient;
import app.sheet.ContactListCallback;

import com.example.gn.APP;
import com.example.gn.R;
import com.lanmerix.baselib.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactActivity extends BaseActivity {
  public static final int DEFAULT_VALUE = 0;
  public RecyclerView recyclerView;
  public ArrayList contacts;
  public LinearLayout emptyLayout;


  @Override
  public final int getLayoutId() {
    return R.layout.activity_contact;
  }

  @Override
  public final void initData() {

  }

  /**
   * Exactly one of the two views is visible at a time. An empty list shows the empty layout, which
   * is itself clickable to add a contact.
   */
  public final void updateEmptyView() {
    emptyLayout.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
    recyclerView.setVisibility(contacts.isEmpty() ? View.GONE : View.VISIBLE);
  }

  @Override
  public final void initView() {
    contacts = new ArrayList();
    recyclerView = findViewById(R.id.contact_list);
    emptyLayout = findViewById(R.id.contact_empty);
    recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
    // The adapter is built from contacts, so the list must already exist before this line.
    recyclerView.setAdapter(new ContactActivity$ContactAdapter(this, contacts, this));
    emptyLayout.setOnClickListener(v -> ActivityNavigator.openActivity(this, AddContactActivity.class));

    findViewById(R.id.top_back).setOnClickListener(view -> finish());
    findViewById(R.id.contact_add).setOnClickListener(view -> ActivityNavigator.openActivity(this, AddContactActivity.class));
  }

  /**
   * Contacts are requested on every resume, so a contact added in AddContactActivity is requested
   * again on return.
   */
  @Override
  public final void onResume() {
    super.onResume();
    // With no signed-in user no request is sent; only the empty/list visibility is refreshed.
    if(APP.instance.user == null){
      updateEmptyView();
      return;
    }

    HashMap<String,String> params = new HashMap<>();
    params.put("userid", APP.instance.user.getId());

    RequestBody requestBody = ApiClient.getInstance().toJsonBody(params);
    ((ApiService) ApiClient.getInstance().getApiService()).findContacts(requestBody).enqueue(new ContactListCallback(this));
  }

}
