/*
 * Drives the memory screen from the home page. Filling in text, date and image saves one row and
 * closes the screen, while missing text or a missing image is refused with a dialog. Editing keeps
 * the row's id and image, and the day counter follows the earliest memory. memory() writes rows
 * straight through BaseModel without using the screen.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Screens.*;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.odng.ixao.iej.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tai.mengzhu.circle.entity.BaseModel;
import tai.mengzhu.circle.entity.MemoryModel;
import tai.mengzhu.circle.entity.RefreshEvent;

@RunWith(RobolectricTestRunner.class)
public class MemoryTest {

    private static MemoryModel memory(String content, String date) {
        MemoryModel memory = new MemoryModel();
        memory.setContent(content);
        memory.setDate(date);
        // The image path is built from the text, so each helper row gets its own path.
        memory.setImgPath("/sdcard/" + content + ".png");
        memory.save();
        return memory;
    }

    private static Activity addScreen(Activity main) throws Exception {
        // The add button sits on page 2, so that tab is opened first.
        tap(main, R.id.tab2);
        tap(main, R.id.addMemory);
        return next(main);
    }

    @Test
    public void addsAMemoryWithItsTextDateAndPickedImage() throws Exception {
        Activity main = main();
        Activity screen = addScreen(main);
        ((EditText) screen.findViewById(R.id.editText2)).setText("第一次旅行");
        tap(screen, R.id.date);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 11 is the twelfth month, which matches the -12- in
        // the stored date below.
        datePicker.updateDate(2026, 11, 1);
        tap(datePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The storage permission is granted before addimg is tapped; the test then expects an
        // image pick request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(screen, R.id.addimg);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());
        // The returned file URI becomes the stored imgPath without its scheme.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/trip.png")));
        tap(screen, R.id.button);

        // A successful save finishes the screen, and the home list shows the row without the test
        // posting a RefreshEvent.
        assertTrue(screen.isFinishing());
        List<MemoryModel> rows = BaseModel.findAll(MemoryModel::new);
        assertEquals(1, rows.size());
        assertEquals("2026-12-01", rows.get(0).getDate());
        assertEquals("/sdcard/trip.png", rows.get(0).getImgPath());
        assertEquals(Collections.singletonList("第一次旅行"), texts(main, R.id.memories, R.id.content));
        assertEquals(Collections.singletonList("2026-12-01"), texts(main, R.id.memories, R.id.date));
    }

    @Test
    public void refusesAMemoryWithoutTextOrWithoutImage() throws Exception {
        Activity screen = addScreen(main());
        // Empty text is refused first; text without an image then gets the same message.
        tap(screen, R.id.button);
        assertEquals("请先完善回忆内容!", dialogMessage());
        ((EditText) screen.findViewById(R.id.editText2)).setText("只有文字");
        tap(screen, R.id.button);
        assertEquals("请先完善回忆内容!", dialogMessage());
        assertFalse(screen.isFinishing());
        // Neither refused attempt wrote a row.
        assertTrue(BaseModel.findAll(MemoryModel::new).isEmpty());
    }

    @Test
    public void editsTheTappedMemoryInItsOwnRow() throws Exception {
        MemoryModel saved = memory("海边", "2026-12-10");
        Activity main = main();
        tap(main, R.id.tab2);
        // The tap passes the saved model, so the screen opens already filled with its text and
        // date.
        tapItem(main, R.id.memories, 0);
        Activity screen = next(main);
        assertEquals("海边", text(screen, R.id.editText2));
        assertEquals("2026-12-10", text(screen, R.id.date));
        ((EditText) screen.findViewById(R.id.editText2)).setText("海边日落");
        tap(screen, R.id.button);

        List<MemoryModel> rows = BaseModel.findAll(MemoryModel::new);
        assertEquals(1, rows.size());
        // The same id shows that the edit updated the row instead of inserting a new one.
        assertEquals(saved.getId(), rows.get(0).getId());
        assertEquals("海边日落", rows.get(0).getContent());
        // The image is kept even though the edit never touched it.
        assertEquals(saved.getImgPath(), rows.get(0).getImgPath());
        assertEquals(Collections.singletonList("海边日落"), texts(main, R.id.memories, R.id.content));
    }

    @Test
    public void countsTheDaysSinceTheEarliestMemory() {
        Activity main = main();
        tap(main, R.id.tab2);
        assertEquals(Collections.singletonList("0"), texts(main, R.id.days, R.id.number));
        memory("后来", "2026-12-10");
        // The earlier memory is saved second, so the count must come from the smallest date, not
        // from the first row.
        memory("最早", "2026-12-01");
        EventBus.getDefault().post(new RefreshEvent());
        idle();
        List<String> digits = new ArrayList<>();
        // The expected digits are derived the same way loadData derives them, so the test holds on
        // any day.
        for (char digit : String.valueOf(ChronoUnit.DAYS.between(LocalDate.of(2026, 12, 1), LocalDate.now())).toCharArray()) {
            digits.add(String.valueOf(digit));
        }
        assertEquals(digits, texts(main, R.id.days, R.id.number));
    }
}
