/*
 * Connects MemoryActivity's fields to views inside source and sends clicks on the date text, the
 * image and the save button to the activity's single onClick method. The constructor does all the
 * lookups and listener wiring in one pass. unbind clears the view references and can run only
 * once.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.odng.ixao.iej.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MemoryActivity_ViewBinding implements Unbinder {
    private MemoryActivity target;

    @UiThread
    public MemoryActivity_ViewBinding(final MemoryActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.body = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'body'", EditText.class);
        // One lookup serves both the field and the click listener. The description string is used
        // in the error message if the required view is missing or has the wrong type.
        View view = Utils.findRequiredView(source, R.id.date, "field 'dateView' and method 'onClick'");
        target.dateView = Utils.castView(view, R.id.date, "field 'dateView'", TextView.class);
        // The debouncing listener filters rapid repeat taps, so a double tap does not open two
        // dialogs or save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addimg, "field 'addimg' and method 'onClick'");
        target.addimg = Utils.castView(view, R.id.addimg, "field 'addimg'", QMUIRadiusImageView2.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The save button is bound only for its click, so no field is assigned.
        view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemoryActivity target = this.target;
        // A second unbind throws, because target has already been set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topBar = null;
        target.body = null;
        target.dateView = null;
        target.addimg = null;
    }
}
