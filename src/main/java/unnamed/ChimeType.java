package unnamed;

/**
 * Chime kinds wired to a doorbell and their data-point values; NONE is no choice made yet.
 */
public enum ChimeType {
    MECHIANEL("0"), DIGITAL("1"), WITHOUT("2"), NONE("");

    private final String dpValue;

    ChimeType(String dpValue) {
        this.dpValue = dpValue;
    }

    public String getDpValue() {
        return dpValue;
    }
}
