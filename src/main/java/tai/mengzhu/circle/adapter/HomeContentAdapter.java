/*
 * Binds each HuaShuModel to a list row, whose layout the caller supplies, and shows the model's
 * nan field in the row's item_title view.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.odng.ixao.iej.R;

import java.util.List;

import tai.mengzhu.circle.entity.HuaShuModel;

public class HomeContentAdapter extends BaseQuickAdapter<HuaShuModel, BaseViewHolder> {


    public HomeContentAdapter(int layoutResId, @Nullable List<HuaShuModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HuaShuModel item) {

        // Only the title text is set; any other view in the row keeps whatever the layout or a
        // previous bind gave it.
        helper.setText(R.id.item_title,item.nan);
    }
}
