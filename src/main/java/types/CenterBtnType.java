package types;

/** The button shown in the middle of an idle play window. */
public enum CenterBtnType {
    ADD,
    REFRESH
}
