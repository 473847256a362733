/*
 * Lets the user add a new schedule entry or edit an existing one, made of text and a time of day.
 * init picks the mode from the "model" intent extra. The time picker writes hour and minute into
 * the shared calendar and shows them in dateView. Saving requires text, then inserts or updates
 * the entity, posts a RefreshEvent and finishes. Only new entries also get a day recorded, taken
 * from the calendar.
 */
package tai.mengzhu.circle.activty;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.odng.ixao.iej.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.RefreshEvent;
import tai.mengzhu.circle.entity.ScheduleModel;

public class ScheduleActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.editText2)
    EditText body;
    @BindView(R.id.date)
    TextView dateView;
    /**
     * Used only when a new entry is saved, to store the calendar's day next to the time.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * A 24-hour "hours:minutes" pattern. It formats the time shown in dateView and parses the
     * stored time in edit mode.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Starts at the current moment. The time picker reads its hour and minute and overwrites them.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * Null means add mode. After the first save it holds the newly inserted model.
     */
    private ScheduleModel schedule;

    private void closeScreen(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schedule;
    }

    @Override
    protected void init() {
        schedule = (ScheduleModel) getIntent().getSerializableExtra("model");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> closeScreen(v));
        if (schedule == null) {
            topBar.setTitle("添加行程");
            dateView.setText(timeFormat.format(calendar.getTime()));
        } else {
            topBar.setTitle("编辑行程");
            try {
                // Parsing an hour-and-minute string fills only those fields. The calendar's day
                // becomes the formatter's default rather than today. This does not affect edits,
                // because edit mode never stores a date.
                Date from = timeFormat.parse(schedule.getTime());
                calendar.setTime(from);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            dateView.setText(schedule.getTime());
            body.setText(schedule.getContent());
        }

    }

    @OnClick({R.id.date, R.id.button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.date:
                TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // Keeps the calendar's year, month and day and replaces only the
                                // hour and minute. For example, picking 9 and 5 shows "09:05".
                                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hourOfDay, minute);
                                dateView.setText(timeFormat.format(calendar.getTime()));
                            }
                        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                timePickerDialog.show();
                break;
            case R.id.button:
                // Only the text is required. dateView always holds a time because init fills it in
                // both modes.
                if (body.getText().toString().isEmpty()) {
                    showMessage("请先完善行程内容!");
                    return;
                }
                if (schedule == null) {
                    // The new model is assigned to the field, so the activity now holds the saved
                    // entity.
                    schedule = new ScheduleModel();
                    schedule.setContent(body.getText().toString());
                    schedule.setTime(dateView.getText().toString());
                    // The day is recorded only on creation. Edits change the text and time but
                    // keep the stored date.
                    schedule.setDate(dateFormat.format(calendar.getTime()));
                    schedule.save();
                } else {
                    schedule.setContent(body.getText().toString());
                    schedule.setTime(dateView.getText().toString());
                    // Writes the changes back to the row identified by the entity's id.
                    schedule.update(schedule.getId());
                }
                // The event is posted before finish so that any subscriber can reload its data
                // after the save.
                EventBus.getDefault().post(new RefreshEvent());
                finish();
                break;
        }

    }

    /**
     * Shows a modal dialog with one button. The null listener means tapping it only dismisses the
     * dialog.
     */
    private void showMessage(String message) {
        final AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setTitle("提示");
        normalDialog.setMessage(message);
        normalDialog.setPositiveButton("确定", null);
        normalDialog.show();
    }

}
