package app.callback;

import com.gardalix.imagepicker.bean.ImageInfo;

import java.util.List;

import app.utils.PickCallback;
import timber.log.Timber;

/** The picker's default result listener: the result goes back through onActivityResult, this only logs it. */
public class DefaultPickCallback implements PickCallback<ImageInfo> {
    @Override
    public void onPicked(List<ImageInfo> items) {
        for (ImageInfo item : items) {
            Timber.d("picked %s", item.getPath());
        }
    }
}
