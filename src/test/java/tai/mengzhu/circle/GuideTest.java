/*
 * For each home guide entry, opens its list and checks the list's title and its guide titles in
 * order. It then opens the second guide's article and closes both screens with their back buttons.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tai.mengzhu.circle.Screens.*;

import android.app.Activity;

import com.odng.ixao.iej.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.GongLueModel;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void eachGuideListOpensItsArticlesAndTheBackButtonsCloseThem() throws Exception {
        Activity main = main();
        int[] entries = {R.id.secret, R.id.hot};
        List<List<GongLueModel>> guides = List.of(GongLueModel.getSecretGuides(), GongLueModel.getHotGuides());
        for (int i = 0; i < entries.length; i++) {
            tap(main, entries[i]);
            Activity list = next(main);
            // The list screen takes its title from the entry's own text.
            assertEquals(text(main, entries[i]), title(list));
            List<String> titles = new ArrayList<>();
            for (GongLueModel guide : guides.get(i)) {
                titles.add(guide.title);
            }
            assertEquals(titles, texts(list, R.id.content, R.id.title));

            // Index 1 is the second guide, which is checked against guides.get(i).get(1).
            tapItem(list, R.id.content, 1);
            Activity article = next(list);
            GongLueModel guide = guides.get(i).get(1);
            assertEquals(guide.title, title(article));
            try (InputStream asset = article.getAssets().open(guide.content)) {
                // The article view holds the asset text without line breaks, so the expected text
                // drops them too.
                assertEquals(new String(asset.readAllBytes(), StandardCharsets.UTF_8).replace("\n", ""), text(article, R.id.content));
            }
            // Both back buttons carry topbar_right_btn, and tapping one must finish its screen.
            tap(article, R.id.topbar_right_btn);
            assertTrue(article.isFinishing());
            tap(list, R.id.topbar_right_btn);
            assertTrue(list.isFinishing());
        }
    }
}
