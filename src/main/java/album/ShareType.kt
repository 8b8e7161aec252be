/*
 * Labels which media mix a share holds; the constructor value is not stored as a property.
 */
package album

enum class ShareType(value: String) {
    Picture("image"),
    Video("video"),
    PictureAndVideo("mixed")
}
