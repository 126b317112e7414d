package common.lib.base.util;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.util.Locale;

public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Formats a duration in ms as minutes and seconds (hours first when showHour), each part padded
     * to digits places and joined by separator, ":" when null. 185000 gives "03:05".
     */
    public static String formatTime(long ms, boolean showHour, int digits, String separator) {
        String join = separator == null ? ":" : separator;
        String part = "%0" + digits + "d";
        long seconds = ms / 1000;
        long minutes = showHour ? seconds / 60 % 60 : seconds / 60;
        String time = String.format(Locale.US, part + join + part, minutes, seconds % 60);
        return showHour ? String.format(Locale.US, part, seconds / 3600) + join + time : time;
    }

    /**
     * Hands a saved file to the media scanner so that galleries and players list it.
     */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
