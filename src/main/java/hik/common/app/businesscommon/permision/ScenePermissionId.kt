/*
 * Holds a mutable integer id, also passed to the PermissionLimit base class.
 */
package hik.common.app.businesscommon.permision

class ScenePermissionId(override var id: Int) : PermissionLimit(id) {

    companion object


}
