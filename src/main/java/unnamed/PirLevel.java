package unnamed;

/**
 * PIR (body heat sensor) levels and their data-point values; the value is also the row index.
 */
public enum PirLevel {
    CLOSE("0"), LOW("1"), MID("2"), HIGH("3"), OPEN("4");

    private final String dpValue;

    PirLevel(String dpValue) {
        this.dpValue = dpValue;
    }

    public String getDpValue() {
        return dpValue;
    }
}
