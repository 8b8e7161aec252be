// Stand-in for JavaStruct (struct.*), which no registry serves: a struct that cannot be unpacked.
package struct;

public class StructException extends Exception {
    public StructException(String message, Throwable cause) {
        super(message, cause);
    }
}
