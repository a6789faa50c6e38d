/*
 * Immutable: every field is final and set once in the constructor, so a posted instance reads the
 * same to all who receive it.
 */
package unnamed;

/**
 * A camera's answer to a data-point change, or a device event, posted on the SDK's event bus.
 * Status 1 means success, 2 failure; the message carries the new value on success and the error
 * text on failure.
 */
public class CameraDpCode {

    public enum DpCode {
        DEVICE_REMOVE, DEVICE_UPDATE, DEVICE_STATUS, NETWORK_STATUS, SESSION,
        INDICATOR_LIGHT, FRAME_DIRECTION, WATERMARK, WDR, LLL_FULL_COLOR, ELECTRIC_LOCK, SLEEP,
        CALIBRATION, ANTI_FLICKER, IR_NIGHT_VISION_MODE, PIR, MOTION_MONITOR, SOUND_DETECT,
        SDCARD, RECORD_MODEL, ELECTRIC, ELECTRIC_MODE, ELECTRIC_LOW_POWER_TIP,
        CHIME_SIGNAL, CHIME_TIME_SIGNAL, DOOE_BELL_RING_EXIST_STATUS, DOOR_BELL_RING_SOUNDS_SELECT,
        DOOR_BELL_RING_VOLUME
    }

    /**
     * Set on timing marks such as those TimePieceRecorder posts, whose message holds the current
     * time in milliseconds.
     */
    public enum TimePieceType {
        START, ALL_TIME, TIME_PIECE
    }

    private final String devId;
    private final DpCode dpCode;
    private final int status;
    /**
     * Kept apart from message; TimePieceRecorder passes null here.
     */
    private final String errorCode;
    private final Object message;
    /**
     * Hash of the owner the event is for, so that events for the same device from different owners
     * can be told apart.
     */
    private final int ownerHashCode;
    private final TimePieceType timePieceType;

    public CameraDpCode(String devId, DpCode dpCode, int status, String errorCode, Object message,
                        int ownerHashCode, TimePieceType timePieceType) {
        this.devId = devId;
        this.dpCode = dpCode;
        this.status = status;
        this.errorCode = errorCode;
        this.message = message;
        this.ownerHashCode = ownerHashCode;
        this.timePieceType = timePieceType;
    }

    public String getDevId() {
        return devId;
    }

    public DpCode getDpCode() {
        return dpCode;
    }

    public int getStatus() {
        return status;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Typed as Object: a new value on success, error text on failure, or a Long timestamp for
     * timing marks; callers cast it according to dpCode.
     */
    public Object getMessage() {
        return message;
    }

    public int getOwnerHashCode() {
        return ownerHashCode;
    }

    public TimePieceType getTimePieceType() {
        return timePieceType;
    }

    @Override
    public String toString() {
        // Leaves out errorCode, ownerHashCode and timePieceType.
        return "CameraDpCode{" + devId + ", " + dpCode + ", status=" + status + ", " + message + "}";
    }
}
