/*
 * Shows each HuaShuModel's nan text in item_title and copies that text to the system clipboard
 * when the title is tapped, then confirms with a short toast. The adapter is built without data,
 * so the caller adds the items later.
 */
package tai.mengzhu.circle.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.odng.ixao.iej.R;

import tai.mengzhu.circle.entity.HuaShuModel;

public class MoreHuaShuAdapter extends BaseQuickAdapter<HuaShuModel, BaseViewHolder> {


    public MoreHuaShuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HuaShuModel item) {
        helper.setText(R.id.item_title, item.nan);
        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so a recycled row copies the text of the item it now shows.
        helper.getView(R.id.item_title).setOnClickListener(v -> onTextClick(item, v));
    }

    private void onTextClick(HuaShuModel item, View view) {
        copyToClipboard(item.nan);
    }

    private void copyToClipboard(String text) {
        // 获取ClipboardManager实例
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个剪切板内容的ClipData
        ClipData clip = ClipData.newPlainText("simple text", text);
        // 将剪切板内容设置到系统剪切板中
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(),"已复制到剪切板",Toast.LENGTH_SHORT).show();
    }
}
