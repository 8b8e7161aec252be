package types;

/** Width to height ratio that a play view row keeps; DEFAULT fills the row. */
public enum WindowScale {
    DEFAULT(0f);

    private final float ratio;

    WindowScale(float ratio) {
        this.ratio = ratio;
    }

    public float getRatio() {
        return ratio;
    }
}
