/*
 * Class with no members, so instances compare by identity.
 */
package hik.common.yyrj.uicommon.widget.songoku

class EmptyMarker() {



}
