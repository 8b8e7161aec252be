/*
 * Converts points between stream and view coordinates on a 0 to 1000 grid by quarter turns. The
 * adjust helpers all end in correctStreamPoint or correctViewPoint. For device type 12 these first
 * turn the point by 90 degrees. When DeviceManager reports a flipped image, they also swap the
 * requested angle for the one 180 degrees away before the main turn. rotateStreamPoint and
 * rotateViewPoint undo each other at 90 and 270 and match at 0 and 180.
 */
package app.device2

import android.graphics.Point

import app.usb.CameraConfig
import app.usb.DeviceManager

object PointRotator {

    fun adjustStreamPoint(pointStream: Point, streamPreviewRotateDegree: Int): Point {
        return correctStreamPoint(pointStream, streamPreviewRotateDegree)
    }

    fun adjustViewPoint(pointStream: Point, streamPreviewRotateDegree: Int): Point {
        return correctViewPoint(pointStream, streamPreviewRotateDegree)
    }

    /**
     * Like the ForDisplay and ForOverlay variants, this only forwards to adjustStreamPoint, so all
     * of them give the same result.
     */
    fun adjustStreamPointForCamera(
        pointStream: Point,
        streamPreviewRotateDegree: Int
    ): Point {
        return adjustStreamPoint(pointStream, streamPreviewRotateDegree)
    }

    fun adjustViewPointForCamera(pointStream: Point, streamPreviewRotateDegree: Int): Point {
        return adjustViewPoint(pointStream, streamPreviewRotateDegree)
    }

    fun adjustStreamPointForDisplay(pointStream: Point, streamPreviewRotateDegree: Int): Point {
        return adjustStreamPoint(pointStream, streamPreviewRotateDegree)
    }

    fun adjustStreamPointForOverlay(pointStream: Point, streamPreviewRotateDegree: Int): Point {
        return adjustStreamPoint(pointStream, streamPreviewRotateDegree)
    }

    fun rotateViewPointOptional(
        pointView: Point,
        streamPreviewRotateDegree: Int,
        needclockwise: Boolean
    ): Point {
        // The extra turn needs both device type 12 and the flag. Example: with both, (200, 300) at
        // angle 0 becomes (300, 800).
        return if (CameraConfig.provider.deviceType == 12 && needclockwise) {
            val point = rotateViewPoint(pointView, 90) //顺时针旋转90
            rotateViewPoint(point, streamPreviewRotateDegree)
        } else {
            rotateViewPoint(pointView, streamPreviewRotateDegree)
        }
    }

    fun rotateStreamPointOptional(
        pointStream: Point,
        streamPreviewRotateDegree: Int,
        needAnticlockwise: Boolean
    ): Point {
        // With the flag clear or another device type, only the requested angle is applied.
        return if (CameraConfig.provider.deviceType == 12 && needAnticlockwise) {
            val point = rotateStreamPoint(pointStream, 90)
            rotateStreamPoint(point, streamPreviewRotateDegree)
        } else {
            rotateStreamPoint(pointStream, streamPreviewRotateDegree)
        }
    }

    /**
     * Any angle other than 0, 90, 180 or 270, including negatives or 360, yields an unchanged
     * copy. A new Point is always returned and the input is not written. Example at 90: (200, 300)
     * becomes (700, 200).
     */
    fun rotateStreamPoint(pointStream: Point, streamPreviewRotateDegree: Int): Point {
        val point = Point()
        when (streamPreviewRotateDegree) {
            0 -> {  //rotate 0
                point.x = pointStream.x
                point.y = pointStream.y
            }
            90 -> {  //rotate 90
                point.x = 1000 - pointStream.y
                point.y = pointStream.x
            }
            180 -> {  //rotate upside down camera
                point.x = (1000 - pointStream.x)
                point.y = (1000 - pointStream.y)
            }

            270 -> { //rotate 270
                point.x = pointStream.y
                point.y = 1000 - pointStream.x
            }
            else -> {
                point.x = pointStream.x
                point.y = pointStream.y
            }
        }
        return point
    }

    /**
     * For device type 12 a fixed 90-degree turn is applied, then the requested angle. If the image
     * is flipped, that angle is first replaced by the one 180 degrees away.
     */
    private fun correctStreamPoint(pointStream: Point, streamPreviewRotateDegree: Int): Point {
        return if (CameraConfig.provider.deviceType == 12) {
            val point =
                rotateStreamPoint(pointStream, 90) //顺时针所以旋转90
            if (DeviceManager.isImageFlipped()) {
                var newdegree = streamPreviewRotateDegree
                // Angles outside the four quarter turns are kept as given, and rotateStreamPoint
                // then leaves the point unchanged for them.
                when (newdegree) {
                    0 -> { //rotate 0
                        newdegree = 180
                    }
                    90 -> { //rotate 90
                        newdegree = 270
                    }
                    180 -> { //rotate upside down camera
                        newdegree = 0
                    }
                    270 -> { //rotate 270
                        newdegree = 90
                    }
                }
                // Example: flipped with 90 requested, (200, 300) turns to (700, 200), then by 270
                // back to (200, 300), so the two turns cancel.
                rotateStreamPoint(point, newdegree)
            } else {
                rotateStreamPoint(point, streamPreviewRotateDegree)
            }
        } else {
            rotateStreamPoint(pointStream, streamPreviewRotateDegree)
        }
    }

    /**
     * Turns in the opposite direction to rotateStreamPoint at 90 and 270. At 90, (700, 200)
     * becomes (200, 300), which undoes the stream turn.
     */
    private fun rotateViewPoint(pointView: Point, streamPreviewRotateDegree: Int): Point {
        val point = Point()
        when (streamPreviewRotateDegree) {
            0 -> { //rotate 0
                point.x = pointView.x
                point.y = pointView.y
            }
            90 -> { //rotate 90
                point.x = pointView.y
                point.y = 1000 - pointView.x
            }
            180 -> { //rotate upside down camera
                point.x = 1000 - pointView.x
                point.y = 1000 - pointView.y
            }
            270 -> { //rotate 270
                point.x = 1000 - pointView.y
                point.y = pointView.x
            }
            else -> {
                point.x = pointView.x
                point.y = pointView.y
            }
        }
        return point
    }

    /**
     * Mirrors correctStreamPoint with view turns. For the same device type, flip state and angle,
     * it undoes correctStreamPoint's result.
     */
    private fun correctViewPoint(pointStream: Point, streamPreviewRotateDegree: Int): Point {
        return if (CameraConfig.provider.deviceType == 12) {
            val point =
                rotateViewPoint(pointStream, 90) //顺时针所以旋转90
            if (DeviceManager.isImageFlipped()) {
                var newdegree = streamPreviewRotateDegree
                when (newdegree) {
                    0 -> { //rotate 0
                        newdegree = 180
                    }
                    90 -> { //rotate 90
                        newdegree = 270
                    }
                    180 -> { //rotate upside down camera
                        newdegree = 0
                    }
                    270 -> { //rotate 270
                        newdegree = 90
                    }
                }
                rotateViewPoint(point, newdegree)
            } else {
                rotateViewPoint(point, streamPreviewRotateDegree)
            }
        } else {
            rotateViewPoint(pointStream, streamPreviewRotateDegree)
        }
    }
}
