/*
 * Shows the items of one course, picked from the list passed as "DATAS" at position "POS".
 * loadCourseItem fetches the items by course id into the list the adapter shares. A tap on a row
 * reaches speak through ItemOwner. speak records lastPosition and reads the text aloud with the
 * iFlytek synthesizer and CourseSpeechListener. The "next" button gets CourseItemLaunchListener
 * with the adapter. onDestroy stops any speech that is still running.
 */
package com.example.gn.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.location.AppUtils;
import app.network.ApiClient;
import app.network.ApiException;
import app.network.ResultCallback;
import app.sheet.CourseSpeechListener;

import com.example.gn.R;
import com.example.gn.model.Course;
import com.iflytek.cloud.SpeechSynthesizer;
import com.lanmerix.baselib.base.BaseActivity;
import com.lanmerix.baselib.base.adapter.BaseViewHolder;
import com.lanmerix.baselib.base.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The items of one course, each read aloud when tapped; "next" moves on to the following course.
 */
public class CourseItemActivity extends BaseActivity {
    /**
     * The full course list from the caller; currentIndex selects the course on this page.
     */
    public ArrayList<Course> courseList;
    public int currentIndex;
    public int courseId;
    public String courseTitle;
    /** The item last read aloud, -1 for none. */
    public int lastPosition = -1;
    public TextView titleView;
    public ArrayList<Course> items;
    public RecyclerView recyclerView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    public final void initView() {
        courseList = getIntent().getParcelableArrayListExtra("DATAS");
        currentIndex = getIntent().getIntExtra("POS", 0);
        // The list extra must be present and POS must be in range, or initView throws before the
        // screen is built.
        courseId = courseList.get(currentIndex).getId();
        courseTitle = courseList.get(currentIndex).getTitle();
        titleView = findViewById(R.id.tvTitle);
        titleView.setText(courseTitle);
        items = new ArrayList<>();
        recyclerView = findViewById(R.id.rvCourses);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is built on the same items list that onSuccess refills, so a notify is
        // enough to show new data.
        ItemOwner adapter = new ItemOwner(this, items, this);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tvNextStudy).setOnClickListener(new CourseItemLaunchListener(adapter));
        findViewById(R.id.top_back).setOnClickListener(view -> finish());
    }

    @Override
    public final void initData() {
        loadCourseItem();
    }

    public final void loadCourseItem() {
        HashMap<String, String> params = new HashMap<>();
        // The course id is sent as a string, for example 7 becomes "7".
        params.put("id", "" + courseId);
        ApiClient.getInstance().getApiService().getCourseItemsByCourseId(ApiClient.getInstance().toJsonBody(params)).enqueue(new ResultCallback<List<Course>>() {
            @Override
            public final void onSuccess(List<Course> result) {
                // Clearing before addAll makes a reload replace the items instead of appending to
                // them.
                items.clear();
                items.addAll(result);
                recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public final void onError(ApiException e) {
                // Error code -2 signs the user out; other errors leave the list as it is.
                if (e.code == -2) {
                    AppUtils.logout();
                }
            }
        });
    }

    /**
     * Reads the item's text aloud, or its title when it has no text.
     */
    public final void speak(int position) {
        lastPosition = position;
        Course item = items.get(position);
        // Null or empty content falls back to the title. An item with content "" and title "Step
        // 1" speaks "Step 1".
        String text = TextUtils.isEmpty(item.getContent()) ? item.getTitle() : item.getContent();
        SpeechSynthesizer.createSynthesizer(this).startSpeaking(text, new CourseSpeechListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where nothing was ever read aloud on this page.
        if (SpeechSynthesizer.getSynthesizer() != null) {
            SpeechSynthesizer.getSynthesizer().stopSpeaking();
        }
    }

    /**
     * Item adapter of the course item page; activity is kept for the "next" listener and the row taps.
     */
    public static final class ItemOwner extends CommonAdapter {
        public final CourseItemActivity activity;

        public ItemOwner(CourseItemActivity activity, List dataList, Context context) {
            super(dataList, context, R.layout.item_course);
            this.activity = activity;
        }

        @Override
        public final void bindItem(BaseViewHolder holder, Object item, int position) {
            ((TextView) holder.getView(R.id.tvTitle)).setText(((Course) item).getTitle());
        }

        @Override
        public final void onItemBound(BaseViewHolder holder, int position) {
            // The position is captured at bind time and passed to speak as an index into items.
            holder.rootView.setOnClickListener(view -> activity.speak(position));
        }
    }
}
