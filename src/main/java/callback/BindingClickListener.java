package callback;

import android.view.View;

/**
 * The click listener of the album bindings: hands each click, with the id of its source, back to
 * the binding that made it.
 */
public final class BindingClickListener implements View.OnClickListener {
    private final ClickHandler mListener;
    private final int mSourceId;

    public BindingClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
