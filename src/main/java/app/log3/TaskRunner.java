/*
 * Runs one background thread that calls each registered listener's onTick about every 300 ms. The
 * thread starts with the first addListener and is stopped and joined when removeListener empties
 * the list, so a later add starts a new one.
 */
package app.log3;

import java.util.Iterator;
import java.util.LinkedList;

public class TaskRunner implements Runnable {
    private static TaskRunner instance;
    private Thread thread = null;
    private LinkedList<TickListener> listeners = new LinkedList<>();
    /**
     * Volatile so the loop in run sees the stop request set by the removing thread.
     */
    private volatile boolean stopped = false;

    public interface TickListener {
        void onTick();
    }

    public static TaskRunner getInstance() {
        if (instance == null) {
            instance = new TaskRunner();
        }

        return instance;
    }

    public synchronized void addListener(TickListener listener) {
        synchronized (listeners) {
            // Duplicates are allowed; a listener added twice ticks twice per round and needs two
            // removals.
            listeners.add(listener);
        }

        if (thread == null) {
            stopped = false;
            thread = new Thread(this);
            thread.start();
        }
    }

    public synchronized void removeListener(TickListener listener) {
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }

        if (listeners.isEmpty()) {
            stopped = true;
            try {
                if (thread != null) {
                    thread.join();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            thread = null;
        }
    }

    @Override
    public void run() {
        while (!stopped) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Ticks run under the listeners lock, so add and remove wait for the current round to
            // finish.
            synchronized (listeners) {
                Iterator<TickListener> it = listeners.iterator();
                while (it.hasNext()) {
                    it.next().onTick();
                }
            }
        }
    }
}
