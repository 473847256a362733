/*
 * Converts dp to pixels with QMUIDisplayHelper after truncating dp to an int, so 1.5 counts as 1.
 */
package tai.mengzhu.circle.util;

import android.content.Context;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class DimenUtil {

    public static int dp2px(Context context, float dp) {
        return QMUIDisplayHelper.dp2px(context, (int) dp);
    }
}
