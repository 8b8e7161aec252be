package hik.pm.frame.gaia2;

public final class R {
    private R() {
    }
}
