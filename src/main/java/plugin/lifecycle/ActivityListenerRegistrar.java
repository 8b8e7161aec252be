/*
 * Adds and removes ActivityHost instances and declares ready and pause notifications.
 */
package plugin.lifecycle;

public interface ActivityListenerRegistrar {
    void addListener(ActivityHost host);

    void removeListener(ActivityHost host);

    void notifyReady();

    void notifyPause();
}
