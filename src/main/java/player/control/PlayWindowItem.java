/*
 * Contract for one playback window: start, pause, resume, refresh, clear and release its playback,
 * show its center button or a snapshot, and hand out its file, live and playback controllers, host
 * view and row view. It also takes a size, touch mode and player view type, and reports whether it
 * is selected.
 */
package player.control;

import types.CenterBtnType;
import types.PlayViewType;
import types.TouchMode;
import hik.pm.widget.augustus.window.display.view.WindowItemPlayViewRow;

public interface PlayWindowItem {

    void showCenterBtn(CenterBtnType type);

    void startPlay();

    void showSnapshot();

    void pausePlay();

    void resumePlay();

    void releasePlay();

    void refreshPlay();

    PlayViewType getCurrPlayerType();

    FilePlayerControl getFilePlayController();

    LivePlayerControl getLivePlayController();

    PlaybackControl getPlayBackController();

    PlayViewHost getSurfaceView();

    WindowItemPlayViewRow getWindowItemPlayViewRow();

    void setSize(int width, int height);

    void clearPlay();

    boolean isSelected();

    void setCurrWindowEventType(TouchMode eventType);

    void setPlayerViewType(PlayViewType type);
}
