package player.control;

/** Told when the button in the middle of a play window is tapped. */
public interface CenterBtnClickListener {
}
