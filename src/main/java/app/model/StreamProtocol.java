package app.model;

/**
 * How a stream comes: the device SDK's private stream (-1: recorded from its header) or a
 * standard one (0: pre-recorded by the player).
 */
public enum StreamProtocol {
    PRIVATE(-1),
    STANDARD(0);

    private final int value;

    StreamProtocol(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
