package unnamed;

import com.tuya.smart.android.base.TuyaSmartSdk;

/**
 * Marks when a timed piece of a camera's work, such as its video session, starts or ends: the
 * mark goes out on the SDK's event bus with the time, for the model whose hash it carries.
 */
public final class TimePieceRecorder {
    private TimePieceRecorder() {
    }

    public static void record(String devId, CameraDpCode.DpCode dpCode, CameraDpCode.TimePieceType type, int ownerHashCode) {
        TuyaSmartSdk.getEventBus().post(new CameraDpCode(devId, dpCode, 1, null, System.currentTimeMillis(), ownerHashCode, type));
    }
}
