package app.model;

/**
 * The key a stream is encrypted with; none (null) leaves decryption off.
 */
public class SecretKeyInfo {
    private final String key;

    public SecretKeyInfo(String key) {
        this.key = key;
    }

    public boolean isEnabled() {
        return key != null && !key.isEmpty();
    }

    public String getKey() {
        return key;
    }
}
