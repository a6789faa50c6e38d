package unnamed;

import android.os.SystemClock;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.camera.utils.event.CameraNotifyEvent;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for one camera: it answers from its device's data points in the home file, keeps each
 * change the app makes and reports it back as the camera does, with a CameraDpCode event (status
 * 1 done, 2 failed: a data point the device lacks, a value outside its range, or the device offline).
 */
public class MqttCameraDeviceManager implements ITuyaMqttCameraDeviceManager {

    // Data-point codes in the home file. An entry holds "value" and, for an enum, "range", for a
    // number, "min"/"max"/"step"; an entry without "value" is a command or a capability.
    static final String STATUS_LIGHT = "status_light";
    static final String FLIP = "flip";
    static final String WATERMARK = "watermark";
    static final String WDR = "wdr";
    static final String FULL_COLOR = "full_color";
    static final String BATTERY_LOCK = "battery_lock";
    static final String CALIBRATION = "calibration";
    static final String ANTI_FLICKER = "anti_flicker";
    static final String SPEAKER_VOLUME = "speaker_volume";
    static final String SLEEP = "sleep";
    static final String NIGHT_VISION = "night_vision";
    static final String PIR = "pir";
    static final String MOTION_SWITCH = "motion_switch";
    static final String MOTION_SENSITIVITY = "motion_sensitivity";
    static final String MOTION_INTERVAL = "motion_interval";
    static final String MOTION_TRACKING = "motion_tracking";
    static final String HUMAN_FILTER = "human_filter";
    static final String PET_FILTER = "pet_filter";
    static final String MOTION_RECORD = "motion_record";
    static final String OLD_MOTION_MONITOR = "old_motion_monitor";
    static final String LOCAL_ALARM_TIME = "local_alarm_time";
    static final String MOTION_ALL_TIME = "motion_all_time";
    static final String MOTION_TIME_PIECE = "motion_time_piece";
    static final String DESIGNATED_SCREEN = "designated_screen";
    static final String DESIGNATED_AREA = "designated_area";
    static final String SOUND_DETECT = "sound_detect";
    static final String SOUND_SENSITIVITY = "sound_sensitivity";
    static final String CRY_DETECT = "cry_detect";
    static final String SD_STATUS = "sd_status";
    static final String SD_STORAGE = "sd_storage";
    static final String SD_FORMAT = "sd_format";
    static final String SD_RECORD = "sd_record";
    static final String RECORD_MODE = "record_mode";
    static final String BATTERY = "battery";
    static final String POWER_SOURCE = "power_source";
    static final String LOW_POWER_TIP = "low_power_tip";
    static final String CHIME_TYPE = "chime_type";
    static final String CHIME_TIME = "chime_time";
    static final String RING_EXIST = "ring_exist";
    static final String RING_TONE = "ring_tone";
    static final String RING_VOLUME = "ring_volume";
    static final String CLOUD_STORAGE = "cloud_storage";
    static final String RESTART = "restart";

    /** Memory-card status values: normal, and formatting in progress. */
    static final int SD_NORMAL = 1;
    static final int SD_FORMATTING = 4;
    static final int SD_NONE = 5;
    /** A format takes this long; its progress is read from the elapsed time. */
    static final long FORMAT_MILLIS = 5000;

    private final String devId;
    private final int ownerHash;
    private boolean connected;

    public MqttCameraDeviceManager(String devId, CameraNotifyEvent owner) {
        this(devId, owner, 0);
    }

    /** The kind (1 for a gateway or mesh parent) does not change how the camera answers. */
    public MqttCameraDeviceManager(String devId, CameraNotifyEvent owner, int kind) {
        this.devId = devId;
        this.ownerHash = System.identityHashCode(owner);
    }

    @Override
    public void a() {
        connected = true;
    }

    @Override
    public void b() {
        connected = false;
    }

    @Override
    public void bh() {
        connected = false;
    }

    // ---- the data points

    private Map<String, Map<String, Object>> dps() {
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        return bean == null ? Collections.<String, Map<String, Object>>emptyMap() : bean.getDps();
    }

    private boolean has(String code) {
        return dps().containsKey(code);
    }

    private Object get(String code) {
        Map<String, Object> dp = dps().get(code);
        return dp == null ? null : dp.get("value");
    }

    private boolean on(String code) {
        return Boolean.TRUE.equals(get(code));
    }

    private List<String> range(String code) {
        Map<String, Object> dp = dps().get(code);
        if (dp == null || !(dp.get("range") instanceof List)) {
            return null;
        }
        List<String> range = new ArrayList<>();
        for (Object o : (List<?>) dp.get("range")) {
            range.add(String.valueOf(o));
        }
        return range;
    }

    private int bound(String code, String key) {
        Map<String, Object> dp = dps().get(code);
        return dp != null && dp.get(key) instanceof Number ? ((Number) dp.get(key)).intValue() : 0;
    }

    /** Why the device refuses the value, or null when it takes it. */
    private String refusal(String code, Object value) {
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        Map<String, Object> dp = bean == null ? null : bean.getDps().get(code);
        if (dp == null) {
            return code + " is not a data point of this device";
        }
        if (!connected || !bean.getIsOnline()) {
            return "the device is offline";
        }
        if (!dp.containsKey("value")) {
            return null;
        }
        Object old = dp.get("value");
        if (dp.containsKey("range")) {
            return range(code).contains(value) ? null : value + " is outside the range of " + code;
        }
        if (dp.containsKey("min")) {
            if (!(value instanceof Integer)) {
                return code + " takes a number";
            }
            int v = (Integer) value;
            int step = Math.max(1, bound(code, "step"));
            boolean inside = v >= bound(code, "min") && v <= bound(code, "max") && (v - bound(code, "min")) % step == 0;
            return inside ? null : value + " is outside the range of " + code;
        }
        return old == null || old.getClass().isInstance(value) ? null : code + " takes a " + old.getClass().getSimpleName();
    }

    private void set(String code, Object value, CameraDpCode.DpCode event) {
        set(code, value, event, null);
    }

    /** Keeps the value when the device takes it, and reports the outcome as the camera does. */
    private void set(String code, Object value, CameraDpCode.DpCode event, CameraDpCode.TimePieceType piece) {
        String refusal = refusal(code, value);
        if (refusal == null) {
            Map<String, Object> dp = dps().get(code);
            if (dp.containsKey("value")) {
                dp.put("value", value);
            }
            post(event, 1, null, value, piece);
        } else {
            post(event, 2, "-1", refusal, piece);
        }
    }

    private void post(CameraDpCode.DpCode event, int status, String errorCode, Object message, CameraDpCode.TimePieceType piece) {
        TuyaSmartSdk.getEventBus().post(new CameraDpCode(devId, event, status, errorCode, message, ownerHash, piece));
    }

    // ---- basic functions

    @Override
    public boolean isStatusLightSupported() {
        return has(STATUS_LIGHT);
    }

    @Override
    public boolean isStatusLightOn() {
        return on(STATUS_LIGHT);
    }

    @Override
    public void enableStatusLight(boolean open) {
        set(STATUS_LIGHT, open, CameraDpCode.DpCode.INDICATOR_LIGHT);
    }

    @Override
    public boolean isSupportFrameFlip() {
        return has(FLIP);
    }

    @Override
    public boolean isFrameFlipOpen() {
        return on(FLIP);
    }

    @Override
    public void enableFrameFlip(boolean open) {
        set(FLIP, open, CameraDpCode.DpCode.FRAME_DIRECTION);
    }

    @Override
    public boolean isSupportWatermark() {
        return has(WATERMARK);
    }

    @Override
    public boolean isWatermarkOpen() {
        return on(WATERMARK);
    }

    @Override
    public void enableWatermark(boolean open) {
        set(WATERMARK, open, CameraDpCode.DpCode.WATERMARK);
    }

    @Override
    public boolean isSupportWDR() {
        return has(WDR);
    }

    @Override
    public boolean isWDROpen() {
        return on(WDR);
    }

    @Override
    public void enableWDR(boolean open) {
        set(WDR, open, CameraDpCode.DpCode.WDR);
    }

    @Override
    public boolean isSupportFullColor() {
        return has(FULL_COLOR);
    }

    @Override
    public boolean isFullColorOpen() {
        return on(FULL_COLOR);
    }

    @Override
    public void enableFullColor(boolean open) {
        set(FULL_COLOR, open, CameraDpCode.DpCode.LLL_FULL_COLOR);
    }

    @Override
    public boolean isSupportElectricLock() {
        return has(BATTERY_LOCK);
    }

    @Override
    public boolean isElectricLockOpen() {
        return on(BATTERY_LOCK);
    }

    @Override
    public void enableElectricLock(boolean open) {
        set(BATTERY_LOCK, open, CameraDpCode.DpCode.ELECTRIC_LOCK);
    }

    @Override
    public boolean isSupportCalibrate() {
        return has(CALIBRATION);
    }

    @Override
    public void startCalibration() {
        set(CALIBRATION, null, CameraDpCode.DpCode.CALIBRATION);
    }

    @Override
    public boolean isSupportAntiFlicker() {
        return has(ANTI_FLICKER);
    }

    @Override
    public List<String> getAntiFlickerRange() {
        return range(ANTI_FLICKER);
    }

    @Override
    public Object getAntiFlickerMode() {
        return get(ANTI_FLICKER);
    }

    @Override
    public void setAntiFlickerMode(AntiFlickerMode mode) {
        set(ANTI_FLICKER, mode.getDpValue(), CameraDpCode.DpCode.ANTI_FLICKER);
    }

    @Override
    public boolean isSupportVolumeSetting() {
        return has(SPEAKER_VOLUME);
    }

    @Override
    public boolean X() {
        return has(SLEEP);
    }

    @Override
    public boolean q() {
        return on(SLEEP);
    }

    @Override
    public void e(boolean open) {
        set(SLEEP, open, CameraDpCode.DpCode.SLEEP);
    }

    // ---- night vision, PIR

    @Override
    public boolean isSupportNightVisionMode() {
        return has(NIGHT_VISION);
    }

    @Override
    public List<String> getNightVisionModeRange() {
        return range(NIGHT_VISION);
    }

    @Override
    public Object getNightVisionMode() {
        return get(NIGHT_VISION);
    }

    @Override
    public void setNightModeType(NightModeType type) {
        set(NIGHT_VISION, type.getDpValue(), CameraDpCode.DpCode.IR_NIGHT_VISION_MODE);
    }

    @Override
    public boolean isSupportPir() {
        return has(PIR);
    }

    @Override
    public List<String> getPirRange() {
        return range(PIR);
    }

    @Override
    public Object getPirValue() {
        return get(PIR);
    }

    @Override
    public void setPirLevel(PirLevel level) {
        set(PIR, level.getDpValue(), CameraDpCode.DpCode.PIR);
    }

    // ---- motion detection

    @Override
    public boolean isSupportMotionSwitch() {
        return has(MOTION_SWITCH);
    }

    @Override
    public boolean isMotionSwitchOpen() {
        return on(MOTION_SWITCH);
    }

    @Override
    public void setMotionSwitch(boolean open) {
        set(MOTION_SWITCH, open, CameraDpCode.DpCode.MOTION_MONITOR);
    }

    @Override
    public boolean isSupportMotionSensitivity() {
        return has(MOTION_SENSITIVITY);
    }

    @Override
    public Object getMotionSensitivity() {
        return get(MOTION_SENSITIVITY);
    }

    @Override
    public void setMotionSensitivity(MotionSensitivity level) {
        set(MOTION_SENSITIVITY, level.getDpValue(), CameraDpCode.DpCode.MOTION_MONITOR);
    }

    @Override
    public boolean isSupportMotionInterval() {
        return has(MOTION_INTERVAL);
    }

    @Override
    public List<String> getMotionIntervalRange() {
        return range(MOTION_INTERVAL);
    }

    @Override
    public Object getMotionInterval() {
        return get(MOTION_INTERVAL);
    }

    @Override
    public void setMotionInterval(String value) {
        set(MOTION_INTERVAL, value, CameraDpCode.DpCode.MOTION_MONITOR);
    }

    @Override
    public boolean isSupportMotionAlarmInterval() {
        return has(MOTION_INTERVAL);
    }

    @Override
    public List<String> getMotionAlarmIntervals() {
        return range(MOTION_INTERVAL);
    }

    @Override
    public Object getMotionAlarmInterval() {
        return get(MOTION_INTERVAL);
    }

    @Override
    public void setMotionAlarmInterval(String value) {
        set(MOTION_INTERVAL, value, CameraDpCode.DpCode.MOTION_MONITOR);
    }

    @Override
    public boolean isSupportMotionTracking() {
        return has(MOTION_TRACKING);
    }

    @Override
    public boolean isMotionTrackingOpen() {
        return on(MOTION_TRACKING);
    }

    @Override
    public void setMotionTracking(boolean open) {
        set(MOTION_TRACKING, open, CameraDpCode.DpCode.MOTION_MONITOR);
    }

    @Override
    public boolean isSupportHumanFilter() {
        return has(HUMAN_FILTER);
    }

    @Override
    public boolean isHumanFilterOpen() {
        return on(HUMAN_FILTER);
    }

    @Override
    public void enableHumanFilter(boolean open) {
        set(HUMAN_FILTER, open, CameraDpCode.DpCode.MOTION_MONITOR);
    }

    @Override
    public boolean isSupportPetFilter() {
        return has(PET_FILTER);
    }

    @Override
    public boolean isPetFilterOpen() {
        return on(PET_FILTER);
    }

    @Override
    public void setPetFilter(boolean open) {
        set(PET_FILTER, open, CameraDpCode.DpCode.MOTION_MONITOR);
    }

    @Override
    public boolean isSupportMotionMonitorRecord() {
        return has(MOTION_RECORD);
    }

    @Override
    public boolean isMotionMonitorRecordOpen() {
        return on(MOTION_RECORD);
    }

    @Override
    public void enableMotionMonitorRecord(boolean open) {
        set(MOTION_RECORD, open, CameraDpCode.DpCode.MOTION_MONITOR);
    }

    @Override
    public boolean isSupportOldMotionMonitor() {
        return has(OLD_MOTION_MONITOR);
    }

    @Override
    public boolean isSupportRecordAlarmTimer() {
        return has(SD_RECORD);
    }

    @Override
    public boolean isSupportLocalOpenTime() {
        return has(LOCAL_ALARM_TIME);
    }

    @Override
    public boolean isSupportMotionMonitorOpenTime() {
        return has(MOTION_ALL_TIME);
    }

    @Override
    public boolean isSupportMotionMonitorTimePiece() {
        return has(MOTION_TIME_PIECE);
    }

    @Override
    public boolean isMotionAllTime() {
        return on(MOTION_ALL_TIME);
    }

    @Override
    public void setMotionMonitorAllTime(boolean allTime) {
        set(MOTION_ALL_TIME, allTime, CameraDpCode.DpCode.MOTION_MONITOR, CameraDpCode.TimePieceType.ALL_TIME);
    }

    @Override
    public String getMotionMonitorTimePiece() {
        return (String) get(MOTION_TIME_PIECE);
    }

    @Override
    public void setMotionMonitorTimePiece(String value) {
        set(MOTION_TIME_PIECE, value, CameraDpCode.DpCode.MOTION_MONITOR, CameraDpCode.TimePieceType.TIME_PIECE);
    }

    @Override
    public boolean ba() {
        return has(DESIGNATED_SCREEN);
    }

    @Override
    public boolean bb() {
        return on(DESIGNATED_SCREEN);
    }

    @Override
    public boolean bc() {
        return has(DESIGNATED_AREA);
    }

    @Override
    public void q(boolean open) {
        set(DESIGNATED_SCREEN, open, CameraDpCode.DpCode.MOTION_MONITOR);
    }

    // ---- sound detection

    @Override
    public boolean isSupportSoundDetect() {
        return has(SOUND_DETECT);
    }

    @Override
    public boolean isSoundDetectOpen() {
        return on(SOUND_DETECT);
    }

    @Override
    public void enableSoundDetect(boolean open) {
        set(SOUND_DETECT, open, CameraDpCode.DpCode.SOUND_DETECT);
    }

    @Override
    public boolean isSupportSoundSensitivity() {
        return has(SOUND_SENSITIVITY);
    }

    @Override
    public Object getSoundSensitivity() {
        return get(SOUND_SENSITIVITY);
    }

    @Override
    public void setSoundSensitivity(SoundSensitivity level) {
        set(SOUND_SENSITIVITY, level.getDpValue(), CameraDpCode.DpCode.SOUND_DETECT);
    }

    @Override
    public boolean aj() {
        return isSupportSoundSensitivity();
    }

    @Override
    public boolean u() {
        return isSoundDetectOpen();
    }

    @Override
    public Object F() {
        return getSoundSensitivity();
    }

    @Override
    public void a(SoundSensitivity level) {
        setSoundSensitivity(level);
    }

    @Override
    public boolean bf() {
        return has(CRY_DETECT);
    }

    @Override
    public boolean ai() {
        return isSupportSoundDetect();
    }

    @Override
    public boolean bg() {
        return on(CRY_DETECT);
    }

    @Override
    public void r(boolean open) {
        set(CRY_DETECT, open, CameraDpCode.DpCode.SOUND_DETECT);
    }

    // ---- memory card

    @Override
    public boolean isSDCardSettingSupported() {
        return has(SD_STATUS);
    }

    @Override
    public Object getSDCardStatus() {
        getSDCardFormatPercent();
        return get(SD_STATUS);
    }

    @Override
    public boolean isSDCardStorageSupported() {
        return has(SD_STORAGE);
    }

    @Override
    public Object getSDCardStorage() {
        getSDCardFormatPercent();
        return get(SD_STORAGE);
    }

    @Override
    public boolean isSDCardFormatSupported() {
        return has(SD_FORMAT);
    }

    /** Starts a format of the card: status "formatting" until the progress reaches 100. */
    @Override
    public void formatSDCard() {
        String refusal = refusal(SD_FORMAT, 0);
        Object status = get(SD_STATUS);
        if (refusal == null && (!(status instanceof Integer) || (Integer) status == SD_NONE)) {
            refusal = "there is no memory card";
        }
        if (refusal != null) {
            post(CameraDpCode.DpCode.SDCARD, 2, "-1", refusal, null);
            return;
        }
        dps().get(SD_FORMAT).put("value", 0);
        dps().get(SD_FORMAT).put("startedAt", SystemClock.uptimeMillis());
        dps().get(SD_STATUS).put("value", SD_FORMATTING);
        post(CameraDpCode.DpCode.SDCARD, 1, null, 0, null);
    }

    /** The progress of the running format, 0-100; at 100 the card is empty and normal again. */
    @Override
    public int getSDCardFormatPercent() {
        Map<String, Object> format = dps().get(SD_FORMAT);
        if (format == null || !(format.get("startedAt") instanceof Long)) {
            return format != null && format.get("value") instanceof Integer ? (Integer) format.get("value") : 0;
        }
        long elapsed = SystemClock.uptimeMillis() - (Long) format.get("startedAt");
        int percent = (int) Math.min(100, elapsed * 100 / FORMAT_MILLIS);
        format.put("value", percent);
        if (percent == 100) {
            format.remove("startedAt");
            dps().get(SD_STATUS).put("value", SD_NORMAL);
            String[] storage = String.valueOf(get(SD_STORAGE)).split("\\|");
            if (has(SD_STORAGE) && storage.length == 3) {
                dps().get(SD_STORAGE).put("value", storage[0] + "|0|" + storage[0]);
            }
        }
        return percent;
    }

    @Override
    public boolean isSDCardRecordSwitchSupported() {
        return has(SD_RECORD);
    }

    @Override
    public boolean isSDCardRecordOn() {
        return on(SD_RECORD);
    }

    @Override
    public void enableSDCardRecord(boolean open) {
        set(SD_RECORD, open, CameraDpCode.DpCode.SDCARD);
    }

    @Override
    public boolean isSupportRecordMode() {
        return has(RECORD_MODE);
    }

    @Override
    public boolean isRecordModelEnabled() {
        return isSDCardRecordOn();
    }

    @Override
    public Object getRecordMode() {
        return get(RECORD_MODE);
    }

    @Override
    public void setRecordMode(RecordMode mode) {
        set(RECORD_MODE, mode.getDpValue(), CameraDpCode.DpCode.RECORD_MODEL);
    }

    // ---- battery

    @Override
    public boolean an() {
        return has(BATTERY);
    }

    @Override
    public boolean isSupportElectricValue() {
        return has(BATTERY);
    }

    @Override
    public Object getElectricValue() {
        return get(BATTERY);
    }

    @Override
    public boolean isSupportElectricMode() {
        return has(POWER_SOURCE);
    }

    @Override
    public Object getElectricMode() {
        return get(POWER_SOURCE);
    }

    @Override
    public Object getElectricLowPowerTip() {
        return get(LOW_POWER_TIP);
    }

    @Override
    public int getMinElectricTip() {
        return bound(LOW_POWER_TIP, "min");
    }

    @Override
    public int getMaxElectricTip() {
        return bound(LOW_POWER_TIP, "max");
    }

    @Override
    public Object getElectricLowPowerLevel() {
        return get(LOW_POWER_TIP);
    }

    @Override
    public void setElectricLowPowerLevel(int level) {
        set(LOW_POWER_TIP, level, CameraDpCode.DpCode.ELECTRIC_LOW_POWER_TIP);
    }

    // ---- chime and doorbell

    @Override
    public boolean isSupportChime() {
        return has(CHIME_TYPE);
    }

    @Override
    public Object getChimeType() {
        return get(CHIME_TYPE);
    }

    @Override
    public void setChimeType(ChimeType type) {
        set(CHIME_TYPE, type.getDpValue(), CameraDpCode.DpCode.CHIME_SIGNAL);
    }

    @Override
    public boolean isRuntimeSupport() {
        return has(CHIME_TIME);
    }

    @Override
    public Object getRunTimeValue() {
        return get(CHIME_TIME);
    }

    @Override
    public int getMaxRunTimeValue() {
        return bound(CHIME_TIME, "max");
    }

    @Override
    public int getMinRunTimeValue() {
        return bound(CHIME_TIME, "min");
    }

    @Override
    public void setRuntimeValue(int value) {
        set(CHIME_TIME, value, CameraDpCode.DpCode.CHIME_TIME_SIGNAL);
    }

    @Override
    public boolean aH() {
        return isRuntimeSupport();
    }

    @Override
    public Object aL() {
        return getRunTimeValue();
    }

    @Override
    public boolean ay() {
        return has(RING_EXIST);
    }

    @Override
    public Object aK() {
        return getRingMode();
    }

    @Override
    public Object getRingSwitch() {
        return get(RING_EXIST);
    }

    @Override
    public Object getRingMode() {
        return get(CHIME_TYPE);
    }

    @Override
    public Object getDoorBellRingExistStatus() {
        return get(RING_EXIST);
    }

    /** Pairs a ring with the doorbell ("1"), or removes it ("0"). */
    @Override
    public void operateDoorBellRing(RingOperateType type) {
        set(RING_EXIST, type == RingOperateType.REMOVE ? "0" : "1", CameraDpCode.DpCode.DOOE_BELL_RING_EXIST_STATUS);
    }

    @Override
    public void removeRing(RingOperateType type) {
        operateDoorBellRing(type);
    }

    @Override
    public boolean isRingToneSelectSupported() {
        return has(RING_TONE);
    }

    @Override
    public List<String> getSupportedRingTones() {
        return range(RING_TONE);
    }

    @Override
    public Object getCurrentRingTone() {
        return get(RING_TONE);
    }

    @Override
    public void setRingTone(DoorbellRingTone tone) {
        set(RING_TONE, tone.getDpValue(), CameraDpCode.DpCode.DOOR_BELL_RING_SOUNDS_SELECT);
    }

    @Override
    public boolean aA() {
        return isRingToneSelectSupported();
    }

    @Override
    public Object aB() {
        return getCurrentRingTone();
    }

    @Override
    public boolean aC() {
        return has(RING_VOLUME);
    }

    @Override
    public Object aD() {
        return get(RING_VOLUME);
    }

    @Override
    public void setRingVolume(int value) {
        set(RING_VOLUME, value, CameraDpCode.DpCode.DOOR_BELL_RING_VOLUME);
    }

    // ---- services

    @Override
    public boolean isSupportCloudStorage() {
        return has(CLOUD_STORAGE);
    }

    @Override
    public boolean isRestartDeviceSupported() {
        return has(RESTART);
    }
}
