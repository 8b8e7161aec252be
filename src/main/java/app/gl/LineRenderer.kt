/*
 * Draws one colored, 5-pixel-wide line segment with OpenGL ES 2.0. initBuffers copies the endpoint
 * and color arrays into native-order direct buffers, and setVertexCoords and setColor rebuild them
 * after replacing an array. onDraw does nothing until setTextureId stores a value other than -1.
 * It then builds the MVP matrix once from the video and view sizes, compiles the shader program or
 * reuses it, and issues a GL_LINES draw. The matrix stays unset until both setVideoSize and
 * setWorldSize have supplied sizes.
 */
package app.gl

import android.opengl.GLES20.*
import android.opengl.Matrix
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class LineRenderer : GlRenderer() {
    // 顶点坐标
    // 纹理
    // 颜色
    private lateinit var vertexBuffer: FloatBuffer
    private lateinit var textureBuffer: FloatBuffer
    private lateinit var colorBuffer: FloatBuffer

    // 变换矩阵
    private var mvpMatrix: FloatArray? = null
    private var translateX = 0f
    private var translateY: Float = 0f
    /**
     * Endpoints as x,y pairs; draw reads only the first two pairs, so the default line runs from
     * (-1,1) to (1,-1).
     */
    private var vertexCoords = floatArrayOf(
        -1.0f, 1.0f,
        1.0f, -1.0f, 0.0f, 1.0f
    )
    private var colorValues = floatArrayOf(
        0.0f, 1.0f, 0.0f, 1.0f,
    )
    private val textureCoords = floatArrayOf(
        0.0f, 1.0f,  // 左上角
        1.0f, 1.0f,  // 右上角
        0.5f, 0.0f   // 顶点
    )

    private var programId2 = -1
    private var positionHandle = -1
    private var texCoordHandle = -1
    private var colorHandle = -1
    private var layer = 1
    private var viewWidth = -1
    private var viewHeight = -1
    private var videoWidth = -1
    private var videoHeight = -1
    /**
     * Half-extents of the orthographic box; initDefMatrix widens one to match the aspect ratios,
     * and scaleMatrix then divides both by the scale.
     */
    private var orthoX = 1f
    private var orthoY = 1f

    private var scaleX = 1f
    private var scaleY = 1f

    private var matrixHandle = -1

    init {
        initBuffers()
    }


    /**
     * The 2-float position pointer makes GL fill z=0 and w=1, and GL_LINES with count 2 consumes
     * exactly the first two vertices. The color is wrapped from colorValues at draw time, so
     * setColor shows on the next frame.
     */
    private fun draw() {
        // 传递顶点坐标数据
        glEnableVertexAttribArray(positionHandle)
        glEnableVertexAttribArray(texCoordHandle)
        glVertexAttribPointer(positionHandle, 2, GL_FLOAT, false, 0, vertexBuffer)

        // 绑定纹理坐标数据
        glVertexAttribPointer(texCoordHandle, 2, GL_FLOAT, false, 0, textureBuffer)

        glUniformMatrix4fv(matrixHandle, 1, false, mvpMatrix, 0)

        glUniform4fv(colorHandle, 1, FloatBuffer.wrap(colorValues))

        glLineWidth(5f)

        // 绘制一条直线
        glDrawArrays(GL_LINES, 0, 2)
    }

    /**
     * The body runs once, because a non-null matrix returns early and later size changes do not
     * rebuild it. sh and sw are the video and view aspect ratios, and the box grows along the axis
     * where the video is relatively longer. Example: video 1920x1080 (sh 1.778) in view 1080x1920
     * (sw 0.5625) gives orthoY = 3.16, a box of x ±1, y ±3.16. The camera sits at z=5 looking at
     * the origin with y up.
     */
    private fun initDefMatrix() {
        if (mvpMatrix != null) return
        "initDefMatrix: ${videoWidth} ".plus(
            " ${videoHeight} "
        ).plus(" ${viewWidth} ").plus(" ${viewHeight} ")
        if (videoWidth == -1 || videoHeight == -1 || viewWidth == -1 || viewHeight == -1) return
        mvpMatrix = FloatArray(16)
        val mProjMatrix = FloatArray(16)
        val sh = videoWidth.toFloat() / videoHeight
        val sw = viewWidth.toFloat() / viewHeight
        if (viewWidth > viewHeight) {
            if (sh > sw) {
                orthoY = sh / sw
                Matrix.orthoM(mProjMatrix, 0, -orthoX, orthoX, -orthoY, orthoY, 3f, 5f)
            } else {
                orthoX = sw / sh
                Matrix.orthoM(mProjMatrix, 0, -orthoX, orthoX, -orthoY, orthoY, 3f, 5f)
            }
        } else {
            if (sh > sw) {
                orthoY = sh / sw
                Matrix.orthoM(mProjMatrix, 0, -orthoX, orthoX, -orthoY, orthoY, 3f, 5f)
            } else {
                orthoX = sw / sh
                Matrix.orthoM(mProjMatrix, 0, -orthoX, orthoX, -orthoY, orthoY, 3f, 5f)
            }
        }
        val mVMatrix = FloatArray(16)
        Matrix.setLookAtM(mVMatrix, 0, 0f, 0f, 5.0f, 0f, 0f, 0f, 0f, 1.0f, 0.0f)
        Matrix.multiplyMM(mvpMatrix, 0, mProjMatrix, 0, mVMatrix, 0)

        // Scaling must come first, because translate reads the orthoX and orthoY that scaleMatrix
        // has just divided.
        scaleMatrix(scaleX, scaleY)
        translate(translateX,translateY)
    }

    /**
     * Each call allocates fresh direct buffers, 4 bytes per float, and rewinds each to position 0
     * so that GL reads from the first value.
     */
    private fun initBuffers() {
        // 初始化顶点坐标缓冲区

        val vertexBB = ByteBuffer.allocateDirect(vertexCoords.size * 4)
        vertexBB.order(ByteOrder.nativeOrder())
        vertexBuffer = vertexBB.asFloatBuffer()
        vertexBuffer.put(vertexCoords)
        vertexBuffer.position(0)

        // 初始化纹理坐标缓冲区
        val textureBB = ByteBuffer.allocateDirect(textureCoords.size * 4)
        textureBB.order(ByteOrder.nativeOrder())
        textureBuffer = textureBB.asFloatBuffer()
        textureBuffer.put(textureCoords)
        textureBuffer.position(0)

        val colorBB = ByteBuffer.allocateDirect(colorValues.size * 4).order(ByteOrder.nativeOrder())
        colorBuffer = colorBB.asFloatBuffer()
        colorBuffer.put(colorValues)
        colorBuffer.position(0)
    }

    private fun compileShader(type: Int, shaderCode: String): Int {
        val shader = glCreateShader(type)
        glShaderSource(shader, shaderCode)
        glCompileShader(shader)
        return shader
    }

    /**
     * With sx = 2 and orthoX = 1, orthoX becomes 0.5, so a later translate moves the enlarged line
     * by the same screen distance as an unscaled one.
     */
    private fun scaleMatrix(sx: Float, sy: Float) {
        Matrix.scaleM(mvpMatrix, 0, sx, sy, 1f)
        orthoX /=sx
        orthoY /=sy
    }


    override fun onDraw() {
        if (programId2 == -1) return
        // 使用启用Shader程序,生成Shader.id.
        initDefMatrix()
        if (mvpMatrix == null) return
        useProgram()
        draw()
    }

    /**
     * This adopts an external program and resolves the same names as useProgram. useProgram
     * compiles only while getProgramId returns -1.
     */
    override fun bindProgram(programId: Int) {
        this.storeProgramId(programId)
        positionHandle = glGetAttribLocation(getProgramId(), "aPosition")
        texCoordHandle = glGetAttribLocation(getProgramId(), "aCoordinate")
        colorHandle = glGetUniformLocation(getProgramId(), "vColor")
        matrixHandle = glGetUniformLocation(getProgramId(), "uMatrix")

    }

    override val level: Int
        get() = layer

    override fun setWorldSize(worldW: Int, worldH: Int) {
        viewWidth = worldW
        viewHeight = worldH
    }

    override fun setTextureId(id: Int) {
        this.programId2 = id
    }

    /**
     * The first call builds and links the program and looks up its locations; later calls only
     * make it current.
     */
    fun useProgram() {
        // 生成Shader.id
        if (getProgramId() == -1) {
            val vertexShader = compileShader(GL_VERTEX_SHADER, vertexShaderCode())
            val fragmentShader = compileShader(GL_FRAGMENT_SHADER, fragmentShaderCode())
            storeProgramId(glCreateProgram())
            glAttachShader(getProgramId(), vertexShader)
            glAttachShader(getProgramId(), fragmentShader)
            glLinkProgram(getProgramId())
            positionHandle = glGetAttribLocation(getProgramId(), "aPosition")
            texCoordHandle = glGetAttribLocation(getProgramId(), "aCoordinate")
            colorHandle = glGetUniformLocation(getProgramId(), "vColor")
            matrixHandle = glGetUniformLocation(getProgramId(), "uMatrix")
        }
        glUseProgram(getProgramId())
    }

    fun setColor(floatArray: FloatArray) {
        this.colorValues = floatArray
        initBuffers()
    }

    fun setVertexCoords(startX: Float, startY: Float, endX: Float, endY: Float) {
        this.vertexCoords = floatArrayOf(
            startX,startY,endX,endY
        )
        initBuffers()
    }

    fun setVideoSize(videoW: Int, videoH: Int) {
        this.videoWidth = videoW
        this.videoHeight = videoH
    }

    private fun fragmentShaderCode(): String {
        return "precision mediump float;" +
                "uniform vec4 vColor;" +
                "void main() {" +
                "  gl_FragColor = vColor;" +
                "}"
    }

    private fun vertexShaderCode(): String {
        return "attribute vec4 aPosition;" +
                "uniform mat4 uMatrix;" +
                "void main() {" +
                "  gl_Position = uMatrix*aPosition;" +
                "}"
    }


    /**
     * The half-extents are multiplied in, so x and y count in half-view units: x = 1 shifts the
     * line right by half the view width, whatever the scale.
     */
    private fun translate(x:Float,y:Float) {
        Matrix.translateM(
            mvpMatrix, 0,
            x * orthoX,
            y * orthoY,
            0f
        )
    }

}
