package unnamed;

/**
 * Memory-card record modes and their data-point values.
 */
public enum RecordMode {
    EVENT("1"), CONTINUOUS_RECORD("2");

    private final String dpValue;

    RecordMode(String dpValue) {
        this.dpValue = dpValue;
    }

    public String getDpValue() {
        return dpValue;
    }
}
