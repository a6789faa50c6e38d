package unnamed;

/**
 * Anti-flicker modes (mains frequency) and their data-point values; the value is also the row index.
 */
public enum AntiFlickerMode {
    CLOSE("0"), HZ50("1"), HZ60("2");

    private final String dpValue;

    AntiFlickerMode(String dpValue) {
        this.dpValue = dpValue;
    }

    public String getDpValue() {
        return dpValue;
    }
}
