package unnamed;

/**
 * Doorbell ring kinds and their data-point values.
 */
public enum RingType {
    DIGITAL("1");

    private final String dpValue;

    RingType(String dpValue) {
        this.dpValue = dpValue;
    }

    public String getDpValue() {
        return dpValue;
    }
}
