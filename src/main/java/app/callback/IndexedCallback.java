package app.callback;

/**
 * The action callback of a binding: hands each call, with the id of its source, back to the
 * binding that made it (as callback.BindingClickListener does for clicks).
 */
public final class IndexedCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    private final InvokeListener mListener;
    private final int mSourceId;

    public IndexedCallback(InvokeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        mListener._internalCallbackInvoke(mSourceId);
        return kotlin.Unit.INSTANCE;
    }

    public interface InvokeListener {
        kotlin.Unit _internalCallbackInvoke(int sourceId);
    }
}
