/*
 * Shows short centered toasts through one lazily built custom view held by a singleton. init must
 * receive the Application first; showToastRes resolves a string and passes it to showMessage,
 * which builds the Toast once, optionally rotates its view and sets the text before showing.
 */
package app.dialog6;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import logging.Logger;

public class ToastHelper {
    private static ToastHelper instance;
    private Context context;

    private View toastView;
    private TextView messageView;
    private Toast toast = null;


    /**
     * An AnimatorSet of zero duration ends at once on its end angle, so only that angle matters: 0
     * for modes 1, 2 and 5, -90 for mode 3 and 90 for mode 4.
     */
    private void animateRotation(float start, float end) {
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(toastView, "rotation", start, end);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(0);
        animatorSet.playTogether(rotationAnim);
        animatorSet.start();
    }


    /**
     * 获取单例
     */
    public static ToastHelper getInstance() {
        if (instance == null) {
            synchronized (ToastHelper.class) {
                if (instance == null) {
                    instance = new ToastHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 在有Context的应用启动时必须进行初始化
     */
    public void init(Application app) {
        this.context = app;
    }

    /**
     * Use string resId to show Toast
     *
     * @param rotation optional rotation mode, 1 to 5 rotate the toast view
     */
    public void showToastRes(int resId, int... rotation) {
        // Before init there is no context to resolve the resource, so the call does nothing.
        if (context == null) {
            return;
        }

        String message = context.getString(resId);
        showMessage(message, rotation);
    }

    public void showMessage(String message, int... rotation) {
        try {
            // Built on the first call and reused afterwards, so later messages replace the text of
            // the same toast.
            if (toast == null) {
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toastView = LayoutInflater.from(context).inflate(LayoutIds.toastLayout, null);
                messageView = toastView.findViewById(ViewIds.toastMessage);
                toast.setView(toastView);
            }

            // 设置旋转角度
            if (rotation.length > 0) {
                switch (rotation[0]) {
                    case 1:
                        animateRotation(-90f, 0f);
                        break;
                    case 2:
                        animateRotation(90f, 0f);
                        break;
                    case 3:
                        animateRotation(0f, -90f);
                        break;
                    case 4:
                        animateRotation(0f, 90f);
                        break;
                    case 5:
                        animateRotation(-90f, 0f);
                        break;
                }
            }
            messageView.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            // Failures while building or showing are logged here, not thrown to the caller.
            Logger.error("ErrorToast", e.toString());
        }
    }

}
