/*
 * Queries the external video store through a CursorLoader and turns each row into an ImageInfo
 * that also carries the duration, then passes the list to ImagePickerCallback.onVideosLoaded with
 * a null folder list. Loader id 0 loads all videos, and id 1 loads those whose path contains the
 * "path" argument; both order by date added, newest first. Rows are kept only if they fall within
 * a minimum size, the configured maximum size and the configured maximum duration, and if their
 * path has not appeared earlier.
 */
package imagepicker;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.imagepicker.ThemeManager;

import com.gardalix.imagepicker.bean.ImageInfo;

import java.util.ArrayList;
import java.util.HashSet;

public class VideoLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Unlike the image projection, DURATION sits at index 7, which shifts bucket id, bucket name,
     * date taken, width and height to indices 8 to 12. The reads below depend on these positions.
     */
    private final String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.MediaColumns._ID, MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.Video.VideoColumns.MINI_THUMB_MAGIC,
            MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
            , MediaStore.MediaColumns.DATE_TAKEN, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT};
    private ImagePickerCallback callback;
    private Context context;
    private HashSet<String> seenPaths;

    public VideoLoaderCallbacks(Context context, ImagePickerCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> loader = null;
        // Uses the same ids as the image loader; any id other than 0 or 1 gives a null loader.
        if (id == 0) {
            //获取全部视频
            loader = new CursorLoader(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                    projection[2] + " DESC");
        } else if (id == 1) {
            //获取指定文件夹下的视频
            String path = args.getString("path");
            // The path is bound as %path% to a LIKE on DATA, so it matches anywhere in a stored
            // path. For this id, args must be non-null.
            loader = new CursorLoader(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                    projection[0] + " like ?", new String[]{"%" + path + "%"}, projection[2] + " DESC");
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

        // A null or empty cursor produces no callback, and the dedupe set is recreated per load.
        if (null != data && data.getCount() > 0) {
            ArrayList<ImageInfo> videoList = new ArrayList<>();
            seenPaths = new HashSet<>();
            data.moveToFirst();
            do {
                //获取视频路径
                String path = data.getString(data.getColumnIndexOrThrow(projection[0]));
                //获取视频名
                String name = data.getString(data.getColumnIndexOrThrow(projection[1]));
                //获取视频添加时间
                String time = data.getString(data.getColumnIndexOrThrow(projection[2]));
                //获取视频id
                int id = data.getInt(data.getColumnIndexOrThrow(projection[3]));
                //获取视频大小
                int size = data.getInt(data.getColumnIndexOrThrow(projection[4]));
                //获取视频类型
                String mime = data.getString(data.getColumnIndexOrThrow(projection[5]));
                //获取视频缩略图
                String thumbnail = data.getString(data.getColumnIndexOrThrow(projection[6]));

                //获取视频的时长
                long duration = data.getLong(data.getColumnIndex(projection[7]));
                //获取视频的文件夹ID
                int folderId = data.getInt(data.getColumnIndex(projection[8]));
                //获取视频的文件夹名
                String folderName = data.getString(data.getColumnIndex(projection[9]));

                //获取视频拍摄时间
                long dateToken = data.getLong(data.getColumnIndex(projection[10]));

                //获取视频的宽高
                long width = data.getLong(data.getColumnIndex(projection[11]));
                // Width and height are read as long, the same as in the image loader.
                long height = data.getLong(data.getColumnIndex(projection[12]));

                // All three tests are inclusive. A video must be at least 5 * 1024 = 5120 bytes
                // and at most the configured megabyte limit. Its MediaStore duration, which is in
                // milliseconds, may be up to 999 over the configured maximum; for example, a
                // maximum of 15000 still accepts 15999.
                if (size >= 5 * 1024 && size <= ThemeManager.getInstance().getConfig().getVideoMaxSize() * 1024 * 1024 &&
                        duration <= ThemeManager.getInstance().getConfig().getVideoMaxDuration() + 999) {
                    //视频排重，以path进行排重
                    if (seenPaths == null) {
                        seenPaths = new HashSet<>();
                    }
                    // In a do-while, continue goes to moveToNext, so a repeated path is skipped
                    // and the newest row for it is the one kept.
                    if (seenPaths.contains(path))
                        continue;
                    seenPaths.add(path);
                    ImageInfo bean = new ImageInfo();
                    bean.setPath(path);
                    bean.setName(name);
                    bean.setAddTime(time);
                    bean.setId(id);
                    bean.setSize(size);
                    bean.setMime(mime);
                    bean.setThumbnail(thumbnail);
                    // Duration is stored only by this loader; the image loader never sets it.
                    bean.setDuration(duration);
                    bean.setFolderId(folderId);
                    bean.setFolderName(folderName);
                    bean.setDateToken(dateToken);
                    bean.setWidth(width);
                    bean.setHeight(height);
                    videoList.add(bean);

                }
            } while (data.moveToNext());
            // Called once per finished load with every accepted video.
            callback.onVideosLoaded(videoList, null);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
