/*
 * Walks the course path from the home screen. Course types in MainActivity open CourseActivity
 * with an ID extra, and a course opens CourseItemActivity. Tapping an item speaks its text, and
 * the next-study button moves on to the following course until none are left. Each step builds the
 * next activity from the Intent the previous one started, so the steps only work in this order.
 */
package com.example.gn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.gn.ui.CourseActivity;
import com.example.gn.ui.CourseItemActivity;
import com.example.gn.ui.MainActivity;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CoursesTest extends AppTestBase {

    /**
     * Also used by FamilyTest. It lays out the list at 480x800 so the requested position has a
     * bound view holder, since rows that were never laid out have none.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void typesCoursesItemsSpeechAndNext() throws Exception {
        signIn("13800000002");
        // The speech utility is created before the screens are built, and the item step later
        // reads the last spoken text back from its synthesizer.
        SpeechUtility.createUtility(APP.instance, "appid=test");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.courseTypes.size() == 2);
        row(main.courseTypeList, 0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("ID", -1));

        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class, open).setup().get();
        assertEquals("手机入门", ((TextView) courses.findViewById(R.id.course_title)).getText().toString());
        waitFor(() -> courses.courses.size() == 2);
        assertEquals("01", ((TextView) row(courses.recyclerView, 0).findViewById(R.id.course_item_num)).getText().toString());
        assertEquals("02", ((TextView) row(courses.recyclerView, 1).findViewById(R.id.course_item_num)).getText().toString());
        row(courses.recyclerView, 0).performClick();

        CourseItemActivity items = Robolectric.buildActivity(CourseItemActivity.class, shadowOf(courses).getNextStartedActivity()).setup().get();
        waitFor(() -> items.items.size() == 2);
        assertEquals("认识手机", items.titleView.getText().toString());
        row(items.recyclerView, 1).performClick();
        // Tapping position 1 records it as the last position, and the latest text handed to the
        // synthesizer must be that item's text.
        assertEquals(1, items.lastPosition);
        assertEquals("在屏幕上从下往上滑动，就能解锁。", SpeechSynthesizer.getSynthesizer().getSpokenTexts().get(SpeechSynthesizer.getSynthesizer().getSpokenTexts().size() - 1));

        // Next study moves to index 1 and course 12, resets the tapped position to -1, retitles
        // the page and loads that course's single item.
        items.findViewById(R.id.tvNextStudy).performClick();
        assertEquals(1, items.currentIndex);
        assertEquals(12, items.courseId);
        assertEquals(-1, items.lastPosition);
        assertEquals("打电话", items.titleView.getText().toString());
        waitFor(() -> items.items.size() == 1);

        // At the last course another press only shows a toast and leaves the index at 1.
        items.findViewById(R.id.tvNextStudy).performClick();
        assertEquals("已经全部学习完成", ShadowToast.getTextOfLatestToast());
        assertEquals(1, items.currentIndex);
    }

    /**
     * Without the ID extra, the course list shows the data-error toast and finishes during setup.
     */
    @Test
    public void withoutAnIdTheCourseListToastsAndFinishes() throws Exception {
        signIn("13800000002");
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class).setup().get();
        assertEquals("数据错误", ShadowToast.getTextOfLatestToast());
        assertTrue(courses.isFinishing());
    }
}
