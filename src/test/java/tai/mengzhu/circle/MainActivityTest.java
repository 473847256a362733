/*
 * Checks, on a fresh database, that each page's lists are filled as MainActivity builds them and
 * that the tabs switch the title and the visible page. It also checks that a posted RefreshEvent
 * shows a memory saved outside the UI.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tai.mengzhu.circle.Screens.*;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.odng.ixao.iej.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import tai.mengzhu.circle.entity.HuaShuModel;
import tai.mengzhu.circle.entity.MemoryModel;
import tai.mengzhu.circle.entity.RefreshEvent;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static int count(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void eachPageHoldsItsListAndARefreshBringsANewMemory() {
        Activity main = main();
        assertEquals("首页", title(main));
        // 11 is the length of MainActivity.TYPES, and the 4 below is the number of style images.
        assertEquals(11, count(main, R.id.menu));
        assertEquals(HuaShuModel.getClassicLines().size(), count(main, R.id.lines));
        assertEquals(4, count(main, R.id.styles));
        assertEquals(0, count(main, R.id.schedules));

        tap(main, R.id.tab2);
        assertEquals("回忆", title(main));
        assertFalse(main.findViewById(R.id.lines).isShown());
        // There are no memories yet, so the day count is 0 and fills a single cell.
        assertEquals(Collections.singletonList("0"), texts(main, R.id.days, R.id.number));
        MemoryModel memory = new MemoryModel();
        memory.setContent("海边散步");
        memory.setDate("2026-12-01");
        memory.setImgPath("/sdcard/sea.png");
        assertTrue(memory.save());
        // save alone does not touch the list; the posted event triggers loadData, and idle() runs
        // before the rows are read.
        EventBus.getDefault().post(new RefreshEvent());
        idle();
        assertEquals(Collections.singletonList("海边散步"), texts(main, R.id.memories, R.id.content));

        tap(main, R.id.tab3);
        assertTrue(main.findViewById(R.id.schedules).isShown());
    }
}
