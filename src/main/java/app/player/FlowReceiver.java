/*
 * A receiver for a remote play source that adds a flow state to the base lifecycle. After a
 * successful base start it attaches a state listener to the component. A successful base stop
 * detaches that listener and clears the component, so the next start need not wait. resetState
 * closes the flow state, and resetAll also stops an open flow.
 */
package app.player;

import app.listener.PlayerCoreImpl;
import app.playback.RemotePlayState;
import app.player2.MediaPlayer2;
import app.state.FlowState;

public class FlowReceiver extends BaseReceiver {

    private MediaPlayer2.Listener stateListener = null;
    private volatile FlowState flowState = FlowState.CLOSE;
    private final PlayerCoreImpl callback3;

    public FlowReceiver(RemotePlayState remotePlaySource, PlayerCoreImpl callback) {
        super(remotePlaySource, callback);
        callback3 = callback;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        stateListener = new MediaPlayer2.Listener() {
        };
    }

    @Override
    protected void resetState() {
        super.resetState();
        setFlowState(FlowState.CLOSE);
    }

    @Override
    public boolean startPlayback() {
        if (!super.startPlayback()) {
            return false;
        }
        // Reached only when the base start succeeded, so playComponent is non-null here.
        playComponent.setHandler(stateListener);
        return true;
    }

    @Override
    public boolean stopPlayback() {
        if (!super.stopPlayback()) {
            return false;
        }
        playComponent.setHandler(null);
        // Clearing the reference lets the next startPlayback skip its wait loop.
        playComponent = null;
        return true;
    }

    @Override
    protected void resetAll() {
        super.resetAll();
        if (flowState != FlowState.CLOSE) {
            stopFlow();
        }
    }

    /**
     * Ends the flow by state alone without calling the component, which must still exist, and
     * posts onFlowStopped.
     */
    public boolean stopFlow() {
        if (isPlayComponentNull()) {
            return false;
        }
        setFlowState(FlowState.CLOSE);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback3.onFlowStopped();
            }
        });
        return true;
    }

    @Override
    public void clearParam() {
        super.clearParam();
    }

    @Override
    public PlayerCoreImpl getCallback() {
        return callback3;
    }

    @Override
    public RemotePlayState getSource() {
        return (RemotePlayState) super.getSource();
    }

    public void setFlowState(FlowState flowState) {
        this.flowState = flowState;
    }

}
