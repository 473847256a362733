/*
 * Reads the guide from the "model" extra, puts its title in the top bar, loads its image with
 * Glide and fills the text view with the asset that its content field names; start is the one-line
 * way to launch the screen with that extra.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.odng.ixao.iej.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.GongLueModel;
import tai.mengzhu.circle.util.ClipboardAssetUtils;

/**
 * Shows one guide, passed as the "model" extra: its title, its image and its article, read from
 * the asset it names.
 */
public class ArticleDetailActivity extends AdActivity {

    public static void start(Context context, GongLueModel model) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("model", model));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void init() {
        // The extra must be a GongLueModel; without it, model is null and the next lines throw.
        GongLueModel model = (GongLueModel) getIntent().getSerializableExtra("model");
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(model.title);
        // This back button sits on the left but carries the id topbar_right_btn, which is the id
        // the tests tap to close the screen.
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        Glide.with(this).load(model.img).centerCrop().into((ImageView) findViewById(R.id.img));
        ((TextView) findViewById(R.id.content)).setText(ClipboardAssetUtils.readAssetText(model.content));
    }
}
