/*
 * Connects ScheduleActivity's toolbar, text field and time view to views inside source, and sends
 * clicks on the time view and the save button to the activity's onClick. unbind clears the view
 * references and can run only once.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ScheduleActivity_ViewBinding implements Unbinder {
    private ScheduleActivity target;

    @UiThread
    public ScheduleActivity_ViewBinding(final ScheduleActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.body = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'body'", EditText.class);
        // One lookup serves both the dateView field and its click listener. The description
        // appears in the error if the view is missing.
        View view = Utils.findRequiredView(source, R.id.date, "field 'dateView' and method 'onClick'");
        target.dateView = Utils.castView(view, R.id.date, "field 'dateView'", TextView.class);
        // The debouncing listener filters rapid repeat taps, so a double tap does not open two
        // pickers or save twice.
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
        ScheduleActivity target = this.target;
        // Calling unbind a second time throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topBar = null;
        target.body = null;
        target.dateView = null;
    }
}
