/*
 * Lets the user add a new memory or edit an existing one, made of text, a day and one image. init
 * picks the mode from the "model" intent extra, fills the views, and registers the image-picker
 * launcher. The fields memory, imgPath and calendar are shared by init, the date picker, the
 * picker callback and the save branch of onClick. The picker runs only after the storage
 * permission is granted. Saving checks that text and image are present, then inserts or updates
 * the entity, posts a RefreshEvent and closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.app.DatePickerDialog;
import android.os.Build;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.odng.ixao.iej.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.config.MediaPickerParameter;
import com.quexin.pickmedialib.model.MediaModel;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.quexin.pickmedialib.utils.permission.PermissionUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.MemoryModel;
import tai.mengzhu.circle.entity.RefreshEvent;

public class MemoryActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.editText2)
    EditText body;
    @BindView(R.id.date)
    TextView dateView;
    @BindView(R.id.addimg)
    QMUIRadiusImageView2 addimg;
    /**
     * Starts empty so that the save check counts "no image chosen yet" as incomplete. It is filled
     * either from the edited entity or from the picker callback.
     */
    private String imgPath = "";
    /**
     * The same pattern both formats the day shown in dateView and parses the stored date in edit
     * mode, so stored dates must use this year-month-day layout.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Holds the selected day. It seeds the date picker's initial year, month and day, and the
     * picker's result writes back into it.
     */
    private Calendar calendar;
    /**
     * Null means add mode. Otherwise it is the entity being edited, and it is changed in place and
     * updated by its id on save.
     */
    MemoryModel memory;
    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;

    private void closeScreen(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_memory;
    }

    @Override
    protected void init() {

        calendar = Calendar.getInstance();
        // getSerializableExtra returns null when the extra is absent, which selects add mode
        // below.
        memory = (MemoryModel) getIntent().getSerializableExtra("model");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> closeScreen(v));
        if (memory == null) {
            topBar.setTitle("添加回忆");
            dateView.setText(dateFormat.format(calendar.getTime()));
        } else {
            topBar.setTitle("编辑回忆");
            // If the stored date does not match dateFormat, the exception is only printed. The
            // calendar then stays at the current time, so the picker opens on today while dateView
            // still shows the stored text.
            try {
                Date from = dateFormat.parse(memory.getDate());
                calendar.setTime(from);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            dateView.setText(memory.getDate());
            body.setText(memory.getContent());
            Glide.with(this).load(memory.getImgPath()).into(addimg);
            // Copying the old path means saving without picking a new image keeps the existing one
            // and passes the empty-path check.
            imgPath = memory.getImgPath();
        }

        // Registration happens here rather than in the click handler because the Activity Result
        // API does not allow registering once the activity has started. The callback replaces
        // imgPath and refreshes the preview.
        pickerLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaModel>() {
            @Override
            public void onActivityResult(MediaModel result) {
                imgPath = result.getPath();
                Glide.with(MemoryActivity.this).load(result.getPath()).into(addimg);
            }
        });

    }

    @OnClick({R.id.date, R.id.button, R.id.addimg})
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.date:
                // The listener's month is zero-based like Calendar.MONTH, so the values go
                // straight into calendar.set. That call leaves the time-of-day fields as they
                // were.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        calendar.set(year, month, dayOfMonth);
                        dateView.setText(dateFormat.format(calendar.getTime()));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            case R.id.addimg:
                // The picker is launched only from onGranted. A denial leaves the current image
                // unchanged.
                PermissionUtils.requestPermissions(activity, "需要存储权限，用于图片，文件的获取和保存，实现功能", new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onGranted() {
                        MediaPickerParameter picker = new MediaPickerParameter();
                        picker.image();
                        // Limiting the picker to one image matches the single imgPath this screen
                        // stores.
                        picker.max(1);
                        pickerLauncher.launch(picker);
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.button:
                // Both the text and an image are required. The date always has a value because
                // init fills dateView in both modes.
                if (body.getText().toString().isEmpty() || imgPath.isEmpty()) {
                    showMessage("请先完善回忆内容!");
                    return;
                }
                // Add mode inserts a fresh model. Edit mode updates the existing row by its id. In
                // both cases the stored date is the text currently shown in dateView.
                if (memory == null) {
                    MemoryModel model = new MemoryModel();
                    model.setContent(body.getText().toString());
                    model.setDate(dateView.getText().toString());
                    model.setImgPath(imgPath);
                    model.save();
                } else {
                    memory.setContent(body.getText().toString());
                    memory.setDate(dateView.getText().toString());
                    memory.setImgPath(imgPath);
                    memory.update(memory.getId());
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
