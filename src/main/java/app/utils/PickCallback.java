package app.utils;

import java.util.List;

/** Told of the items that the picker returns. */
public interface PickCallback<T> {
    void onPicked(List<T> items);
}
