package unnamed;

/**
 * What is asked of the doorbell's ring: pair a new one or remove the current one.
 */
public enum RingOperateType {
    MATCH, REMOVE
}
