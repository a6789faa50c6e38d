package unnamed;

/**
 * Night vision modes and their data-point values; the value is also the row index.
 */
public enum NightModeType {
    AUTO("0"), CLOSE("1"), OPEN("2");

    private final String dpValue;

    NightModeType(String dpValue) {
        this.dpValue = dpValue;
    }

    public String getDpValue() {
        return dpValue;
    }
}
