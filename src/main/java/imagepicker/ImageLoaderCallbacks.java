/*
 * Queries the external image store through a CursorLoader and turns each row into an ImageInfo,
 * which is then handed to the ImagePickerCallback. Loader id 0 loads all images, and id 1 loads
 * images whose path contains the "path" argument; both order by date added, newest first. Rows
 * above the configured size limit, and rows repeating an earlier path, are dropped. onImagesLoaded
 * is the only callback made, and its folder list is null.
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

public class ImageLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Columns are read back by their position in this array, so reordering it changes which column
     * every index below refers to.
     */
    private final String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.MediaColumns._ID, MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.Images.ImageColumns.MINI_THUMB_MAGIC,
            MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_TAKEN, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT};
    private ImagePickerCallback callback;
    private Context context;
    private HashSet<String> seenPaths;
    public ImageLoaderCallbacks(Context context, ImagePickerCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> loader = null;
        // Any id other than 0 or 1 gives a null loader.
        if (id == 0) {
            //获取全部图片
            loader = new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                    projection[2] + " DESC");
        } else if (id == 1) {
            //获取指定文件夹下的图片
            String path = args.getString("path");
            // The path is wrapped in % on both sides and bound as a LIKE argument on the DATA
            // column, so it matches anywhere in a stored path. For example, /DCIM/A also matches
            // /DCIM/AB/x.jpg. For this id, args must be non-null.
            loader = new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    projection[0] + " like ?", new String[]{"%" + path + "%"}, projection[2] + " DESC");
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null or empty cursor produces no callback at all, rather than an empty list.
        if (null != data && data.getCount() > 0) {
            ArrayList<ImageInfo> imageList = new ArrayList<>();
            // The set is recreated on every load, so duplicates are only removed within one result
            // set.
            seenPaths = new HashSet<>();
            data.moveToFirst();
            do {
                //获取图片路径
                String path = data.getString(data.getColumnIndexOrThrow(projection[0]));
                //获取图片名
                String name = data.getString(data.getColumnIndexOrThrow(projection[1]));
                //获取图片添加时间
                String time = data.getString(data.getColumnIndexOrThrow(projection[2]));
                //获取图片id
                int id = data.getInt(data.getColumnIndexOrThrow(projection[3]));
                //获取图片大小
                int size = data.getInt(data.getColumnIndexOrThrow(projection[4]));
                //获取图片类型
                String mime = data.getString(data.getColumnIndexOrThrow(projection[5]));
                //获取图片缩略图
                String thumbnail = data.getString(data.getColumnIndexOrThrow(projection[6]));
                //获取图片文件夹ID
                int folderId = data.getInt(data.getColumnIndex(projection[7]));
                //获取图片文件夹名
                String folderName = data.getString(data.getColumnIndex(projection[8]));
                long dateToken = data.getLong(data.getColumnIndex(projection[9]));
                long w = data.getLong(data.getColumnIndex(projection[10]));
                long h = data.getLong(data.getColumnIndex(projection[11]));

                // The configured maximum is in megabytes and the test is inclusive. For example, a
                // limit of 10 accepts sizes up to 10 * 1024 * 1024 = 10485760 bytes.
                if (size <= ThemeManager.getInstance().getConfig().getImageMaxSize() * 1024 * 1024) {
                    //图片排重，以path进行排重
                    if (seenPaths == null) {
                        seenPaths = new HashSet<>();
                    }
                    // Inside a do-while, continue jumps to the moveToNext condition, so a
                    // duplicate row is skipped and the loop still advances. With the newest-first
                    // sort, the row kept for a path is the one added most recently.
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
                    bean.setFolderId(folderId);
                    bean.setFolderName(folderName);
                    bean.setWidth(w);
                    bean.setHeight(h);
                    bean.setDateToken(dateToken);
                    imageList.add(bean);
                }
            } while (data.moveToNext());
            // Called once per finished load with every accepted image, in cursor order.
            callback.onImagesLoaded(imageList, null);
        }

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
