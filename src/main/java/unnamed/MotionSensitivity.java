package unnamed;

/**
 * Motion detection sensitivities and their data-point values.
 */
public enum MotionSensitivity {
    LOW("0"), MIDDLE("1"), HIGH("2");

    private final String dpValue;

    MotionSensitivity(String dpValue) {
        this.dpValue = dpValue;
    }

    public String getDpValue() {
        return dpValue;
    }
}
