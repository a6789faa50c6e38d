package unnamed;

/**
 * Talk modes and the value stored for each under the device's "callmode" setting.
 */
public enum TalkMode {
    SINGLE(1), DOUBLE(2);

    private final int talkValue;

    TalkMode(int talkValue) {
        this.talkValue = talkValue;
    }

    public int getTalkValue() {
        return talkValue;
    }
}
