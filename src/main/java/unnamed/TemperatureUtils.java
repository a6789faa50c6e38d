/*
 * Holds the global panel version and theme that PanelVersionHelper sets. It also formats
 * temperature data point values in Celsius or Fahrenheit, depending on the SIM's country. The
 * country's numeric code is found in a resource array of comma-separated entries, and a fixed set
 * of codes switches the output to Fahrenheit.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.text.DecimalFormat;

/**
 * <p>
 * 温度转换标准
 */
public final class TemperatureUtils {

    //面板的版本一和版本二
    public static int panelVersion = 1;
    //面板的主题一和主题二
    public static int panelTheme = 2;

    private static String getCountryCode(Context context) {
        String code = "";
        TelephonyManager manager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Each entry is split on commas, and its second field is matched against the upper-cased
        // SIM ISO code; the first field is returned. No match returns an empty code, which means
        // Celsius.
        String teleLocal = manager.getSimCountryIso();
        teleLocal = teleLocal.toUpperCase();
        String[] countryCodes = context.getResources().getStringArray(R.array.CountryCodes);
        String cur;
        for (int i = 0; i < countryCodes.length; i++) {
            cur = countryCodes[i];
            String[] regionalCodeArr = cur.split(",");
            if (regionalCodeArr[1].trim().equals(teleLocal.trim())) {
                code = regionalCodeArr[0];
                break;
            }
        }
        return code;
    }


    public static String formatTemperature(Context context, String temDps) {
        // Empty or "0" shows as "--", so a zero reading is never shown as a number.
        if (TextUtils.isEmpty(temDps) || "0".equals(temDps)) {
            return "--";
        }
        String code = getCountryCode(context);
        String temText;
        // 1,242,501,345,680  华氏度区域。
        if ("1".equals(code) || "242".equals(code) || "501".equals(code) || "345".equals(code)
                || "680".equals(code)) {
            // Example: "25" gives 25 × 1.8 + 32 = 77, formatted as "77.0℉". The value must parse
            // as an integer.
            double temp = Integer.parseInt(temDps) * 1.8f + 32;
            DecimalFormat df = new DecimalFormat("#.0");
            temText = df.format(temp) + "℉";
        } else {
            temText = temDps + "℃";
        }

        return temText;
    }

    public static int roundToTen(int num) {
        int round = 0;
        // Example: 23 gives round(2.2) = 2, so 20, and 26 gives round(2.5) = 3, so 30. Inputs 1 to
        // 5, and zero or negatives, round below 1 and give 5.
        round = Math.round((num - 1) / 10f);
        if (round < 1) {
            //如果小于1，返回5
            return 5;
        } else {
            //否则返回 10的倍数
            return round * 10;
        }
    }
}
