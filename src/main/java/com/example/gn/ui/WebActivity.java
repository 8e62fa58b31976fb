/*
 * Shows a page given as intent extras: start packs the URL and the title under "URL" and "TITLE",
 * initView puts the title in the bar and makes the back icon finish, and initData loads the URL
 * into the WebView.
 */
package com.example.gn.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.gn.R;
import com.lanmerix.baselib.base.BaseActivity;

/**
 * Shows a web page under a title bar with a back button.
 */
public class WebActivity extends BaseActivity {

    /**
     * Going through this method keeps the extra keys the same as the ones initView and initData
     * read.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public final void initView() {
        ((TextView) findViewById(R.id.act_cpu_about_xy_tv_title)).setText(getIntent().getStringExtra("TITLE"));
        findViewById(R.id.act_cpu_about_xy_iv_back).setOnClickListener(view -> finish());
    }

    @Override
    public final void initData() {
        ((WebView) findViewById(R.id.act_yx_webView)).loadUrl(getIntent().getStringExtra("URL"));
    }
}
