/*
 * Holds the image picker's settings, which are made through Builder. The Builder constructor gives
 * nearly every field a default, its chained setters override them, and build() hands the Builder
 * to the PickerOptions constructor, which copies each field across in applyBuilder. After that the
 * options offer only getters plus getPickMode, which derives one mode code from the video and crop
 * flags. The selected-paths list is not copied: the built options and the Builder hold the same
 * ArrayList object, so a later setSelectedPaths call on the Builder, or a change made through
 * getSelectedPaths, is seen by both.
 */
package app.imagepicker;

import app.utils.ImageLoader;
import app.utils.PickCallback;

import com.gardalix.imagepicker.bean.ImageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.callback.DefaultPickCallback;
import app.constants.FileConstants;
import app.constants.PickerConstants;
import app.loader.GlideImageLoader;

/**
 * 图片选择器配置类，保存各项设置，例如：进入时默认选中的图片路径。
 */
public class PickerOptions {
    /** 图片选择结果回调监听器 */
    private PickCallback<ImageInfo> resultListener;
    /** 图片加载器 */
    private ImageLoader imageLoader;
    /** 图片选择模式 */
    private PickSource pickSource;
    /** 是否开启多选（关闭时最多只能选一张） */
    private boolean selectionEnabled;
    /** 最大可选择图片数量 */
    private int maxCount;
    /** 最小选择图片数量 */
    private int minCount;
    /** 是否启用相机拍摄图片功能 */
    private boolean cameraEnabled;
    /** 是否启用视频选择功能 */
    private boolean videoEnabled;
    /** 是否启用图片裁剪功能 */
    private boolean cropEnabled;
    /** 是否启用图片压缩功能 */
    private boolean compressEnabled;
    /** 进入图片选择器时可直接选中指定路径的图片 */
    private ArrayList<String> selectedPaths;
    /** 图片文件缓存目录名 */
    private String cacheDirectory;
    /** 当前FileProvider的authority */
    private String fileProviderAuthority;
    /** 是否优先打开相机界面 */
    private boolean cameraFirst;
    /** 图片裁剪框和输出文件的长宽比（宽高比） */
    private float cropRatio;
    /** 拍摄模式 */
    private int cameraMode;
    /** 裁剪出来的图片最大像素（宽） */
    private int cropWidth;
    /** 裁剪出来的图片最大像素（高） */
    private int cropHeight;
    /** 最大宽度 */
    private int maxWidth;
    /** 最大高度 */
    private int maxHeight;
    /** 选择视频的最小时长 */
    private int videoMinSeconds;
    /** 选择视频的最大时长 */
    private int videoMaxMillis;
    /** 压缩质量 */
    private int compressQuality;
    /** 图片裁剪质量 */
    private int cropQuality;
    /** 一行的图片数量 */
    private int spanCount;
    /**
     * Seeded by the Builder from a FileConstants value and changed only through setColumnCount.
     */
    private int columnCount;
    /**
     * Stays 0 unless setOutputSize is called, because the Builder constructor never assigns it.
     */
    private int outputSize;

    /**
     * Public, so options can also be made straight from a Builder without build(); both routes go
     * through applyBuilder.
     */
    public PickerOptions(Builder builder) {
        applyBuilder(builder);
    }

    /**
     * Copies field by field, so primitive values are fixed as they are at this moment, while the
     * listener, loader and path list are shared references to the Builder's objects.
     */
    private void applyBuilder(Builder builder) {
        this.imageLoader = builder.imageLoader;
        this.selectionEnabled = builder.selectionEnabled;
        this.maxCount = builder.maxCount;
        this.minCount = builder.minCount;
        this.cameraEnabled = builder.cameraEnabled;
        this.selectedPaths = builder.selectedPaths;
        this.cacheDirectory = builder.cacheDirectory;
        this.videoEnabled = builder.videoEnabled;
        this.cropEnabled = builder.cropEnabled;
        this.fileProviderAuthority = builder.fileProviderAuthority;

        this.resultListener = builder.resultListener;
        this.compressEnabled = builder.compressEnabled;
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.videoMinSeconds = builder.videoMinSeconds;
        this.videoMaxMillis = builder.videoMaxMillis;
        this.compressQuality = builder.compressQuality;
        this.pickSource = builder.pickSource;
        this.cameraFirst = builder.cameraFirst;

        this.cropRatio = builder.cropRatio;
        this.cropQuality = builder.cropQuality;
        this.cropWidth = builder.cropWidth;
        this.cameraMode = builder.cameraMode;
        this.cropHeight = builder.cropHeight;
        this.spanCount = builder.spanCount;

        this.columnCount = builder.columnCount;
        this.outputSize = builder.outputSize;
    }

    /**
     * @return 根据用户设置返回选择模式（258：视频，257：裁剪，259：默认）
     */
    public int getPickMode() {
        // Exactly one of the two flags decides the mode: video on with crop off gives 258, and
        // crop on with video off gives 257. With the Builder defaults both are on, so neither
        // branch matches and the result is 259; both off also falls through to 259.
        if (isVideoEnabled() && !isCropEnabled()) {
            return 258;
        }
        else if (isCropEnabled() && !isVideoEnabled()) {
            return 257;
        }
        return 259;
    }

    /** 配置构建器 */
    public static class Builder implements Serializable {
        /** 图片加载器 */
        private ImageLoader imageLoader;
        private PickCallback<ImageInfo> resultListener;
        private PickSource pickSource;
        /** 是否开启多选 */
        private boolean selectionEnabled;
        private int maxCount;
        private int minCount;
        private boolean cameraEnabled;
        private boolean videoEnabled;
        private boolean cropEnabled;
        private boolean compressEnabled;
        private String cacheDirectory;
        private String fileProviderAuthority;
        private ArrayList<String> selectedPaths;

        private boolean cameraFirst;
        private int cameraMode;
        private float cropRatio;
        private int cropWidth;
        private int cropHeight;

        private int maxWidth, maxHeight, videoMinSeconds, videoMaxMillis, compressQuality;
        private int spanCount, columnCount;
        private int cropQuality;
        private int outputSize;

        public Builder() {
            // Defaults a loader and a result callback, so options work without setImageLoader or
            // setResultListener being called.
            imageLoader= new GlideImageLoader();
            resultListener = new DefaultPickCallback();
            selectionEnabled = true;
            maxCount = 9;
            minCount = 1;
            cameraEnabled = true;
            cacheDirectory = "/imagePicker";
            fileProviderAuthority = "com.gardalix.imagepicker.FileProvider";
            selectedPaths = new ArrayList<>();
            videoEnabled = true;
            cropEnabled = true;
            compressEnabled = true;

            maxWidth = 1920;
            maxHeight = 1920;
            // The two video limits use different units by their names: videoMinSeconds defaults to
            // 15 while videoMaxMillis defaults to 15 * 1000 = 15000, so each setter must be given
            // a value in the unit its name carries.
            videoMinSeconds = 15;
            videoMaxMillis = 15 * 1000;
            compressQuality = 45;

            pickSource = PickSource.BOTH;
            cameraFirst = false;
            cropRatio = 0;
            cropQuality = PickerConstants.QUALITY;
            cameraMode = PickerConstants.CAMERA_MODE_CROP;
            // The chained assignment gives crop width and crop height the same CROP_MAX_SIZE
            // default.
            cropWidth = cropHeight = PickerConstants.CROP_MAX_SIZE;
            spanCount = FileConstants.COLUMN_NUM;
            columnCount = FileConstants.ROW_NUM;
        }

        /**
         * 设置允许选择图片的最大数量
         *
         * @param maxCount 最大数量
         */
        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            // The clamp works in either call order. With multi-select off the count is forced to
            // 1, so setSelectionEnabled(false).setMaxCount(5) leaves maxCount at 1, and
            // setMaxCount(5).setSelectionEnabled(false) does too.
            if (!this.selectionEnabled) {
                this.maxCount = 1;
            }
            return this;
        }

        /**
         * Turning selection off forces both maxCount and minCount to 1. Turning it back on
         * restores neither, so setSelectionEnabled(false) followed by setSelectionEnabled(true)
         * still leaves maxCount at 1 until setMaxCount runs again.
         */
        public Builder setSelectionEnabled(boolean selectionEnabled) {
            this.selectionEnabled = selectionEnabled;
            if (!selectionEnabled) {
                this.maxCount = 1;
                this.minCount = 1;
            }
            return this;
        }

        /** 设置默认自动选中的图片路径 */
        public Builder setSelectedPaths(List<String> paths) {
            // Clears and refills the existing list instead of replacing it, so any options already
            // built from this Builder see the new paths too. A null argument throws from addAll
            // after the clear, leaving the list empty, and duplicate paths are kept.
            this.selectedPaths.clear();
            this.selectedPaths.addAll(paths);
            return this;
        }

        /**
         * Each call makes a new PickerOptions from the current values; options built repeatedly
         * share the same path list, loader and listener objects.
         */
        public PickerOptions build() {
            return new PickerOptions(this);
        }

        public Builder setResultListener(PickCallback<ImageInfo> resultListener) {
            this.resultListener = resultListener;
            return this;
        }

        public Builder setImageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder setPickSource(PickSource pickSource) {
            this.pickSource = pickSource;
            return this;
        }

        public Builder setCameraFirst(boolean cameraFirst) {
            this.cameraFirst = cameraFirst;
            return this;
        }

        public Builder setCropEnabled(boolean cropEnabled) {
            this.cropEnabled = cropEnabled;
            return this;
        }

        public Builder setCompressEnabled(boolean compressEnabled) {
            this.compressEnabled = compressEnabled;
            return this;
        }

        public Builder setCameraEnabled(boolean cameraEnabled) {
            this.cameraEnabled = cameraEnabled;
            return this;
        }

        public Builder setVideoEnabled(boolean videoEnabled) {
            this.videoEnabled = videoEnabled;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setVideoMinSeconds(int videoMinSeconds) {
            this.videoMinSeconds = videoMinSeconds;
            return this;
        }

        public Builder setVideoMaxMillis(int videoMaxMillis) {
            this.videoMaxMillis = videoMaxMillis;
            return this;
        }

        /**
         * Stored as given. Only setMaxCount and setSelectionEnabled adjust a value, so ranges such
         * as quality bounds are not checked in this Builder.
         */
        public Builder setCompressQuality(int compressQuality) {
            this.compressQuality = compressQuality;
            return this;
        }

        public Builder setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder setColumnCount(int columnCount) {
            this.columnCount = columnCount;
            return this;
        }

        public Builder setCropQuality(int cropQuality) {
            this.cropQuality = cropQuality;
            return this;
        }

        public Builder setOutputSize(int outputSize) {
            this.outputSize = outputSize;
            return this;
        }

        public Builder setCropWidth(int width) {
            this.cropWidth = width;
            return this;
        }

        public Builder setFileProviderAuthority(String fileProviderAuthority) {
            this.fileProviderAuthority = fileProviderAuthority;
            return this;
        }
    }

    public float getCropRatio() {
        return cropRatio;
    }

    public int getCameraMode() {
        return cameraMode;
    }

    public int getCropHeight() {
        return cropHeight;
    }

    public boolean isCropEnabled() {
        return cropEnabled;
    }

    public boolean isCompressEnabled() {
        return compressEnabled;
    }

    public String getCacheDirectory() {
        return cacheDirectory;
    }

    public boolean isSelectionEnabled() {
        return selectionEnabled;
    }

    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public PickCallback<ImageInfo> getResultListener() {
        return resultListener;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public PickSource getPickSource() {
        return pickSource;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getVideoMinSeconds() {
        return videoMinSeconds;
    }

    public int getVideoMaxMillis() {
        return videoMaxMillis;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    /**
     * Returns the same list object the Builder holds, so changes made through it reach both.
     */
    public ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public boolean isCameraFirst() {
        return cameraFirst;
    }

    public int getCropQuality() {
        return cropQuality;
    }

    public int getCropWidth() {
        return cropWidth;
    }

    public String getFileProviderAuthority() {
        return fileProviderAuthority;
    }

    public int getOutputSize() {
        return outputSize;
    }
}
