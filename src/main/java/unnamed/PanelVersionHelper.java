/*
 * Stores a device's panel version and theme codes in its per-device settings and turns them into
 * the global TemperatureUtils values. For both settings, stored "0" maps to 1 and "1" maps to 2.
 * savePanelVersionAndTheme writes and then immediately loads. resolvePanelStyle reads the stored
 * codes or falls back to the caller's defaults, and returns false only when version 2 is forced by
 * the debug service or stored.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tuya.smart.ipc.debugtool.api.IPCDebugToolService;

/**
 * <p>
 * 获取面板的版本
 */
public class PanelVersionHelper {

    public static void savePanelVersionAndTheme(Context context, String devId, String version, String theme) {
        DeviceSettingStore settingStore = new DeviceSettingStore(context, devId);
        String oldVersion = settingStore.getString("panelVersion", "");
        String oldTheme = settingStore.getString("panelTheme", "");
        // When both stored values exist, only changed ones are rewritten; if either is missing,
        // both are written. Example: stored "0"/"1" saved as "0"/"0" rewrites only the theme.
        if (!TextUtils.isEmpty(oldVersion) && !TextUtils.isEmpty(oldTheme)) {
            if (!oldVersion.equals(version)) {
                settingStore.putString("panelVersion", version);
                settingStore.putString("panelTheme", theme);
            } else if (!oldTheme.equals(theme)) {
                settingStore.putString("panelTheme", theme);
            }
        } else {
            settingStore.putString("panelVersion", version);
            settingStore.putString("panelTheme", theme);
        }
        loadPanelSettings(context, devId);
    }

    public static void loadPanelSettings(Context context, String devId) {
        DeviceSettingStore settingStore = new DeviceSettingStore(context, devId);
        String panelVersion = settingStore.getString("panelVersion", "");
        String panelTheme = settingStore.getString("panelTheme", "");
        if (!TextUtils.isEmpty(panelVersion) && !TextUtils.isEmpty(panelTheme)) {
            // Both codes must be non-empty before either global changes; an unknown code such as
            // "2" keeps the current value.
            if ("0".equals(panelVersion)) {
                TemperatureUtils.panelVersion = 1;
            } else if ("1".equals(panelVersion)) {
                TemperatureUtils.panelVersion = 2;
            }

            if ("1".equals(panelTheme)) {
                TemperatureUtils.panelTheme = 2;
            } else if ("0".equals(panelTheme)) {
                TemperatureUtils.panelTheme = 1;
            }
        }
    }

    public static boolean resolvePanelStyle(Context context, String devId, int defPanelVersion, int defTheme) {
        IPCDebugToolService service = (IPCDebugToolService) AppContextHolder.getInstance().findService(IPCDebugToolService.class.getName());
        // When the service is present and its check returns true, version 2 and theme 2 are
        // applied and storage is not read.
        if (service != null && service.a()) {
            TemperatureUtils.panelVersion = 2;
            TemperatureUtils.panelTheme = 2;
            return false;
        }

        DeviceSettingStore settingStore = new DeviceSettingStore(context, devId);
        String panelVersion = settingStore.getString("panelVersion", "");
        String panelTheme = settingStore.getString("panelTheme", "");
        // A stored version wins over the defaults, and the theme is read only for version "1".
        // Example: stored "0" sets version 1, keeps the current theme and returns true. An empty
        // version applies both defaults and returns true. An unknown version changes nothing and
        // returns true.
        if (!TextUtils.isEmpty(panelVersion)) {
            if ("1".equals(panelVersion)) {
                TemperatureUtils.panelVersion = 2;
                if ("1".equals(panelTheme)) {
                    TemperatureUtils.panelTheme = 2;
                } else if ("0".equals(panelTheme)) {
                    TemperatureUtils.panelTheme = 1;
                }
                return false;
            } else if ("0".equals(panelVersion)) {
                TemperatureUtils.panelVersion = 1;
                return true;
            }
        } else {
            TemperatureUtils.panelVersion = defPanelVersion;
            TemperatureUtils.panelTheme = defTheme;
        }
        return true;

    }
}
