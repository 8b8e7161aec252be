/*
 * Holds a window's order, its left, top and right positions and a float rectangle, sorts by order,
 * and writes the rectangle by hand during serialization because RectF is not Serializable.
 */
package hik.pm.widget.augustus.window.display.view;

import android.graphics.RectF;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 封装窗口布局属性
 */
public class WindowItemLayout implements Serializable, Comparable<WindowItemLayout> {
    /**
     * Stays -1 until an order is set.
     */
    private int order = -1;
    private int left = 0;
    private int top = 0;
    private int right = 0;
    private transient RectF rect = new RectF();

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public int getLeft() {
        return left;
    }

    public int getOrder() {
        return order;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override public int compareTo(WindowItemLayout itemLayout) {
        // Ascending by order: orders 3 and 1 give 2, so the first sorts after the second.
        return this.order - itemLayout.getOrder();
    }

    public void setRect(float l, float t, float r, float b) {
        rect.set(l, t, r, b);
    }

    public RectF getRect() {
        return rect;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Default fields first, then the rect's four floats as left, top, right, bottom, which
        // readObject must read back in that order.
        out.defaultWriteObject();
        out.writeFloat(rect.left);
        out.writeFloat(rect.top);
        out.writeFloat(rect.right);
        out.writeFloat(rect.bottom);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Arguments are evaluated left to right, so the floats return in written order; this also
        // recreates the transient rect, which would otherwise be null after deserialization.
        rect = new RectF(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
    }
}
