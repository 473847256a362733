/*
 * Binds GongLueModel items to menu tiles: each tile loads item.img through Glide, shows
 * item.title, and alternates its bg background and width by list position so neighbouring tiles
 * differ.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.odng.ixao.iej.R;

import java.util.List;

import tai.mengzhu.circle.util.DimenUtil;
import tai.mengzhu.circle.entity.GongLueModel;

public class HomeMenuAdapter extends BaseQuickAdapter<GongLueModel, BaseViewHolder> {


    public HomeMenuAdapter(int layoutResId, @Nullable List<GongLueModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GongLueModel item) {
        Glide.with(getContext()).load(item.img).centerCrop().into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.bg).getLayoutParams();
        // getItemPosition returns the item's index in the data list, so positions 0, 2, 4 get bg_a
        // at 110 dp and positions 1, 3, 5 get bg_b at 90 dp.
        if (getItemPosition(item) % 2 == 0) {
            helper.setBackgroundResource(R.id.bg, R.mipmap.home_item1_bg_a);
            layoutParams.width = DimenUtil.dp2px(getContext(), 110f);
        } else {
            helper.setBackgroundResource(R.id.bg, R.mipmap.home_item1_bg_b);
            layoutParams.width = DimenUtil.dp2px(getContext(), 90f);
        }
        // The edited params must be set back on the view for the new width to take effect on this
        // possibly recycled tile.
        helper.findView(R.id.bg).setLayoutParams(layoutParams);
    }
}
