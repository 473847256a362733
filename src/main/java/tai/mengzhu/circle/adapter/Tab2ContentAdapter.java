/*
 * Binds MemoryModel entries into alternating rows that show content, date and an image loaded by
 * Glide, with the launcher icon as placeholder. Even and odd rows mirror which side of the img
 * view the content bubble and the date sit on. Constraints are rewritten on every bind because a
 * recycled row may come from the other parity.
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
import tai.mengzhu.circle.entity.MemoryModel;

public class Tab2ContentAdapter extends BaseQuickAdapter<MemoryModel, BaseViewHolder> {


    public Tab2ContentAdapter(int layoutResId, @Nullable List<MemoryModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MemoryModel item) {
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.date, item.getDate());
        Glide.with(getContext()).load(item.getImgPath()).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));

        ConstraintLayout.LayoutParams layoutParamsA = (ConstraintLayout.LayoutParams) helper.findView(R.id.content).getLayoutParams();
        ConstraintLayout.LayoutParams layoutParamsB = (ConstraintLayout.LayoutParams) helper.findView(R.id.date).getLayoutParams();
        // Even positions put content left of img and date right of it, using the left bubble
        // background; odd positions mirror this and use the right background.
        int i = getItemPosition(item) % 2;
        if (i == 0) {
            // Each side is cleared to UNSET before the opposite side is set, so a row recycled
            // from the other parity keeps no anchor that conflicts with the new one.
            layoutParamsB.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
            layoutParamsB.leftToRight = R.id.img;
            layoutParamsA.rightToLeft = R.id.img;
            layoutParamsA.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            helper.setBackgroundResource(R.id.content, R.mipmap.tab2_item_l_text);
        } else {
            layoutParamsA.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
            layoutParamsA.leftToRight = R.id.img;
            layoutParamsB.rightToLeft = R.id.img;
            layoutParamsB.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            // On odd rows the content bubble starts at the right edge of img, and this adds a 5 dp
            // gap between them.
            layoutParamsA.leftMargin = DimenUtil.dp2px(getContext(), 5f);
            helper.setBackgroundResource(R.id.content, R.mipmap.tab2_item_r_text);
        }
        // Setting the params back applies the changed constraints to both views.
        helper.findView(R.id.content).setLayoutParams(layoutParamsA);
        helper.findView(R.id.date).setLayoutParams(layoutParamsB);

    }
}
