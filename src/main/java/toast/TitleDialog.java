/*
 * Shows an error-styled toast whose behavior depends on the shared static flag
 * BaseToastDialog.showAsToast. When the flag is false, show, every close method and the dismiss
 * listener go to the base dialog. When it is true, show builds a MessageToast child with the
 * title, or the content when the title is empty, and each close method dismisses that child. In
 * that case the dismiss listener is held here and fired from the child's cancel callback. The icon
 * animation starts in initViews and restarts on every onStart.
 */
package toast;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import toast.MessageToast;
import toast.ToastType;
import hik.pm.widget.sweettoast.AnimRes;
import hik.pm.widget.sweettoast.AnimationLoader;
import hik.pm.widget.sweettoast.AnimationSetHelper;
import hik.pm.widget.sweettoast.BaseToastDialog;
import hik.pm.widget.sweettoast.IdRes;
import hik.pm.widget.sweettoast.LayoutRes;

public class TitleDialog extends BaseToastDialog {

    private AnimationSet animation;
    private FrameLayout contentView;
    private ImageView iconView;

    private ToastType type;
    //子弹窗
    private MessageToast messageDialog;
    private DialogInterface.OnDismissListener dismissListener;

    public TitleDialog(Context context) {
        super(context);
        // The cast requires the animation resource to load as an AnimationSet; any other Animation
        // type throws here.
        animation = (AnimationSet) AnimationLoader.loadAnimation(getContext(), AnimRes.errorIcon);
        AnimationSetHelper.configure(animation);

        contentView = (FrameLayout) View.inflate(this.context, LayoutRes.errorToast, null);
        setCustomView(contentView);

        // Passed to MessageToast in toast mode so the child uses the error style.
        type = ToastType.ERROR;
    }

    @Override
    public void cancel() {
        // In toast mode only the child is closed, and its reference is cleared so repeated calls
        // do nothing. With no child present the call has no effect.
        if (!BaseToastDialog.showAsToast) {
            super.cancel();
        } else if (messageDialog != null) {
            messageDialog.dismiss();
            messageDialog = null;
        }
    }

    @Override
    public void dismiss() {
        if (!BaseToastDialog.showAsToast) {
            super.dismiss();
        } else if (messageDialog != null) {
            messageDialog.dismiss();
            messageDialog = null;
        }
    }

    @Override
    public void dismissWithAnimation() {
        if (!BaseToastDialog.showAsToast) {
            super.dismissWithAnimation();
        } else if (messageDialog != null) {
            messageDialog.dismiss();
            messageDialog = null;
        }
    }

    @Override
    public void closeDialog(boolean cancel) {
        if (!BaseToastDialog.showAsToast) {
            super.closeDialog(cancel);
        } else if (messageDialog != null) {
            messageDialog.dismiss();
            messageDialog = null;
        }
    }

    @Override
    protected void initViews() {
        // startIconAnimation dereferences iconView, so the icon must be found here before any
        // onStart restart.
        iconView = (ImageView) contentView.findViewById(IdRes.errorIcon);
        startIconAnimation();
    }

    @Override
    protected void onStart() {
        super.onStart();

        //每次弹出都重启一次动画
        startIconAnimation();
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if (!BaseToastDialog.showAsToast) {
            super.setOnDismissListener(onDismissListener);
        } else {
            // In toast mode the base dialog is never shown, so the listener is kept here and fired
            // from the child's cancel callback instead.
            dismissListener = onDismissListener;
        }
    }

    @Override
    public void show() {
        if (!BaseToastDialog.showAsToast) {
            super.show();
        } else {
            // Each show builds a new child of the stored type. A null or empty titleText makes it
            // use contentText as the message.
            messageDialog = new MessageToast(getContext(),type);
            if(!TextUtils.isEmpty(titleText)){
                messageDialog.setMessage(titleText);
            }else{
                messageDialog.setMessage(contentText);
            }
            messageDialog.setCancelCallback(new MessageToast.CancelCallback() {
                @Override
                public void cancel() {
                    // Passes this dialog, not the child, so the listener sees the same
                    // DialogInterface it was registered on.
                    if (dismissListener != null) {
                        dismissListener.onDismiss(TitleDialog.this);
                    }
                }
            });
        }
    }

    /**
     * 启动资源文件中定义的动画
     */
    private void startIconAnimation() {
        iconView.startAnimation(animation);
    }
}
