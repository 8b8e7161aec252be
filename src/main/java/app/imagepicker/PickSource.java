/*
 * Lists the three picker modes: gallery and camera together, gallery only, or camera only.
 */
package app.imagepicker;

/** 图片选择模式 */
public enum PickSource {
    /** 图库选择与拍摄都显示 */
    BOTH(0),
    /** 只显示图库选择模式 */
    PHOTO_PICKER(1),
    /** 只显示拍摄图片模块 */
    CAMERA(2);

    private final int value;

    PickSource(Integer value) {
        this.value = value;
    }
}
