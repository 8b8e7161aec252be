/*
 * Draws the outline of an axis-aligned rectangle as four line segments in one uniform color, using
 * an orthographic matrix that widens one axis so a video-sized area keeps its aspect ratio inside
 * the world size. A caller stores a program through bindProgram (or lets createProgram compile
 * one), supplies world and video sizes and a texture id, then calls onDraw each frame. The matrix
 * is built lazily on the first onDraw where all four sizes are known and is kept from then on,
 * while setRect and setColorList rebuild their buffers immediately.
 */
package app.gl

import android.opengl.GLES20
import android.opengl.Matrix
import app.util.GlUtils
import java.nio.FloatBuffer

class RectDrawer : GlRenderer() {
    /**
     * Set through setTextureId and used only as a gate: onDraw does nothing while it is -1.
     */
    private var drawerId: Int = -1
    private var positionLocation: Int = -1
    private var coordinateLocation: Int = -1
    private var colorLocation: Int = -1
    private var matrixLocation: Int = -1
    /**
     * Returned as level, which RecordRenderer sorts by; the init block sets it to 1.
     */
    private var drawType = 0

    private var worldWidth = 0
    private var worldHeight = 0
    private var videoWidth = 0
    private var videoHeight = 0
    /**
     * Half-extents of the orthographic box; scaleMatrix later divides them by the scene scale so
     * that translateMatrix can convert offsets.
     */
    private var scaleX = 1.0f
    private var scaleY = 1.0f
    /**
     * Scene scale and offset are applied once after projection; at their defaults of 1 and 0 they
     * leave the matrix unchanged.
     */
    private var sceneScaleX = 1.0f
    private var sceneScaleY = 1.0f
    private var translateX = 0.0f
    private var translateY = 0.0f

    /**
     * Null until initMatrix succeeds; once built it is never rebuilt, so size changes made after
     * that do not affect it.
     */
    private var mvpMatrix: FloatArray? = null
    /**
     * Holds RGBA floats; only the first four reach the vColor uniform.
     */
    private var colorList = mutableListOf<Float>()
    private var coordinateList = mutableListOf<Float>()

    /**
     * Rectangle corners in model units, defaulting to a unit square centered on the origin.
     */
    private var topLeftXList = -0.5f
    private var topLeftYList = -0.5f
    private var bottomRightXList = 0.5f
    private var bottomRightYList = 0.5f

    init {
        initBuffers()
        drawType = 1
        // The -1 sizes make initMatrix wait until both setWorldSize and setVideoSize have been
        // called.
        worldWidth = -1
        worldHeight = -1
        videoWidth = -1
        videoHeight = -1
        scaleX = 1.0f
        scaleY = 1.0f
        sceneScaleX = 1.0f
        sceneScaleY = 1.0f
    }

    override fun onDraw() {
        if (drawerId == -1) return
        initMatrix()
        if (mvpMatrix == null) return
        // Called on every frame so that this program is made current even after other drawers have
        // switched programs; compiling happens only while getProgramId() returns -1.
        createProgram()
        drawRect()
    }

    override val level: Int
        get() = drawType

    /**
     * Takes a program compiled elsewhere and looks up its locations, so createProgram later skips
     * compiling.
     */
    override fun bindProgram(programId: Int) {
        storeProgramId(programId)
        positionLocation = GLES20.glGetAttribLocation(getProgramId(), "aPosition")
        coordinateLocation = GLES20.glGetAttribLocation(getProgramId(), "aCoordinate")
        colorLocation = GLES20.glGetUniformLocation(getProgramId(), "vColor")
        matrixLocation = GLES20.glGetUniformLocation(getProgramId(), "uMatrix")
    }

    override fun setWorldSize(worldWidth: Int, worldHeight: Int) {
        this.worldWidth = worldWidth
        this.worldHeight = worldHeight
    }

    fun createProgram() {
        if (getProgramId() == -1) {
            val vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource())
            val fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource())
            storeProgramId(GLES20.glCreateProgram())
            GLES20.glAttachShader(getProgramId(), vertexShader)
            GLES20.glAttachShader(getProgramId(), fragmentShader)
            GLES20.glLinkProgram(getProgramId())
            positionLocation = GLES20.glGetAttribLocation(getProgramId(), "aPosition")
            coordinateLocation = GLES20.glGetAttribLocation(getProgramId(), "aCoordinate")
            colorLocation = GLES20.glGetUniformLocation(getProgramId(), "vColor")
            matrixLocation = GLES20.glGetUniformLocation(getProgramId(), "uMatrix")
        }
        GLES20.glUseProgram(getProgramId())
    }

    fun setColorList(list: List<Float>) {
        colorList.clear()
        colorList.addAll(list)
        updateColors()
    }

    fun setRect(left: Float, top: Float, right: Float, bottom: Float) {
        topLeftXList = left
        topLeftYList = top
        bottomRightXList = right
        bottomRightYList = bottom
        updateVertices()
    }

    fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        this.videoWidth = videoWidth
        this.videoHeight = videoHeight
    }

    private fun fragmentSource() =
        "precision mediump float;uniform vec4 vColor;void main() {  gl_FragColor = vColor;}"

    private fun vertexSource() =
        "attribute vec4 aPosition;uniform mat4 uMatrix;void main() {  gl_Position = uMatrix*aPosition;}"

    private fun translateMatrix(tx: Float, ty: Float) {
        Matrix.translateM(mvpMatrix!!, 0, tx * scaleX, ty * scaleY, 0f)
    }

    override fun setTextureId(textureId: Int) {
        drawerId = textureId
    }

    private fun compileShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    private fun scaleMatrix(sx: Float, sy: Float) {
        Matrix.scaleM(mvpMatrix!!, 0, sx, sy, 1f)
        // Dividing by the scene scale keeps translate offsets in projection units. With scaleX 1
        // and sx 2, scaleX becomes 0.5, so a tx of 1 moves 0.5 model units, which the scale
        // doubles back to 1.
        scaleX /= sx
        scaleY /= sy
    }

    private fun initMatrix() {
        if (mvpMatrix != null) return

        "initDefMatrix: $videoWidth  $videoHeight  $worldWidth  $worldHeight "

        if (videoWidth == -1 || videoHeight == -1 || worldWidth == -1 || worldHeight == -1) return

        mvpMatrix = FloatArray(16)
        val projection = FloatArray(16)

        val videoRatio = videoWidth / videoHeight.toFloat()
        val worldRatio = worldWidth / worldHeight.toFloat()

        // Stretch the orthographic bounds along one axis so the video keeps its aspect ratio
        if (worldWidth > worldHeight) {
            // Example: a world of 1080×1920 (ratio 0.5625) with a video of 720×960 (ratio 0.75)
            // makes scaleY 1.333, so the box spans x -1..1 and y -1.333..1.333. When the world
            // ratio is the larger one, x is widened instead.
            if (videoRatio > worldRatio) {
                scaleY = videoRatio / worldRatio
                Matrix.orthoM(projection, 0, -scaleX, scaleX, -scaleY, scaleY, 3f, 5f)
            } else {
                scaleX = worldRatio / videoRatio
                Matrix.orthoM(projection, 0, -scaleX, scaleX, -scaleY, scaleY, 3f, 5f)
            }
        } else {
            if (videoRatio > worldRatio) {
                scaleY = videoRatio / worldRatio
                Matrix.orthoM(projection, 0, -scaleX, scaleX, -scaleY, scaleY, 3f, 5f)
            } else {
                scaleX = worldRatio / videoRatio
                Matrix.orthoM(projection, 0, -scaleX, scaleX, -scaleY, scaleY, 3f, 5f)
            }
        }

        val view = FloatArray(16)
        // An eye at z=5 looking at the origin places the z=0 vertices at distance 5, the far end
        // of the 3..5 depth range.
        Matrix.setLookAtM(view, 0, 0f, 0f, 5f, 0f, 0f, 0f, 0f, 1f, 0f)

        // Forms mvp as projection × view; the scale and translate below are then post-multiplied
        // onto it.
        Matrix.multiplyMM(mvpMatrix!!, 0, projection, 0, view, 0)

        scaleMatrix(sceneScaleX, sceneScaleY)
        translateMatrix(translateX, translateY)
    }

    private fun initBuffers() {
        updateVertices()
        updateColors()
    }

    private fun updateVertices() {
        // Eight vertices form four GL_LINES pairs: the edge at the top corners, the edge at the
        // bottom corners, the left side and the right side. Each vertex has z 0 to match the
        // 3-component position attribute.
        val bufferTemp = listOf<Float>(
            topLeftXList, topLeftYList, 0.0f,
            bottomRightXList, topLeftYList, 0.0f,
            topLeftXList, bottomRightYList, 0.0f,
            bottomRightXList, bottomRightYList, 0.0f,
            topLeftXList, bottomRightYList, 0.0f,
            topLeftXList, topLeftYList, 0.0f,
            bottomRightXList, bottomRightYList, 0.0f,
            bottomRightXList, topLeftYList, 0.0f,
        )
        vertexBuffer = GlUtils.toFloatBuffer(bufferTemp.toFloatArray())
    }

    private val quadVertices = floatArrayOf(
        -0.5f, -0.5f, 0.5f, -0.5f, 0.5f, 0.5f, -0.5f, 0.5f
    )

    private fun updateColors() {
        // An empty list, including an empty one passed to setColorList, falls back to opaque (1,
        // 1, 0, 1).
        if (colorList.isEmpty()) {
            colorList.addAll(listOf<Float>(1.0f, 1.0f, 0.0f, 1.0f))
        }
        colorBuffer = GlUtils.toFloatBuffer(colorList.toFloatArray())
    }

    private val texCoords = floatArrayOf(
        0.0f, 1.0f, 1.0f, 1.0f, 0.5f, 0.0f
    )

    private lateinit var vertexBuffer: FloatBuffer
    private lateinit var colorBuffer: FloatBuffer

    private fun drawRect() {
        GLES20.glEnableVertexAttribArray(positionLocation)
        GLES20.glEnableVertexAttribArray(coordinateLocation)

        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer)

        GLES20.glUniform4fv(colorLocation, 1, colorBuffer)
        GLES20.glUniformMatrix4fv(matrixLocation, 1, false, mvpMatrix, 0)
        // The line width here is a fixed 5 pixels.
        GLES20.glLineWidth(5f)
        // The eight vertices give the four edges; the matrix is uploaded untransposed because
        // android.opengl.Matrix already stores it in column-major order.
        GLES20.glDrawArrays(GLES20.GL_LINES, 0, 8)
    }
}
