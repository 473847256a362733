package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.odng.ixao.iej.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds only topBar and content. This screen sets up its click handling in code, not through
 * onClick bindings.
 */
public class MoreGoneLueActivity_ViewBinding implements Unbinder {
    @UiThread
    public MoreGoneLueActivity_ViewBinding(MoreGoneLueActivity target, View source) {
        target.topBar = Utils.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.content = Utils.c(source, R.id.content, "field 'content'", RecyclerView.class);
    }
}
