/*
 * Checks the chat-line screens through the UI. A category screen lists its lines in order, and a
 * tapped line lands on the clipboard with a toast. The first home menu entry opens the classic
 * lines, and the home list also copies a tapped line.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static tai.mengzhu.circle.Screens.*;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.odng.ixao.iej.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.activty.MoreHuaShuActivity;
import tai.mengzhu.circle.entity.HuaShuModel;

@RunWith(RobolectricTestRunner.class)
public class ChatLinesTest {

    private static List<String> lines(List<HuaShuModel> models) {
        List<String> lines = new ArrayList<>();
        for (HuaShuModel model : models) {
            lines.add(model.nan);
        }
        return lines;
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; if nothing was copied, getPrimaryClip is null
        // and this throws.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static Activity huaShu(String type) {
        return open(MoreHuaShuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreHuaShuActivity.class).putExtra("type", type));
    }

    @Test
    public void loveLettersShowTheirLinesAndATapCopiesOne() {
        Activity screen = huaShu("情书");
        assertEquals("情书", title(screen));
        // The row texts are read from item_title inside the content list and must match the
        // getter's lines in order.
        assertEquals(lines(HuaShuModel.getLoveLetters()), texts(screen, R.id.content, R.id.item_title));

        tap(((RecyclerView) screen.findViewById(R.id.content)).getChildAt(1).findViewById(R.id.item_title));
        assertEquals(HuaShuModel.getLoveLetters().get(1).nan, clipboard());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFirstMenuItemOpensTheClassicLinesAndAnUnknownTypeShowsNone() throws Exception {
        Activity main = main();
        tapItem(main, R.id.menu, 0);
        Activity opening = next(main);
        // The entry's type is TYPES[0], yet the screen it opens is titled 经典话术 and lists the
        // classic lines.
        assertEquals("经典话术", title(opening));
        assertEquals(lines(HuaShuModel.getClassicLines()), texts(opening, R.id.content, R.id.item_title));

        // A type outside the known categories gives a screen with no rows.
        assertEquals(0, ((RecyclerView) huaShu("没有这类").findViewById(R.id.content)).getChildCount());
    }

    @Test
    public void aTapOnAHomeLineCopiesIt() {
        Activity main = main();
        tapItem(main, R.id.lines, 2);
        assertEquals(HuaShuModel.getClassicLines().get(2).nan, clipboard());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
    }
}
