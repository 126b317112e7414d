/*
 * Converts dp to pixels with the display density, rounding to the nearest pixel: 10 dp at density
 * 2.75 gives 28.
 */
package tai.mengzhu.circle.util;

import android.content.Context;

public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
