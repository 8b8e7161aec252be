package types;

/** Which view a play window draws into. */
public enum PlayViewType {
    SURFACE,
    TEXTURE
}
