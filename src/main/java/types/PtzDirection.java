package types;

/** The eight pan / tilt directions of the window's arrows. */
public enum PtzDirection {
    UP,
    DOWN,
    LEFT,
    RIGHT,
    LEFT_UP,
    DOWN_LEFT,
    UP_RIGHT,
    RIGHT_DOWN
}
