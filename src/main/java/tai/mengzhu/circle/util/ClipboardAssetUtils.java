/*
 * Two static helpers that use the application context from App: one puts plain text on the system
 * clipboard and shows a short toast, and the other reads a text file from the app's assets into a
 * String.
 */
package tai.mengzhu.circle.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import tai.mengzhu.circle.App;

public class ClipboardAssetUtils {

    public static void copyToClipboard(String text) {
        ClipboardManager clipboard =
                (ClipboardManager) App.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The first argument is only the clip's user-visible label. The copied content is text.
        ClipData clip = ClipData.newPlainText("simple text", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(App.getContext(), "已复制到剪切板", Toast.LENGTH_SHORT).show();
    }

    public static String readAssetText(String filename) {
        StringBuffer sb = new StringBuffer();
        try (InputStreamReader isr = new InputStreamReader(App.getContext().getAssets().open(filename));
             BufferedReader reader = new BufferedReader(isr)) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
