/*
 * Binds ScheduleModel entries to schedule cards that show a time, the content and a live countdown
 * to that time of day. Cards cycle through four styles by list position, each with its own
 * background, icon, icon size and side, and the bg view is anchored to the icon's free side. The
 * countdown of a row is a CountDownTimer kept in the remaining_time view's tag, so each bind
 * cancels the timer left by the row's earlier item before it starts a new one or shows 00:00:00.
 */
package tai.mengzhu.circle.adapter;

import android.os.Build;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.odng.ixao.iej.R;

import java.util.Calendar;
import java.util.List;

import tai.mengzhu.circle.util.DimenUtil;
import tai.mengzhu.circle.entity.ScheduleModel;

/**
 * Marks the adapter as needing API level 26 (Android O) or higher, so callers must check the
 * running version before they create it.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class Tab3ContentAdapter extends BaseQuickAdapter<ScheduleModel, BaseViewHolder> {


    public Tab3ContentAdapter(int layoutResId, @Nullable List<ScheduleModel> data) {
        super(layoutResId, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ScheduleModel item) {
        helper.setText(R.id.time, item.getTime());
        helper.setText(R.id.content, item.getContent());

        // A holds the icon's params and B the bg's params; both are edited in place and only
        // applied after the switch.
        ConstraintLayout.LayoutParams layoutParamsA = (ConstraintLayout.LayoutParams) helper.getView(R.id.icon).getLayoutParams();
        ConstraintLayout.LayoutParams layoutParamsB = (ConstraintLayout.LayoutParams) helper.getView(R.id.bg).getLayoutParams();
        // Styles repeat every four rows. Positions 0 and 2 use a yellow background, put the icon
        // on the right and end bg at the icon's left edge; 1 and 3 use pink, put the icon on the
        // left and start bg at its right edge. Example: position 6 gives 6 % 4 = 2, the ice icon
        // at 31 x 68 dp.
        int i = getItemPosition(item) % 4;
        switch (i) {
            case 0:
                helper.setBackgroundResource(R.id.bg, R.mipmap.tab3_item_yellow_bg);
                layoutParamsA.width = DimenUtil.dp2px(getContext(), 59f);
                layoutParamsA.height = DimenUtil.dp2px(getContext(), 71f);
                helper.setBackgroundResource(R.id.icon, R.mipmap.tab3_clock);
                // Each case sets one horizontal anchor and clears the opposite one, so a card
                // recycled from another style keeps no stale constraint.
                layoutParamsA.rightToRight = R.id.parent;
                layoutParamsA.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
                layoutParamsB.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
                layoutParamsB.leftToRight = ConstraintLayout.LayoutParams.UNSET;
                layoutParamsB.rightToLeft = R.id.icon;
                break;
            case 1:
                helper.setBackgroundResource(R.id.bg, R.mipmap.tab3_item_pink_bg);
                layoutParamsA.width = DimenUtil.dp2px(getContext(), 66f);
                layoutParamsA.height = DimenUtil.dp2px(getContext(), 51f);
                helper.setBackgroundResource(R.id.icon, R.mipmap.tab3_flower_icon);
                layoutParamsA.rightToRight = ConstraintLayout.LayoutParams.UNSET;
                layoutParamsA.leftToLeft = R.id.parent;
                layoutParamsB.leftToRight = R.id.icon;
                layoutParamsB.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
                layoutParamsB.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
                break;
            case 2:
                helper.setBackgroundResource(R.id.bg, R.mipmap.tab3_item_yellow_bg);
                layoutParamsA.width = DimenUtil.dp2px(getContext(), 31f);
                layoutParamsA.height = DimenUtil.dp2px(getContext(), 68f);
                helper.setBackgroundResource(R.id.icon, R.mipmap.tab3_ice_icon);
                layoutParamsA.rightToRight = R.id.parent;
                layoutParamsA.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
                layoutParamsB.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
                layoutParamsB.leftToRight = ConstraintLayout.LayoutParams.UNSET;
                layoutParamsB.rightToLeft = R.id.icon;
                break;
            case 3:
                helper.setBackgroundResource(R.id.bg, R.mipmap.tab3_item_pink_bg);
                layoutParamsA.width = DimenUtil.dp2px(getContext(), 64f);
                layoutParamsA.height = DimenUtil.dp2px(getContext(), 55f);
                helper.setBackgroundResource(R.id.icon, R.mipmap.tab3_heart_icon);
                layoutParamsA.rightToRight = ConstraintLayout.LayoutParams.UNSET;
                layoutParamsA.leftToLeft = R.id.parent;
                layoutParamsB.leftToRight = R.id.icon;
                layoutParamsB.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
                layoutParamsB.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
                break;
        }
        // Writing the params back applies the new icon size and anchors; the backgrounds were
        // already replaced inside the switch.
        helper.findView(R.id.icon).setLayoutParams(layoutParamsA);
        helper.findView(R.id.bg).setLayoutParams(layoutParamsB);


        // 初始化当前时间
        Calendar now = Calendar.getInstance();

        // time needs at least two colon-separated integers. A missing part throws
        // ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException. Example:
        // target "14:30" with HOUR_OF_DAY 13, MINUTE 15, SECOND 20 gives 52,200,000 - 47,720,000 =
        // 4,480,000 ms.
        String[] split = item.getTime().split(":");

        // 计算当前时间与目标时间之间的时间差
        long millisInFuture = Long.parseLong(split[0]) * 3600000L + Long.parseLong(split[1]) * 60000L
                - (now.get(Calendar.HOUR_OF_DAY) * 3600000L + now.get(Calendar.MINUTE) * 60000L + now.get(Calendar.SECOND) * 1000L);
        // The running timer is kept in the remaining_time view's tag, so a rebind of a recycled
        // holder cancels the old countdown first, also when the new time has passed. Without
        // this, the old timer would keep writing into the same view.
        CountDownTimer countDownTimer = (CountDownTimer) helper.findView(R.id.remaining_time).getTag();
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        // 检查目标时间是否晚于当前时间
        if (millisInFuture > 0) {
            // 创建倒计时对象
            countDownTimer = new CountDownTimer(millisInFuture, 1000) {
                // onTick receives the time still left and rewrites remaining_time about once per
                // second until the timer ends or is cancelled.
                @Override
                public void onTick(long millisUntilFinished) {
                    // 每隔1秒调用一次，更新倒计时显示
                    long hours = (millisUntilFinished / 1000) / 3600;
                    // Whole seconds left are split into unpadded hours, minutes and seconds; the
                    // 4,480,000 ms example gives 4480 s, shown as 1:14:40 and not as 01:14:40.
                    long minutes = ((millisUntilFinished / 1000) % 3600) / 60;
                    long seconds = (millisUntilFinished / 1000) % 60;
                    // 每秒更新倒计时显示
                    helper.setText(R.id.remaining_time, hours + ":" + minutes + ":" + seconds);
                    // The timer stores itself in the tag from its ticks, and that is how the next
                    // bind of this holder finds and cancels it.
                    helper.findView(R.id.remaining_time).setTag(this);
                }

                // Reaching zero shows the same 00:00:00 text as a target that had already passed
                // at bind time; only the time of day counts, so 09:00 bound at 13:15 never counts
                // toward the next day.
                @Override
                public void onFinish() {
                    // 倒计时结束后调用此方法
                    helper.setText(R.id.remaining_time, "00:00:00");
                    // Clearing the tag on finish leaves the next bind with no finished timer to
                    // cancel.
                    helper.findView(R.id.remaining_time).setTag(null);
                }
            };
            // 开始倒计时
            countDownTimer.start();

        } else {
            // 目标时间已经过去，不进行倒计时
            helper.setText(R.id.remaining_time, "00:00:00");
        }
    }
}
