package unnamed;

import java.io.File;

/**
 * The folders a camera's pictures and videos go to, one per device; each path ends with "/".
 */
public final class CameraPathUtils {
    private CameraPathUtils() {
    }

    /** Pictures kept for the app's own use, such as the last frame. */
    public static String getCachePath(String devId) {
        return folder(AppContextHolder.getContext().getCacheDir(), "Camera/" + devId);
    }

    public static String getRecordPath(String devId) {
        return folder(AppContextHolder.getContext().getExternalFilesDir(null), "Camera/Record/" + devId);
    }

    public static String getSnapshotPath(String devId) {
        return folder(AppContextHolder.getContext().getExternalFilesDir(null), "Camera/Snapshot/" + devId);
    }

    private static String folder(File base, String name) {
        File folder = new File(base, name);
        folder.mkdirs();
        return folder.getPath() + File.separator;
    }
}
