package unnamed;

/**
 * Doorbell ring modes and their data-point values.
 */
public enum DoorbellRingMode {
    DIGITAL("1");

    private final String dpValue;

    DoorbellRingMode(String dpValue) {
        this.dpValue = dpValue;
    }

    public String getDpValue() {
        return dpValue;
    }
}
