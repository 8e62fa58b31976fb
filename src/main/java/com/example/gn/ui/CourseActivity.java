/*
 * Lists the courses under one course id passed in the launching intent, under the title also
 * passed there. initView reads the id and builds a numbered row adapter over the courses list.
 * initData then posts the id to findAllCourses, appends the result to that same list and redraws
 * it. Tapping a row hands the adapter and position to CourseOpenListener, and an error code of -2
 * logs the user out.
 */
package com.example.gn.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.location.AppUtils;
import app.navigation.ActivityNavigator;
import app.network.ApiClient;
import app.network.ApiException;
import app.network.ResultCallback;

import com.example.gn.R;
import com.example.gn.model.Course;
import com.lanmerix.baselib.base.BaseActivity;
import com.lanmerix.baselib.base.adapter.BaseViewHolder;
import com.lanmerix.baselib.base.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CourseActivity extends BaseActivity {
  public RecyclerView recyclerView;
  public ArrayList<Course> courses;
  public int courseId;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_course;
  }

  @Override
  public final void initView() {
    courses = new ArrayList<>();
    // A missing ID extra yields -1, which is treated as bad input: a toast is shown and the
    // activity is asked to finish.
    courseId = getIntent().getIntExtra("ID",-1);
    if(courseId == -1){
      ActivityNavigator.showToast(this, "数据错误");
      this.finish();
    }
    TextView title = findViewById(R.id.course_title);
    title.setText(getIntent().getStringExtra("TITLE"));

    findViewById(R.id.top_back).setOnClickListener(view -> finish());

    recyclerView = findViewById(R.id.course_list);
    recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    recyclerView.setAdapter(new CourseAdapter(this, courses, this, R.layout.activity_course_item) {
      @Override
      public final void bindItem(BaseViewHolder holder, Object item, int position) {
        Course course = (Course) item;
        TextView num = holder.getView(R.id.course_item_num);
        TextView title = holder.getView(R.id.course_item_title);
        title.setText(course.getTitle());
        // Rows are numbered from one and padded to two digits below ten: position 0 shows 01,
        // position 9 shows 10, and position 11 shows 12.
        int newPosition = position+1;
        if (newPosition<10){
          num.setText("0"+newPosition);
        }else{
          num.setText(""+newPosition);
        }
      }

      @Override
      public final void onItemBound(BaseViewHolder holder, int position) {
       holder.rootView.setOnClickListener(new CourseOpenListener(this, position));
      }
    });
  }

  @Override
  public final void initData() {
    HashMap<String,String> params = new HashMap<>();
    // The id is sent as a string value under the key id.
    params.put("id", "" + courseId);

    ApiClient.getInstance().getApiService().findAllCourses(ApiClient.getInstance().toJsonBody(params)).enqueue(new ResultCallback<List<Course>>() {
      @Override
      public final void onSuccess(List<Course> result) {
        // Results are appended to the list the adapter was built with, and then every row is
        // redrawn.
        CourseActivity.this.courses.addAll(result);
        recyclerView.getAdapter().notifyDataSetChanged();

      }

      @Override
      public final void onError(ApiException e) {
        // Error code -2 ends the session through AppUtils.logout(); any other error leaves the
        // list unchanged.
        if(e.code == -2){
          AppUtils.logout();
        }
      }
    });
  }

  /**
   * Row adapter for the course list. activity is kept so the row click listener can open the item
   * page from it.
   */
  public abstract static class CourseAdapter extends CommonAdapter {
    public final CourseActivity activity;

    public CourseAdapter(CourseActivity activity, List dataList, Context context, int layoutId) {
      super(dataList, context, layoutId);
      this.activity = activity;
    }
  }
}
