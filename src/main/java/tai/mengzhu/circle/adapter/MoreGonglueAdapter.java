/*
 * Binds GongLueModel items to rows that show the item's img, loaded and center-cropped through
 * Glide, and its title; the caller supplies the row layout and the data list.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.odng.ixao.iej.R;

import java.util.List;

import tai.mengzhu.circle.entity.GongLueModel;

public class MoreGonglueAdapter extends BaseQuickAdapter<GongLueModel, BaseViewHolder> {


    public MoreGonglueAdapter(int layoutResId, @Nullable List<GongLueModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GongLueModel item) {
        // The layout needs an ImageView with id img, because the found view is cast to ImageView.
        Glide.with(getContext()).load(item.img).centerCrop().into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}
