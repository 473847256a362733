/*
 * Shows a vertical list of text entries for one category, chosen by the "type" intent extra. Each
 * known type sets the toolbar title, builds the RecyclerView and adapter through setupRecycler,
 * and loads its entries from HuaShuModel. The entries are then handed to the adapter. An unknown
 * type returns early, leaving an empty screen with no adapter.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.odng.ixao.iej.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.MoreHuaShuAdapter;
import tai.mengzhu.circle.entity.HuaShuModel;

public class MoreHuaShuActivity extends AdActivity {

    /**
     * Created by setupRecycler, which every handled case calls before setList is reached.
     */
    private MoreHuaShuAdapter adapter;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.content)
    RecyclerView content;
    private String type;
    /**
     * Keeps the entries currently shown. It stays null when the type is not handled.
     */
    private List<HuaShuModel> huaShuList = null;

    private void closeScreen(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_huashu;
    }

    @Override
    protected void init() {
        // A missing extra leaves type null, and the switch on a null String then throws a
        // NullPointerException.
        type = getIntent().getStringExtra("type");

        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(v -> closeScreen(v));
        List<HuaShuModel> items = null;
        switch (type) {
            // This type shows the title and the data of the "经典话术" case, not its own name.
            case "开场搭讪":
                topBar.setTitle("经典话术");
                setupRecycler();
                items = HuaShuModel.getClassicLines();
                break;
            case "见面约会":
                topBar.setTitle(type);
                setupRecycler();
                items = HuaShuModel.getDateLines();
                break;
            case "初聊互动":
                topBar.setTitle(type);
                setupRecycler();
                items = HuaShuModel.getFirstChatLines();
                break;
            case "建立关系":
                topBar.setTitle(type);
                setupRecycler();
                items = HuaShuModel.getRelationshipLines();
                break;
            case "藏头诗":
                topBar.setTitle(type);
                setupRecycler();
                items = HuaShuModel.getAcrosticPoems();
                break;
            case "趣味引导":
                topBar.setTitle(type);
                setupRecycler();
                items = HuaShuModel.getPlayfulLines();
                break;
            case "情书":
                topBar.setTitle(type);
                setupRecycler();
                items = HuaShuModel.getLoveLetters();
                break;
            case "星座运势":
                topBar.setTitle(type);
                setupRecycler();
                items = HuaShuModel.getHoroscopes();
                break;
            case "经典话术":
                topBar.setTitle(type);
                setupRecycler();
                items = HuaShuModel.getClassicLines();
                break;
            case "脑筋急转弯":
                topBar.setTitle(type);
                setupRecycler();
                items = HuaShuModel.getBrainTeasers();
                break;
            case "笑话大全":
                topBar.setTitle(type);
                setupRecycler();
                items = HuaShuModel.getJokes();
                break;
            // Returning here skips setList, which would otherwise be called on an adapter that was
            // never created.
            default:
                return;
        }
        huaShuList = items;
        adapter.setList(items);
    }

    /**
     * Builds a new adapter on each call and attaches it with a vertical LinearLayoutManager. init
     * relies on this having run before it calls setList.
     */
    public void setupRecycler() {
        content.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new MoreHuaShuAdapter(R.layout.item_more_huashu);
        content.setAdapter(adapter);
    }

}
