package types;

/** How a play window reads touches: taps and drags, pinch zoom, or none. */
public enum TouchMode {
    NORMAL,
    ZOOM,
    NONE
}
