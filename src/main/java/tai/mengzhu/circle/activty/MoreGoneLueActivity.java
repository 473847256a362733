/*
 * Shows one category of guide articles in a one-column list. The "type" intent extra chooses the
 * category and also becomes the toolbar title. Each of the two known types loads its own list from
 * GongLueModel, installs a MoreGonglueAdapter, and opens ArticleDetailActivity for the tapped
 * item. Any other type leaves the list with no adapter.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.odng.ixao.iej.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.MoreGonglueAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.GongLueModel;

public class MoreGoneLueActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.content)
    RecyclerView content;
    /**
     * Copied from the "type" extra. A missing extra makes the switch on a null String throw a
     * NullPointerException.
     */
    private String type;
    /**
     * Each list is filled only when its matching type is shown, so at most one of the two lists is
     * non-null.
     */
    private List<GongLueModel> secretGuides;
    private List<GongLueModel> hotGuides;

    private void closeScreen(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gong_lue;
    }

    @Override
    protected void init() {
        type = getIntent().getStringExtra("type");
        topBar.setTitle(type);
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(v -> closeScreen(v));

        switch (type) {
            case "密聊攻略":
                secretGuides = GongLueModel.getSecretGuides();
                // A GridLayoutManager with a span count of 1 lays items out as a single vertical
                // column. The decoration's spacing is converted from dp to pixels for the device
                // density: 10 dp here and 13 dp for the hot list.
                content.setLayoutManager(new GridLayoutManager(context, 1));
                content.addItemDecoration(new GridSpaceItemDecoration(1, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 0)));
                MoreGonglueAdapter adapter = new MoreGonglueAdapter(R.layout.item_more_gonglue, secretGuides);
                content.setAdapter(adapter);
                // The lambda captures the typed adapter, so the item is looked up from it rather
                // than from the generic adapter the listener passes in.
                adapter.setOnItemClickListener((quickAdapter, view, pos) -> openSecretGuide(adapter, quickAdapter, view, pos));
                break;
            case "热门攻略":
                hotGuides = GongLueModel.getHotGuides();
                content.setLayoutManager(new GridLayoutManager(context, 1));
                content.addItemDecoration(new GridSpaceItemDecoration(1, QMUIDisplayHelper.dp2px(context, 13), QMUIDisplayHelper.dp2px(context, 0)));
                MoreGonglueAdapter adapter2 = new MoreGonglueAdapter(R.layout.item_more_gonglue, hotGuides);
                content.setAdapter(adapter2);
                adapter2.setOnItemClickListener((quickAdapter, view, pos) -> openHotGuide(adapter2, quickAdapter, view, pos));
                break;
        }
    }

    /**
     * Resolves the tapped position to its model and opens the detail screen for it. openHotGuide
     * does the same for the other list.
     */
    private void openSecretGuide(MoreGonglueAdapter adapter, BaseQuickAdapter quickAdapter, View view, int pos) {
        GongLueModel item = adapter.getItem(pos);
        ArticleDetailActivity.start(context, item);
    }

    private void openHotGuide(MoreGonglueAdapter adapter, BaseQuickAdapter quickAdapter, View view, int pos) {
        GongLueModel item = adapter.getItem(pos);
        ArticleDetailActivity.start(context, item);
    }

}
