package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings the app keeps on the phone for one device, such as its talk mode and panel style.
 */
public class DeviceSettingStore {

    private final SharedPreferences mPreferences;

    public DeviceSettingStore(Context context, String devId) {
        mPreferences = context.getSharedPreferences("device_setting_" + devId, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }
}
