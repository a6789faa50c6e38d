package unnamed;

/**
 * Sound detection sensitivities and their data-point values.
 */
public enum SoundSensitivity {
    LOW("0"), HIGH("1");

    private final String dpValue;

    SoundSensitivity(String dpValue) {
        this.dpValue = dpValue;
    }

    public String getDpValue() {
        return dpValue;
    }
}
