/*
 * Runs one shared background thread that calls every registered listener about once a second. The
 * thread starts on the first add, and it is stopped and joined when the last listener is removed.
 * The singleton is created lazily under the class lock.
 */
package recording2;

import java.util.Iterator;
import java.util.LinkedList;

class TimerDispatcher implements Runnable {
  private Thread thread = null;
  private volatile boolean stopped = false;
  private LinkedList<TimerListener> listeners = new LinkedList<TimerListener>();

  static TimerDispatcher instance;
  public static synchronized TimerDispatcher getInstance() {
    if (instance == null) {
      instance = new TimerDispatcher();
    }
    return instance;
  }

  public synchronized void addListener(TimerListener listener){
    
    // The list allows duplicates, so a listener added twice is called twice per tick and must be
    // removed twice.
    synchronized(listeners) {
      listeners.add(listener);
    }
    if(thread == null) {
      stopped = false;
      thread = new Thread(this);
      thread.start();
    }
  }

  public synchronized void removeListener(TimerListener listener) {
    
    synchronized(listeners) {
      listeners.remove(listener);
    }
    // Joins while holding the dispatcher's lock. The thread notices stopped only after its current
    // sleep and tick, so this call can wait about a second.
    if(listeners.isEmpty() && thread != null) {
      stopped = true;
      try{
        thread.join();
      } catch(InterruptedException e) {
        e.printStackTrace();
      }
      thread = null;
    }
  }

  @Override
  public void run() {
    while (!stopped) {
      // one second
      try {
        Thread.sleep(1000);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      // Ticks run while holding the listeners lock, so add and remove wait for a tick in progress
      // to finish.
      synchronized(listeners) {
        Iterator<TimerListener> iter = listeners.iterator();
        while(iter.hasNext()) {
          TimerListener listener = iter.next();
          listener.onTick();
        }
      }
    }
  }

  public interface TimerListener {
    void onTick();
  }
}
