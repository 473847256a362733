/*
 * Drives the schedule screen from page 3. A new schedule stores the picked time and today's date,
 * and empty text is refused. An edit keeps the row's id and date. The countdown column shows time
 * left only for schedules still ahead, even in a recycled row. schedule() writes rows directly
 * with a fixed date.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Screens.*;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.odng.ixao.iej.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import tai.mengzhu.circle.entity.BaseModel;
import tai.mengzhu.circle.entity.ScheduleModel;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    private static ScheduleModel schedule(String content, String time) {
        ScheduleModel schedule = new ScheduleModel();
        schedule.setContent(content);
        schedule.setTime(time);
        schedule.setDate("2026年12月01日");
        schedule.save();
        return schedule;
    }

    private static Activity schedulePage() {
        Activity main = main();
        tap(main, R.id.tab3);
        return main;
    }

    /** Picks a time in the screen's time picker, then enters the text and saves. */
    private static void fillAndSave(Activity screen, int hour, int minute, String text) {
        // On this screen the date view opens a time picker, not a date picker.
        tap(screen, R.id.date);
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(hour, minute);
        tap(timePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) screen.findViewById(R.id.editText2)).setText(text);
        tap(screen, R.id.button);
    }

    @Test
    public void addsAScheduleForTodayAtThePickedTime() throws Exception {
        Activity main = schedulePage();
        tap(main, R.id.addSchedule);
        fillAndSave(next(main), 21, 5, "看电影");

        List<ScheduleModel> rows = BaseModel.findAll(ScheduleModel::new);
        assertEquals(1, rows.size());
        // The picked 21 and 5 are stored zero-padded as HH:mm.
        assertEquals("21:05", rows.get(0).getTime());
        // A new schedule takes today's date in the same pattern that ScheduleModel documents.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), rows.get(0).getDate());
        assertEquals(Collections.singletonList("看电影"), texts(main, R.id.schedules, R.id.content));
    }

    @Test
    public void refusesAScheduleWithoutText() throws Exception {
        Activity main = schedulePage();
        tap(main, R.id.addSchedule);
        Activity screen = next(main);
        tap(screen, R.id.button);
        assertEquals("请先完善行程内容!", dialogMessage());
        assertFalse(screen.isFinishing());
        assertTrue(BaseModel.findAll(ScheduleModel::new).isEmpty());
    }

    @Test
    public void editsTheTappedScheduleInItsOwnRowAndKeepsItsDate() throws Exception {
        ScheduleModel saved = schedule("晚饭", "18:00");
        Activity main = schedulePage();
        tapItem(main, R.id.schedules, 0);
        Activity screen = next(main);
        assertEquals("18:00", text(screen, R.id.date));
        assertEquals("晚饭", text(screen, R.id.editText2));
        fillAndSave(screen, 19, 30, "晚饭改期");

        List<ScheduleModel> rows = BaseModel.findAll(ScheduleModel::new);
        assertEquals(1, rows.size());
        // The same id and the helper's fixed date show that the edit updated the row in place and
        // left its date alone.
        assertEquals(saved.getId(), rows.get(0).getId());
        assertEquals("19:30", rows.get(0).getTime());
        assertEquals("晚饭改期", rows.get(0).getContent());
        assertEquals("2026年12月01日", rows.get(0).getDate());
    }

    @Test
    public void countsDownToATimeAheadAndShowsZeroForOnePassedInAFreshOrRecycledRow() {
        // A zone where it is now 14:xx, so that the 24-hour clock and the 12-hour one differ.
        TimeZone zone = TimeZone.getDefault();
        // Example: at UTC hour 20, floorMod(14 - 20 + 12, 24) - 12 = -6, and GMT-6 puts local time
        // at hour 14. The offset always lands between -12 and +11.
        int offset = Math.floorMod(14 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 12, 24) - 12;
        // %+d always writes a sign, which gives zone ids such as GMT-6 or GMT+11.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
        try {
            // This is the current minute in the new zone, so 13:mm is about an hour past and 15:mm
            // is at most an hour ahead.
            String minute = String.format("%02d", Calendar.getInstance().get(Calendar.MINUTE));
            schedule("已过", "13:" + minute);
            schedule("稍后", "15:" + minute);
            // Two passed schedules surround the one still ahead, so position 2 is a passed row for
            // the rebinding below.
            schedule("也已过", "13:" + minute);
            Activity main = schedulePage();
            List<String> left = texts(main, R.id.schedules, R.id.remaining_time);
            assertEquals("00:00:00", left.get(0));
            // The pattern accepts any unpadded time under an hour, or exactly 1:0:0.
            assertTrue(left.get(1), left.get(1).matches("0:\\d{1,2}:\\d{1,2}|1:0:0"));

            // The row counting down in style 1 is recycled for the passed one in style 2.
            RecyclerView list = main.findViewById(R.id.schedules);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
            ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(row, 2);
            // Two seconds of looper time would let a countdown that is still running write into
            // this row.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals("00:00:00", ((TextView) row.itemView.findViewById(R.id.remaining_time)).getText().toString());
            View bg = row.itemView.findViewById(R.id.bg);
            // After rebinding, bg must carry no leftToRight constraint.
            assertEquals(ConstraintLayout.LayoutParams.UNSET, ((ConstraintLayout.LayoutParams) bg.getLayoutParams()).leftToRight);
        } finally {
            // Restores the default zone so that later tests see the machine's own zone.
            TimeZone.setDefault(zone);
        }
    }
}
