package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {
    /**
     * The picture in the file, or null when it is missing or can't be decoded.
     */
    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
