/*
 * Draws a crosshair marker, a center point and four short ticks, in one color. It uses the same
 * fitted, scaled and panned projection as the bitmap renderer, so its coordinates follow the
 * bitmap's quad space. setCenter and setColors rebuild the vertices and the color list. onDraw
 * waits for a texture id, builds the matrix once the sizes are known, makes its program current
 * and issues one point draw and four line draws. Unlike the bitmap renderer, setWorldSize discards
 * the matrix so that the next frame rebuilds it.
 */
package app.gl

import android.opengl.GLES20
import android.opengl.Matrix
import app.util.GlUtils
import java.nio.FloatBuffer

class PointRenderer() : GlRenderer() {

    private val defaultColor = floatArrayOf(0f, 1f, 1f, 1f, 0.5f, 0f)

    private var extraColors: List<Float> = emptyList()

    /**
     * RGBA for the whole crosshair; only the first four floats are sent.
     */
    private var colors: MutableList<Float> = mutableListOf()

    /**
     * Tick length and the gap between the center and each tick, in model units where the quad
     * spans -1 to 1 on each axis. Because x covers the bitmap's width and y its height, equal
     * values differ on screen: on a 1920x1080 bitmap, 0.02 is 19.2 bitmap pixels across but 10.8
     * up.
     */
    private var tickLength = 0.02f

    private var centerX = 0.6f

    private var centerY = 0f

    private var tickWidth = 0.01f

    /**
     * Replaces the color list; pass at least four floats, read as red, green, blue and alpha.
     */
    fun setColors(list: List<Float>) {
        colors.clear()
        colors.addAll(list)
        initColorBuffer()
    }

    /**
     * Rebuilds all nine vertices around the new center; this takes effect on the next draw without
     * touching the matrix.
     */
    fun setCenter(x: Float, y: Float) {
        centerX = x
        centerY = y
        initVertexBuffer()
    }

    private var textureId = -1
    private var positionLocation = -1
    private var texCoordLocation = -1
    private var colorLocation = -1

    private var pointSizeLocation = -1

    /**
     * Diameter in pixels of the center point, passed to gl_PointSize.
     */
    private val pointSize = 5f

    private var worldWidth: Int = -1
    private var worldHeight: Int = -1
    private var videoWidth: Int = -1
    private var videoHeight: Int = -1

    private var scaleX = 1.0f
    private var scaleY = 1.0f

    private var userScaleX = 1.0f
    private var userScaleY = 1.0f

    private var matrixLocation = -1

    /**
     * Null until updateMatrix has all sizes; while it is null, drawPoints skips the matrix
     * uniform.
     */
    private var mvpMatrix: FloatArray? = null

    private var panX = 0f
    private var panY = 0f

    /**
     * Looks up locations immediately, so the given program must already be linked and use the same
     * uniform names as the built-in shaders.
     */
    override fun bindProgram(programId: Int) {
        storeProgramId(programId)
        positionLocation = GLES20.glGetAttribLocation(getProgramId(), "aPosition")
        texCoordLocation = GLES20.glGetAttribLocation(getProgramId(), "aCoordinate")
        colorLocation = GLES20.glGetUniformLocation(getProgramId(), "vColor")
        pointSizeLocation = GLES20.glGetUniformLocation(getProgramId(), "pointSize")
        matrixLocation = GLES20.glGetUniformLocation(getProgramId(), "uMatrix")
    }

    override fun setTextureId(id: Int) {
        textureId = id
    }

    override fun setWorldSize(worldW: Int, worldH: Int) {
        this.worldWidth = worldW
        this.worldHeight = worldH
        // Clearing the matrix and resetting the extents makes the next onDraw rebuild both from
        // scratch; otherwise the earlier fit and user-scale divisions would carry over.
        mvpMatrix = null
        scaleX = 1.0f
        scaleY = 1.0f
    }

    override val level: Int
        get() = 1


    /**
     * Runs before the initializers of fields below it. The buffers it builds read colors,
     * tickLength, centerX, centerY and tickWidth, all declared above, and assign the lateinit
     * buffers.
     */
    init {
        initBuffers()
    }

    override fun onDraw() {
        // A texture id is required before drawing even though this renderer samples no texture.
        if (textureId == -1) return
        updateMatrix()
        initProgram()
        drawPoints()
    }

    private fun drawPoints() {
        // Three floats per vertex; the shader's vec4 position gets w as 1.
        GLES20.glEnableVertexAttribArray(positionLocation)

        // 绑定顶点缓冲区对象
        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer)


        // 设置点的大小
        GLES20.glUniform1f(pointSizeLocation, pointSize)

        mvpMatrix?.let {
            GLES20.glUniformMatrix4fv(
                matrixLocation, 1, false, it, 0
            )
        }

        // 绘制中心点
        GLES20.glUniform4fv(colorLocation, 1, colors.toFloatArray(), 0)
        // Vertex 0 is the center point. Each GL_LINES call below draws one pair: 1-2 left, 3-4
        // right, 5-6 up and 7-8 down.
        GLES20.glDrawArrays(GLES20.GL_POINTS, 0, 1)

        // 绘制左右零件
        GLES20.glDrawArrays(GLES20.GL_LINES, 1, 2)
        GLES20.glDrawArrays(GLES20.GL_LINES, 3, 2)
        // 绘制上下零件
        GLES20.glDrawArrays(GLES20.GL_LINES, 5, 2)
        GLES20.glDrawArrays(GLES20.GL_LINES, 7, 2)
    }

    /**
     * Refills an empty list with opaque yellow so that drawPoints always has four floats to send.
     */
    private fun initColorBuffer() {
        if (colors.isEmpty()) {
            colors.addAll(mutableListOf(1f, 1f, 0f, 1f))
        }
        colorBuffer = GlUtils.toFloatBuffer(colors.toFloatArray())
    }

    /**
     * Same fit as the bitmap renderer: one half-extent grows by the ratio of aspect ratios. For
     * example, a 1080x1920 bitmap in a 1920x1080 world gives scaleX 3.16, so the quad spans 607.5
     * of 1920 pixels across.
     */
    private fun updateMatrix() {
        if (mvpMatrix != null) return
        if (videoWidth == -1 || videoHeight == -1 || worldWidth == -1 || worldHeight == -1) return
        mvpMatrix = FloatArray(16)
        val projectionMatrix = FloatArray(16)
        val videoRatio = videoWidth.toFloat() / videoHeight.toFloat()
        val worldRatio = worldWidth.toFloat() / worldHeight
        val isWidthLarger = worldWidth > worldHeight

        if (isWidthLarger) {
            if (videoRatio > worldRatio) {
                scaleY = videoRatio / worldRatio
                Matrix.orthoM(
                    projectionMatrix,
                    0,
                    -scaleX,
                    scaleX,
                    -scaleY,
                    scaleY,
                    3f,
                    5f
                )
            } else {
                scaleX = worldRatio / videoRatio
                Matrix.orthoM(
                    projectionMatrix,
                    0,
                    -scaleX,
                    scaleX,
                    -scaleY,
                    scaleY,
                    3f,
                    5f
                )
            }
        } else {
            if (videoRatio > worldRatio) {
                scaleY = videoRatio / worldRatio
                Matrix.orthoM(
                    projectionMatrix,
                    0,
                    -scaleX,
                    scaleX,
                    -scaleY,
                    scaleY,
                    3f,
                    5f
                )
            } else {
                scaleX = worldRatio / videoRatio
                Matrix.orthoM(
                    projectionMatrix,
                    0,
                    -scaleX,
                    scaleX,
                    -scaleY,
                    scaleY,
                    3f,
                    5f
                )
            }
        }

        val viewMatrix = FloatArray(16)
        Matrix.setLookAtM(
            viewMatrix,
            0,
            0f,
            0f,
            5f,
            0f,
            0f,
            0f,
            0f,
            1f,
            0f
        )
        Matrix.multiplyMM(
            mvpMatrix,
            0,
            projectionMatrix,
            0,
            viewMatrix,
            0
        )
        // No fit mode here; only the user scale applies, and it is 1 on both axes in this class.
        scaleMatrix(userScaleX, userScaleY)
        translateMatrix(panX, panY)

    }

    private fun initBuffers() {
        initVertexBuffer()
        initColorBuffer()
    }

    private lateinit var vertexBuffer: FloatBuffer
    private lateinit var colorBuffer: FloatBuffer


    /**
     * With the default center (0.6, 0), the left tick runs from x 0.59 to 0.57, the right from
     * 0.61 to 0.63, the up tick from y 0.01 to 0.03 and the down tick from -0.01 to -0.03; z is 0
     * throughout.
     */
    private fun initVertexBuffer() {
        val vertices = floatArrayOf(
            centerX, centerY, 0f,
            centerX - tickWidth, centerY, 0f,  // 左边点
            centerX - tickWidth - tickLength, centerY, 0f,  // 左边线
            centerX + tickWidth, centerY, 0f,  // 右边点
            centerX + tickWidth + tickLength, centerY, 0f,  // 右边线
            centerX, centerY + tickWidth, 0f,  // 上边点
            centerX, centerY + tickWidth + tickLength, 0f,  // 上边线
            centerX, centerY - tickWidth, 0f,  // 下边点
            centerX, centerY - tickWidth - tickLength, 0f   // 下边线
        ).toList()



        vertexBuffer = GlUtils.toFloatBuffer(vertices.toFloatArray())
    }

    private fun compileShader(type: Int, shaderCode: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, shaderCode)
        GLES20.glCompileShader(shader)
        return shader
    }

    // 缩放矩阵
    private fun scaleMatrix(sx: Float, sy: Float) {
        Matrix.scaleM(mvpMatrix, 0, sx, sy, 1f)
        scaleX /= sx
        scaleY /= sy
    }

    /**
     * As in the bitmap renderer, pan times the reduced half-extent cancels the scale, so pan is in
     * normalized device units. panX and panY have no setter here and stay 0.
     */
    private fun translateMatrix(dx: Float, dy: Float) {
        Matrix.translateM(mvpMatrix, 0, dx * scaleX, dy * scaleY, 0f)
    }

    fun initProgram() {
        // Builds the program only once and fetches locations right after linking, matching what
        // bindProgram does for a program passed in.
        if (getProgramId() == -1) {
            val vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderSource())
            val fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource())
            storeProgramId(GLES20.glCreateProgram())
            GLES20.glAttachShader(getProgramId(), vertexShader)
            GLES20.glAttachShader(getProgramId(), fragmentShader)
            GLES20.glLinkProgram(getProgramId())
            positionLocation = GLES20.glGetAttribLocation(getProgramId(), "aPosition")
            texCoordLocation = GLES20.glGetAttribLocation(getProgramId(), "aCoordinate")
            colorLocation = GLES20.glGetUniformLocation(getProgramId(), "vColor")
            pointSizeLocation = GLES20.glGetUniformLocation(getProgramId(), "pointSize")
            matrixLocation = GLES20.glGetUniformLocation(getProgramId(), "uMatrix")
        }
        GLES20.glUseProgram(getProgramId())
    }

    /**
     * Required for the matrix: without it the sizes stay -1 and no matrix is built. A change after
     * the matrix exists is picked up only after setWorldSize clears it.
     */
    fun setVideoSize(videoW: Int, videoH: Int) {
        this.videoWidth = videoW
        this.videoHeight = videoH
    }

    private fun fragmentShaderSource(): String {
        return "precision mediump float;" +
                "uniform vec4 vColor;" +
                "void main() {" +
                "  gl_FragColor = vColor;" +
                "}"
    }

    /**
     * gl_PointSize sets the center point's size in pixels; no line width is set here.
     */
    private fun vertexShaderSource(): String {
        return "attribute vec4 aPosition;" +
                "uniform float pointSize;" +
                "uniform mat4 uMatrix;" +
                "void main() {" +
                "  gl_Position = uMatrix*aPosition;" +
                "  gl_PointSize = pointSize;" +
                "}"
    }

    companion object
}
