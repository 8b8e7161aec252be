/*
 * Base for renderers that share one stored program id, which is -1 until set. Subclasses draw in
 * onDraw and receive the world size, and level defaults to -1.
 */
package app.gl

abstract class GlRenderer {

    private var programId = -1



    open fun getProgram(): Int {
        return programId
    }

    protected fun getProgramId(): Int {
        return programId
    }

    protected fun storeProgramId(id: Int) {
        this.programId = id
    }

    open fun bindProgram(programId: Int) {
        this.programId = programId
    }

    open fun setTextureId(id: Int) {

    }

    abstract fun setWorldSize(worldW: Int, worldH: Int)

    abstract fun onDraw()

    open val level: Int
        get() = -1
}
