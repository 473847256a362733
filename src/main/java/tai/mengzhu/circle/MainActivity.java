/*
 * Builds every list of the three pages once in init and wires each tap to open a screen with
 * exactly one extra. The fixed content comes from TYPES and HuaShuModel, while memories and
 * schedules come from the database through loadData. showPage hides every page but one and copies
 * that tab's label into the top bar. loadData runs once at start and again on each RefreshEvent,
 * which reaches the activity only between init's register call and the unregister call in
 * onDestroy.
 */
package tai.mengzhu.circle;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.odng.ixao.iej.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tai.mengzhu.circle.activty.MemoryActivity;
import tai.mengzhu.circle.activty.MoreGoneLueActivity;
import tai.mengzhu.circle.activty.MoreHuaShuActivity;
import tai.mengzhu.circle.activty.ScheduleActivity;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeContentAdapter;
import tai.mengzhu.circle.adapter.HomeMenuAdapter;
import tai.mengzhu.circle.adapter.Tab2ContentAdapter;
import tai.mengzhu.circle.adapter.Tab2DaysAdapter;
import tai.mengzhu.circle.adapter.Tab3ContentAdapter;
import tai.mengzhu.circle.adapter.Tab3MenuAdapter;
import tai.mengzhu.circle.entity.BaseModel;
import tai.mengzhu.circle.entity.GongLueModel;
import tai.mengzhu.circle.entity.HuaShuModel;
import tai.mengzhu.circle.entity.MemoryModel;
import tai.mengzhu.circle.entity.RefreshEvent;
import tai.mengzhu.circle.entity.ScheduleModel;
import tai.mengzhu.circle.util.ClipboardAssetUtils;

/**
 * The start: three pages, 首页 (chat lines and guides), 回忆 (memories) and 行程 (schedules),
 * switched by the bottom bar. A RefreshEvent reloads the memories and the schedules.
 */
public class MainActivity extends AdActivity {

    /** The chat-line categories that MoreHuaShuActivity knows. */
    private static final String[] TYPES = {"开场搭讪", "初聊互动", "建立关系", "趣味引导", "见面约会", "经典话术",
            "藏头诗", "情书", "星座运势", "脑筋急转弯", "笑话大全"};
    /**
     * PAGES and TABS are parallel arrays: index i of one belongs to index i of the other, and
     * showPage walks both using the length of PAGES, so they must stay the same size.
     */
    private static final int[] PAGES = {R.id.page1, R.id.page2, R.id.page3};
    private static final int[] TABS = {R.id.tab1, R.id.tab2, R.id.tab3};

    /**
     * These three adapters are fields because loadData refills them on every refresh; the fixed
     * lists built in init stay local.
     */
    private final Tab2DaysAdapter daysAdapter = new Tab2DaysAdapter(null);
    private final Tab2ContentAdapter memoryAdapter = new Tab2ContentAdapter(R.layout.item_tab2_content, null);
    private final Tab3ContentAdapter scheduleAdapter = new Tab3ContentAdapter(R.layout.item_tab3_content, null);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        List<GongLueModel> types = new ArrayList<>();
        for (String type : TYPES) {
            // Only the icon and the title are used here, so the article asset is left null.
            types.add(new GongLueModel(R.mipmap.menu_icon, type, null));
        }
        HomeMenuAdapter menuAdapter = new HomeMenuAdapter(R.layout.item_home_menu, types);
        // pos indexes TYPES directly, so the menu order and the TYPES order must match; the
        // category name travels as the "type" extra.
        menuAdapter.setOnItemClickListener((adapter, view, pos) -> open(MoreHuaShuActivity.class, "type", TYPES[pos]));
        show(R.id.menu, true, menuAdapter);
        HomeContentAdapter lineAdapter = new HomeContentAdapter(R.layout.item_home_content, HuaShuModel.getClassicLines());
        lineAdapter.setOnItemClickListener((adapter, view, pos) -> ClipboardAssetUtils.copyToClipboard(lineAdapter.getItem(pos).nan));
        show(R.id.lines, false, lineAdapter);
        // Both guide entries open the same screen class; only the "type" extra tells the two lists
        // apart.
        findViewById(R.id.secret).setOnClickListener(v -> open(MoreGoneLueActivity.class, "type", "密聊攻略"));
        findViewById(R.id.hot).setOnClickListener(v -> open(MoreGoneLueActivity.class, "type", "热门攻略"));

        show(R.id.days, true, daysAdapter);
        // The tapped MemoryModel is passed whole, with its id, because BaseModel is Serializable;
        // the add button below passes null instead.
        memoryAdapter.setOnItemClickListener((adapter, view, pos) -> open(MemoryActivity.class, "model", memoryAdapter.getItem(pos)));
        show(R.id.memories, false, memoryAdapter);
        findViewById(R.id.addMemory).setOnClickListener(v -> open(MemoryActivity.class, "model", null));

        Tab3MenuAdapter styleAdapter = new Tab3MenuAdapter();
        styleAdapter.setList(Arrays.asList(R.mipmap.tab3_clock, R.mipmap.tab3_flower_icon, R.mipmap.tab3_ice_icon, R.mipmap.tab3_heart_icon));
        show(R.id.styles, true, styleAdapter);
        scheduleAdapter.setOnItemClickListener((adapter, view, pos) -> open(ScheduleActivity.class, "model", scheduleAdapter.getItem(pos)));
        show(R.id.schedules, false, scheduleAdapter);
        findViewById(R.id.addSchedule).setOnClickListener(v -> open(ScheduleActivity.class, "model", null));

        for (int i = 0; i < TABS.length; i++) {
            int page = i;
            findViewById(TABS[i]).setOnClickListener(v -> showPage(page));
        }
        // Page 0 is shown first, and this also sets the top bar title from the first tab's label.
        showPage(0);
        loadData();
        // Registered after the first load; a RefreshEvent posted before this line, or after
        // onDestroy, is not received.
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN mode runs the reload on the UI thread even when the event is posted from another
     * thread, and the adapters must only be changed there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshEvent event) {
        loadData();
    }

    private void loadData() {
        List<MemoryModel> memoryList = BaseModel.findAll(MemoryModel::new);
        memoryAdapter.setList(memoryList);
        // The days run from the earliest memory's date (yyyy-MM-dd) to today, one digit a cell.
        String first = null;
        for (MemoryModel memory : memoryList) {
            // A plain string comparison works because yyyy-MM-dd pads every field, so string order
            // equals date order.
            if (first == null || memory.getDate().compareTo(first) < 0) {
                first = memory.getDate();
            }
        }
        // Example: if the earliest memory is 12 days before today, the count is 12 and the list
        // gets the cells '1' and '2'. With no memories the count is 0, which gives a single '0'
        // cell. An earliest date after today gives a negative count, and its '-' also becomes a
        // cell.
        long count = first == null ? 0 : ChronoUnit.DAYS.between(LocalDate.parse(first), LocalDate.now());
        List<Character> digits = new ArrayList<>();
        for (char digit : String.valueOf(count).toCharArray()) {
            digits.add(digit);
        }
        daysAdapter.setList(digits);
        scheduleAdapter.setList(BaseModel.findAll(ScheduleModel::new));
    }

    private void show(int listId, boolean horizontal, BaseQuickAdapter<?, ?> adapter) {
        RecyclerView list = findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(context, horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
        list.setAdapter(adapter);
    }

    /**
     * Every screen opened here gets exactly one extra, and a null value is put as it is.
     */
    private void open(Class<?> screen, String key, Serializable value) {
        startActivity(new Intent(context, screen).putExtra(key, value));
    }

    /**
     * index must be 0 to 2. The top bar title is the tab's own label, so renaming a tab also
     * renames the title of its page.
     */
    private void showPage(int index) {
        for (int i = 0; i < PAGES.length; i++) {
            findViewById(PAGES[i]).setVisibility(i == index ? View.VISIBLE : View.GONE);
            findViewById(TABS[i]).setSelected(i == index);
        }
        ((QMUITopBarLayout) findViewById(R.id.topBar)).setTitle(((TextView) findViewById(TABS[index])).getText().toString());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
