/*
 * Checks the contact screens. Contacts are added through AddContactActivity, then ContactActivity
 * is built and its RecyclerView rows are laid out by row so that their buttons can be clicked.
 * Each contact test signs in with a different phone number first. The other tests cover three
 * things: the dashed DividerView drawing, the emergency SMS that needs the SEND_SMS permission,
 * and the swipe that reveals a row's delete area.
 */
package com.example.gn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.SmsManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.example.gn.ui.AddContactActivity;
import com.example.gn.ui.ContactActivity;
import com.lanmerix.baselib.widget.DividerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

public class ContactsTest extends AppTestBase {

    /**
     * Adds one contact through a separate AddContactActivity and returns only once that activity
     * is finishing, which callers rely on before they load or reload the contact list. An empty
     * sms, as in the third call of the first test, still counts as an added contact.
     */
    void addContact(String name, String phone, String sms) throws Exception {
        AddContactActivity add = Robolectric.buildActivity(AddContactActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.etUserName)).setText(name);
        ((EditText) add.findViewById(R.id.etPhoneNumber)).setText(phone);
        ((EditText) add.findViewById(R.id.etSms)).setText(sms);
        add.findViewById(R.id.tvSubmit).performClick();
        waitFor(add::isFinishing);
    }

    /**
     * Measures and lays out the list at a fixed 480x800 before each lookup, because RecyclerView
     * binds view holders only during layout and findViewHolderForAdapterPosition gives null for a
     * position that was never laid out. Doing it on every call also picks up rows added or removed
     * since the last call.
     */
    View row(ContactActivity activity, int position) {
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 480, 800);
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void addedContactsAreListedAndOneIsDeleted() throws Exception {
        signIn("13700000001");
        ActivityController<ContactActivity> controller = Robolectric.buildActivity(ContactActivity.class).setup();
        ContactActivity contacts = controller.get();
        // A signed-in user with no contacts yet gets the empty layout in place of the list.
        waitFor(() -> contacts.recyclerView.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, contacts.emptyLayout.getVisibility());

        addContact("儿子", "13900000001", "我摔倒了，快来");
        addContact("女儿", "13900000002", "请给我回电话");
        addContact("邻居", "13900000005", "");
        // The three adds ran in other activities after this list was loaded, so pausing and
        // resuming it is what must bring them in; the next wait expects all three.
        controller.pause().resume();
        waitFor(() -> contacts.contacts.size() == 3 && contacts.emptyLayout.getVisibility() == View.GONE);
        // Rows keep the order in which the contacts were added, so position 1 is the second
        // contact.
        assertEquals("女儿", ((TextView) row(contacts, 1).findViewById(R.id.tvName)).getText().toString());
        assertEquals("13900000002", ((TextView) row(contacts, 1).findViewById(R.id.tvPhoneNumber)).getText().toString());

        // A click on a row's ivMessage is expected to remove that row's contact: the first one
        // goes and the second moves up to position 0.
        row(contacts, 0).findViewById(R.id.ivMessage).performClick();
        waitFor(() -> contacts.contacts.size() == 2);
        assertEquals("女儿", ((TextView) row(contacts, 0).findViewById(R.id.tvName)).getText().toString());

        // Two deletes sent before either answer: each removes its own contact.
        row(contacts, 0).findViewById(R.id.llDelete).performClick();
        // Position 1 is looked up before the first removal has reached the list, so this click
        // aims at the other remaining contact. When both answers are in, the list is empty and the
        // empty layout shows again.
        row(contacts, 1).findViewById(R.id.ivMessage).performClick();
        waitFor(() -> contacts.contacts.isEmpty());
        assertEquals(View.VISIBLE, contacts.emptyLayout.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDividerDrawsDashesOfTheDashLengthSeparatedByTheGap() {
        // Worked case: a 6px dash and a 2px gap across a 16px width, starting at x=0, put dashes
        // on x 0–5 and 8–13 and gaps on 6–7 and 14–15. So x=4 and x=12 must be black and x=7 fully
        // transparent, with y=2 in the middle of the 4px height. Native graphics mode is what
        // makes real pixels land in the bitmap.
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(com.lanmerix.baselib.R.attr.dashLength, "6px").addAttribute(com.lanmerix.baselib.R.attr.dashGap, "2px").build();
        DividerView divider = new DividerView(RuntimeEnvironment.getApplication(), attributes);
        divider.layout(0, 0, 16, 4);
        Bitmap bitmap = Bitmap.createBitmap(16, 4, Bitmap.Config.ARGB_8888);
        divider.draw(new Canvas(bitmap));
        assertEquals(Color.BLACK, bitmap.getPixel(4, 2));
        assertEquals(0, bitmap.getPixel(7, 2));
        assertEquals(Color.BLACK, bitmap.getPixel(12, 2));
    }

    @Test
    public void theEmergencySmsGoesToTheContactOnlyWithPermission() throws Exception {
        signIn("13700000002");
        addContact("邻居", "13900000003", "请来我家看看");
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class).setup().get();
        waitFor(() -> contacts.contacts.size() == 1);

        // Without SEND_SMS, confirming the dialog only closes it and asks for the permission with
        // request code 1000; no message is sent.
        row(contacts, 0).findViewById(R.id.ivPhone).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否发送紧急短信？", ((TextView) dialog.findViewById(R.id.edit_title)).getText().toString());
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1000, shadowOf(contacts).getLastRequestedPermission().requestCode);
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());

        // Once the permission is granted, the same tap and confirm send the contact's stored
        // message to its phone number.
        shadowOf(contacts.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        row(contacts, 0).findViewById(R.id.ivPhone).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("13900000003", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("请来我家看看", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
    }

    @Test
    public void aSwipeRevealsTheDeleteArea() throws Exception {
        signIn("13700000003");
        addContact("同事", "13900000004", "");
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class).setup().get();
        waitFor(() -> contacts.contacts.size() == 1);
        SwipeLayout swipe = (SwipeLayout) row(contacts, 0);
        View delete = swipe.findViewById(R.id.llDelete);
        // While the row is closed, its delete area stays invisible.
        assertEquals(View.INVISIBLE, delete.getVisibility());
        // The events go straight to onTouchEvent: a press at x=400, a move to 200 and a release at
        // 100 make a 300px leftward drag across the 480px row. That drag has to leave the layout
        // open with the delete area visible.
        long t = SystemClock.uptimeMillis();
        swipe.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 20, 0));
        swipe.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 20, 0));
        swipe.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 20, 0));
        assertTrue(swipe.isOpen());
        assertEquals(View.VISIBLE, delete.getVisibility());
    }
}
