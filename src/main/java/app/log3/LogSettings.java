/*
 * Holds a global enabled flag and a RefType enum mapping SOFT to 0 and HARD to 1.
 */
package app.log3;

public class LogSettings {

    public enum RefType {
        SOFT(0),
        HARD(1);

        private int value;

        private RefType(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }
    }

    public static boolean enabled = false;
}
