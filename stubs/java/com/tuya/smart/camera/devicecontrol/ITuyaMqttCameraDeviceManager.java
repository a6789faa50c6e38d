package com.tuya.smart.camera.devicecontrol;

import java.util.List;

import unnamed.AntiFlickerMode;
import unnamed.ChimeType;
import unnamed.DoorbellRingTone;
import unnamed.MotionSensitivity;
import unnamed.NightModeType;
import unnamed.PirLevel;
import unnamed.RecordMode;
import unnamed.RingOperateType;
import unnamed.SoundSensitivity;

/**
 * Stand-in for the camera SDK's data-point manager of one device: reads and changes its data
 * points; each change is answered with a CameraDpCode event. Only the members the app calls.
 */
public interface ITuyaMqttCameraDeviceManager {

    // lifecycle: start listening, stop listening, release
    void a();

    void b();

    void bh();

    // status light, flip, watermark, WDR, full colour, battery lock
    boolean isStatusLightSupported();

    boolean isStatusLightOn();

    void enableStatusLight(boolean open);

    boolean isSupportFrameFlip();

    boolean isFrameFlipOpen();

    void enableFrameFlip(boolean open);

    boolean isSupportWatermark();

    boolean isWatermarkOpen();

    void enableWatermark(boolean open);

    boolean isSupportWDR();

    boolean isWDROpen();

    void enableWDR(boolean open);

    boolean isSupportFullColor();

    boolean isFullColorOpen();

    void enableFullColor(boolean open);

    boolean isSupportElectricLock();

    boolean isElectricLockOpen();

    void enableElectricLock(boolean open);

    boolean isSupportCalibrate();

    void startCalibration();

    boolean isSupportAntiFlicker();

    List<String> getAntiFlickerRange();

    Object getAntiFlickerMode();

    void setAntiFlickerMode(AntiFlickerMode mode);

    boolean isSupportVolumeSetting();

    // sleep: supported, state, set
    boolean X();

    boolean q();

    void e(boolean open);

    // night vision
    boolean isSupportNightVisionMode();

    List<String> getNightVisionModeRange();

    Object getNightVisionMode();

    void setNightModeType(NightModeType type);

    // PIR
    boolean isSupportPir();

    List<String> getPirRange();

    Object getPirValue();

    void setPirLevel(PirLevel level);

    // motion detection
    boolean isSupportMotionSwitch();

    boolean isMotionSwitchOpen();

    void setMotionSwitch(boolean open);

    boolean isSupportMotionSensitivity();

    Object getMotionSensitivity();

    void setMotionSensitivity(MotionSensitivity level);

    boolean isSupportMotionInterval();

    List<String> getMotionIntervalRange();

    Object getMotionInterval();

    void setMotionInterval(String value);

    boolean isSupportMotionAlarmInterval();

    List<String> getMotionAlarmIntervals();

    Object getMotionAlarmInterval();

    void setMotionAlarmInterval(String value);

    boolean isSupportMotionTracking();

    boolean isMotionTrackingOpen();

    void setMotionTracking(boolean open);

    boolean isSupportHumanFilter();

    boolean isHumanFilterOpen();

    void enableHumanFilter(boolean open);

    boolean isSupportPetFilter();

    boolean isPetFilterOpen();

    void setPetFilter(boolean open);

    boolean isSupportMotionMonitorRecord();

    boolean isMotionMonitorRecordOpen();

    void enableMotionMonitorRecord(boolean open);

    boolean isSupportOldMotionMonitor();

    boolean isSupportRecordAlarmTimer();

    // alarm time window: all day, or a time piece
    boolean isSupportLocalOpenTime();

    boolean isSupportMotionMonitorOpenTime();

    boolean isSupportMotionMonitorTimePiece();

    boolean isMotionAllTime();

    void setMotionMonitorAllTime(boolean allTime);

    String getMotionMonitorTimePiece();

    void setMotionMonitorTimePiece(String value);

    // designated screen: supported, switch state, area settings supported, set switch
    boolean ba();

    boolean bb();

    boolean bc();

    void q(boolean open);

    // sound detection
    boolean isSupportSoundDetect();

    boolean isSoundDetectOpen();

    void enableSoundDetect(boolean open);

    boolean isSupportSoundSensitivity();

    Object getSoundSensitivity();

    void setSoundSensitivity(SoundSensitivity level);

    // sound sensitivity list: supported, shown, current value, set
    boolean aj();

    boolean u();

    Object F();

    void a(SoundSensitivity level);

    // cry detection: supported (two parts), state, set
    boolean bf();

    boolean ai();

    boolean bg();

    void r(boolean open);

    // memory card
    boolean isSDCardSettingSupported();

    Object getSDCardStatus();

    boolean isSDCardStorageSupported();

    Object getSDCardStorage();

    boolean isSDCardFormatSupported();

    void formatSDCard();

    int getSDCardFormatPercent();

    boolean isSDCardRecordSwitchSupported();

    boolean isSDCardRecordOn();

    void enableSDCardRecord(boolean open);

    boolean isSupportRecordMode();

    boolean isRecordModelEnabled();

    Object getRecordMode();

    void setRecordMode(RecordMode mode);

    // battery
    boolean an();

    boolean isSupportElectricValue();

    Object getElectricValue();

    boolean isSupportElectricMode();

    Object getElectricMode();

    Object getElectricLowPowerTip();

    int getMinElectricTip();

    int getMaxElectricTip();

    Object getElectricLowPowerLevel();

    void setElectricLowPowerLevel(int level);

    // chime
    boolean isSupportChime();

    Object getChimeType();

    void setChimeType(ChimeType type);

    boolean isRuntimeSupport();

    Object getRunTimeValue();

    int getMaxRunTimeValue();

    int getMinRunTimeValue();

    void setRuntimeValue(int value);

    // chime time: supported, value
    boolean aH();

    Object aL();

    // doorbell ring
    boolean ay();

    Object aK();

    Object getRingSwitch();

    Object getRingMode();

    Object getDoorBellRingExistStatus();

    void operateDoorBellRing(RingOperateType type);

    void removeRing(RingOperateType type);

    boolean isRingToneSelectSupported();

    List<String> getSupportedRingTones();

    Object getCurrentRingTone();

    void setRingTone(DoorbellRingTone tone);

    // ring tone: supported, value; ring volume: supported, value
    boolean aA();

    Object aB();

    boolean aC();

    Object aD();

    void setRingVolume(int value);

    // cloud storage, restart
    boolean isSupportCloudStorage();

    boolean isRestartDeviceSupported();
}
