package player

/**
 * The live player's switch that device login sets before any player exists: whether the logged-in
 * device is a Wi-Fi module (bySupport bit 0). app.player2.HikRealPlayer keeps the same switch as
 * its debugEnabled; once that player builds, login should set it there.
 */
object LivePlayer {
    @JvmStatic
    var debugEnabled: Boolean = false
}
