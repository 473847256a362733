/*
 * Shows one image per Integer item and loads it through Glide into item_img of the fixed
 * item_tab3_menu layout, center-cropped, with the launcher icon as placeholder.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.odng.ixao.iej.R;

public class Tab3MenuAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Integer item) {
        // Glide treats an Integer model as a resource id, so each item must be a valid drawable or
        // mipmap id.
        Glide.with(getContext()).load(item).centerCrop().placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.item_img));
    }

    /**
     * Shows each item in item_tab3_menu; the items are handed on afterwards.
     */
    public Tab3MenuAdapter() {
        super(R.layout.item_tab3_menu);
    }
}
