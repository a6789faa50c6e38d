package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Times of day of the motion alarm window, as minutes since midnight.
 */
public class TimePieceUtils {
    public static final String FORMAT = "HH:mm";

    /**
     * Minutes since midnight of text in the given format, or -1 when it doesn't parse.
     */
    public static int parsePiece(String text, String format) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(format, Locale.US).parse(text));
            return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * A window whose start and end fall on the same minute covers nothing: its ends overlap.
     */
    public static boolean isOverlap(int start, int end) {
        return start == end;
    }
}
