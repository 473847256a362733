/*
 * onCreate sets the layout, binds the views with ButterKnife, sets both context and activity to
 * this, and only then calls init, so a subclass's init may use its bound views and both fields.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout from getLayoutId, binds its views, then calls init. No ad
 * SDK is in this build, so no ads are shown.
 */
public abstract class AdActivity extends AppCompatActivity {

    protected Context context;
    protected AppCompatActivity activity;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        context = this;
        activity = this;
        init();
    }
}
