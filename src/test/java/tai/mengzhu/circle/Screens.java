/*
 * Test helpers that move through the app the way a user would. open builds an activity through its
 * whole lifecycle, and next follows the intent that a screen has just started. tap and tapItem
 * click a view, and the text, texts, title and dialogMessage helpers read what is on screen. Every
 * action ends in idle, so work posted to the main thread has run before the next read or tap. The
 * helpers share no state apart from Robolectric's main looper and its record of shown dialogs.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.odng.ixao.iej.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Drives the app's screens under Robolectric as a person would. */
final class Screens {

    /**
     * Runs the tasks that are due now on the main looper, such as posted layout passes and click
     * handlers, so later reads see their effects.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view, then lets the main looper run: ButterKnife drops a second tap until it has. */
    static void tap(View view) {
        // performClick returns false when the view has no click listener, so tapping something
        // that is not clickable fails the test here rather than silently doing nothing.
        assertTrue(view.performClick());
        idle();
    }

    static void tap(Activity activity, int viewId) {
        tap(activity.findViewById(viewId));
    }

    static void tapItem(Activity activity, int listId, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, for example
        // position 30 in a list that shows 10 rows, and this line then throws
        // NullPointerException.
        tap(((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView);
    }

    static MainActivity main() {
        return open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives create, start, postCreate, resume and visible in that order, so views are
        // attached and measured before idle runs whatever they posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen that from started last, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call to
        // next opens the screen started after it, or fails on null once none is left.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** The text of viewId in each row that the list shows. */
    static List<String> texts(Activity activity, int listId, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> texts = new ArrayList<>();
        // Only rows that are attached as children are read, in layout order, so rows scrolled off
        // screen or never laid out are not in the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    static String title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTitleView().getText().toString();
    }

    /** The message of the dialog that shows, which is then closed. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null when no dialog was ever shown or the latest one is already closed, so a
        // second call after a read returns null.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // Dismissing first still leaves the dialog's views in place, so the message can be read
        // after the dialog is closed.
        dialog.dismiss();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private Screens() {
    }
}
