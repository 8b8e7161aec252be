/*
 * Forwards SDK exception events to registered listeners. The private constructor is reached only
 * through the synchronized lazy getInstance, and it installs one SDK exception callback, so
 * nothing is delivered until getInstance has first run. Each event's type, user ID and handle goes
 * to every listener in add order. The copy-on-write list lets add and remove run during delivery.
 */
package app.voice;

import com.hikvision.netsdk.ExceptionCallBack;
import com.hikvision.netsdk.HCNetSDK;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 与设备交互时的异常时消息分发
 */
public class ExceptionDispatcher {
    private static ExceptionDispatcher instance = null;
    private volatile CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    static public synchronized ExceptionDispatcher getInstance() {
        if (instance == null) {
            instance = new ExceptionDispatcher();
        }

        return instance;
    }

    private ExceptionDispatcher() {

        listeners.clear();
        // 设置SDK异常回调
        HCNetSDK.getInstance().NET_DVR_SetExceptionCallBack(
                new ExceptionCallBack() {
                    @Override
                    public void fExceptionCallBack(int iType, int iUserID,
                                                   int iHandle) {
                        try {
                            // An exception from one listener ends the loop, so the listeners after
                            // it miss that event; the exception is only printed.
                            for (Listener listener : listeners) {
                                listener.onException(iType, iUserID, iHandle);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Null is ignored, but the same listener may be added twice and is then notified twice per
     * event.
     */
    synchronized public void addListener(Listener l) {
        if (l != null) {
            listeners.add(l);
        }
    }

    synchronized public void removeListener(Listener l) {
        listeners.remove(l);
    }

    public interface Listener {
        void onException(int iType, int iUserID,
                         int iHandle);
    }
}
