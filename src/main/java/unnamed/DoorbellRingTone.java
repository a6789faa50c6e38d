package unnamed;

/**
 * Doorbell ring tones and their data-point values.
 */
public enum DoorbellRingTone {
    RING_1("1"), RING_2("2"), RING_3("3"), RING_4("4");

    private final String dpValue;

    DoorbellRingTone(String dpValue) {
        this.dpValue = dpValue;
    }

    public String getDpValue() {
        return dpValue;
    }
}
