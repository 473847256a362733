/*
 * Lists Character values, each turned into text with String.valueOf and shown in the number view
 * of the fixed item_tab2_days row layout.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.odng.ixao.iej.R;

import java.util.List;

public class Tab2DaysAdapter extends BaseQuickAdapter<Character, BaseViewHolder> {

    public Tab2DaysAdapter(@Nullable List<Character> data) {
        super(R.layout.item_tab2_days, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Character item) {
        // Because item is a boxed Character, String.valueOf(Object) is used here, and a null item
        // shows the text "null".
        helper.setText(R.id.number, String.valueOf(item));
    }
}
