/*
 * Groups picked media into folder entries for the picker. Photos and videos are merged and sorted
 * newest first into a combined entry with id -1. Videos also get an entry with id -2, and each
 * photo is filed under its own folder id. The entries are then ordered by item count, largest
 * first. buildImageFolders calls buildFolders with no video list, which changes the combined
 * entry's label and leaves out the video entry.
 */
package imagepicker;

import android.content.Context;

import com.gardalix.imagepicker.R;
import com.gardalix.imagepicker.bean.FolderInfo;
import com.gardalix.imagepicker.bean.ImageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FolderBuilder {
    /**
     * 根据传进来的照片文件集合生成所有照片文件夹,视频路径集合生成所有视频文件夹
     */
    public static List<FolderInfo> buildFolders(Context context, ArrayList<ImageInfo> imageList, ArrayList<ImageInfo> videoList) {
        // Keyed by folder id, so photos with the same id share one entry; -1 and -2 hold the
        // combined entries built below.
        Map<Integer, FolderInfo> folderMap = new HashMap<>();
        ArrayList <ImageInfo>allList = new ArrayList<>();

        if (imageList != null) {
            allList.addAll(imageList);
        }
        if (videoList != null) {
            allList.addAll(videoList);
        }
        // Only the merged copy is sorted by dateToken, newest first. The per-folder pass below
        // walks imageList in its given order, and the video entry keeps videoList's order.
        Collections.sort(allList, (a, b) -> compareByDateDesc(a, b));

        //全部文件夹,id为-1
        if (!allList.isEmpty()) {
            // The label depends only on whether a video list was passed: null gives the photo-only
            // label, while a list, even an empty one, gives the all-files label.
            FolderInfo folderBean = new FolderInfo(-1, videoList == null ? context.getString(R.string.image_picker_all_folder) :
                    context.getString(R.string.image_picker_all_file), allList.get(0), allList);
            folderMap.put(-1, folderBean);
        }


        //全部视频文件夹,id为-2
        if (videoList != null && !videoList.isEmpty()) {
            // Built from videoList as passed, without the date sort, with its first element passed
            // in the same position the combined entry gets allList's newest item.
            FolderInfo folderBean = new FolderInfo(-2, context.getString(R.string.image_picker_all_video), videoList.get(0), videoList);
            folderMap.put(-2, folderBean);
        }


        if (imageList != null && !imageList.isEmpty()) {

            int s = imageList.size();
            for (int i = 0; i < s; i++) {
                ImageInfo photo = imageList.get(i);
                //获取文件夹ID
                int id = photo.getFolderId();
                //获取文件夹名字
                String folder = photo.getFolderName();

                // The first photo met for an id creates the entry with an empty list and then
                // falls through, so that same photo is added to it. For example, three photos in
                // folder 7 give one entry holding all three.
                FolderInfo folderBean = folderMap.get(id);
                if (folderBean == null) {
                    folderBean = new FolderInfo(folder, photo.getFolderPath(), photo, new ArrayList<>());
                    folderBean.setFolderId(id);
                }
                List<ImageInfo> imageInfoList = folderBean.getImageInfoList();
                imageInfoList.add(photo);
                folderBean.setImageInfoList(imageInfoList);
                folderMap.put(id, folderBean);
            }
        }

        List<FolderInfo> folderList = new ArrayList<>();
        // Collections.sort is stable, so entries with equal counts keep the HashMap's iteration
        // order. The -1 entry holds every item, so no other entry has a larger count.
        for (int id : folderMap.keySet()) {
            folderList.add(folderMap.get(id));
        }
        Collections.sort(folderList, (a, b) -> compareByCountDesc(a, b));

        return folderList;
    }

    /**
     * 根据传进来的照片文件集合生成所有照片文件夹
     */
    public static List<FolderInfo> buildImageFolders(Context context, ArrayList<ImageInfo> imageList) {
        return buildFolders(context, imageList, null);
    }

    /**
     * 按日期倒序排序
     */
    private static int compareByDateDesc(ImageInfo obj1, ImageInfo obj2) {
        // The arguments are swapped to get descending order. With dateToken 200 as obj1 and 100 as
        // obj2, compare(100, 200) is negative, so the newer item sorts first.
        return Long.compare(obj2.getDateToken(), obj1.getDateToken());
    }

    /**
     * 按照照片数量倒序排序
     */
    private static int compareByCountDesc(FolderInfo obj1, FolderInfo obj2) {
        return Integer.compare(obj2.getImageInfoList().size(), obj1.getImageInfoList().size());
    }
}
