package thermal2

/**
 * Values are not in declaration order (VISIBLE_LIGHT is 2), so map by value, not ordinal.
 */
enum class FusionMode(val value: Int) {
    /** 热成像 */
    MODE_THERMAL(1),

    /** 融合 */
    MODE_FUSE(3),

    /** 画中画 */
    MODE_PIP(4),

    /** 可见光 */
    MODE_VISIBLE_LIGHT(2),

    /** 混合 */
    MODE_BLEND(7),

    /** 在线混合 */
    MODE_BLEND_ONLINE(3);
}
