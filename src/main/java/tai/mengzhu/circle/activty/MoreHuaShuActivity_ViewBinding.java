/*
 * Looks up MoreHuaShuActivity's toolbar and list views inside source and assigns them to the
 * activity's fields. unbind nulls both fields and can run only once.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.odng.ixao.iej.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MoreHuaShuActivity_ViewBinding implements Unbinder {
    private MoreHuaShuActivity target;

    @UiThread
    public MoreHuaShuActivity_ViewBinding(MoreHuaShuActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoreHuaShuActivity target = this.target;
        // Calling unbind a second time throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topBar = null;
        target.content = null;
    }
}
