package imagepicker;

import com.gardalix.imagepicker.bean.FolderInfo;
import com.gardalix.imagepicker.bean.ImageInfo;

import java.util.ArrayList;

/**
 * Receives the loader results. Both loader classes pass null for folderList, so folders must be
 * built separately, with FolderBuilder.
 */
public interface ImagePickerCallback {
    /**
     * 获取图片完成调用方法
     *
     * @param imageList  图片集合
     * @param folderList 文件夹集合
     */
    void onImagesLoaded(ArrayList<ImageInfo> imageList, ArrayList<FolderInfo> folderList);

    /**
     * 获取视频完成调用方法
     *
     * @param videoList  视频集合
     * @param folderList 文件夹集合
     */
    void onVideosLoaded(ArrayList<ImageInfo> videoList, ArrayList<FolderInfo> folderList);
}
