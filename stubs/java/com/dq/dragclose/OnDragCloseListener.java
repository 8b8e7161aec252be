// Stand-in for the drag-close listener of com.dq.dragclose, which no registry serves: told when a drag to close starts, ends or is cancelled.
package com.dq.dragclose;

public interface OnDragCloseListener {
    /** A drag to close has started; returning true stops the drag. */
    boolean onCloseStart();

    void onDragging();

    void onCloseCancel();

    void onCloseFinished();
}
