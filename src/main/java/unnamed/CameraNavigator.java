package unnamed;

import android.content.Context;

/**
 * Opens the camera pages of other parts of the app (live panel, firmware, device page, speaker
 * volume) and web pages, as routes carrying the device id and the panel theme.
 */
public final class CameraNavigator {
    private CameraNavigator() {
    }

    public static void openPanelMain(Context context, String devId, int theme) {
        open(context, "camera_panel", devId, theme);
    }

    public static void openPanelVersion(Context context, String devId, int theme) {
        open(context, "camera_panel_version", devId, theme);
    }

    public static void openDevicePage(Context context, String devId, int theme) {
        open(context, "camera_device_page", devId, theme);
    }

    public static void gotoTocoSetVolumeActivity(Context context, String devId, int theme) {
        open(context, "camera_volume", devId, theme);
    }

    public static void openUrl(String url) {
        Router.open(AppContextHolder.getContext(), url);
    }

    private static void open(Context context, String route, String devId, int theme) {
        Router.open(new RouteBuilder(context, route).putExtra("extra_camera_uuid", devId)
                .putExtra("extra_panel_theme", String.valueOf(theme)));
    }
}
