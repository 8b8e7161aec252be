/*
 * Wraps a Runnable together with a delay value that callers read, 0 unless given; run executes the
 * wrapped task once and then clears it, so later runs do nothing.
 */
package ui.touch;

public class DelayedRunnable implements Runnable {
    public Runnable task;
    public long delayMillis;

    public DelayedRunnable(Runnable task) {
        this.task = task;
    }

    public DelayedRunnable(Runnable task, long delayMillis) {
        this.task = task;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        final Runnable runnable = task;
        if (runnable != null) {
            runnable.run();
            // Cleared only after a normal return, so if the task throws it stays set and the next
            // run calls it again.
            task = null;
        }
    }
}
