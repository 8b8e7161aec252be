/*
 * Renders one bitmap as a textured quad with OpenGL ES 2.0. The quad is fitted into the world size
 * while keeping the bitmap's aspect ratio, then scaled and panned. Callers set the texture id and
 * the world size. On each onDraw the class builds the MVP matrix once all sizes are known, creates
 * or reuses the shader program, and looks up its attribute and uniform locations. It then binds
 * the texture, uploads the bitmap again and draws the quad as a triangle strip. The matrix is
 * built once and then kept, so the scale, pan and fit-mode setters must be called before the first
 * frame that has every size.
 */
package app.gl

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import android.opengl.Matrix
import app.util.GlUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class BitmapRenderer(private var bitmap: Bitmap) : GlRenderer() {


    /**
     * Full-size quad in model space, two floats per vertex, ordered bottom-left, bottom-right,
     * top-left, top-right so that GL_TRIANGLE_STRIP yields two triangles covering it.
     */
    private val vertices = floatArrayOf(
        -1.0f,
        -1.0f,  // 左下角
        1.0f,
        -1.0f,   // 右下角
        -1.0f,
        1.0f,  // 左上角
        1.0f,
        1.0f   // 右上角
    )


    /**
     * Same vertex order as above. t is 1 at the bottom and 0 at the top because GLUtils uploads
     * the bitmap's first row at t 0, so the image appears upright.
     */
    private val texCoords = floatArrayOf(
        0.0f, 1.0f,  // 左下角
        1.0f, 1.0f,  // 右下角
        0.0f, 0.0f,  // 左上角
        1.0f, 0.0f   // 右上角
    )

    /**
     * -1 marks a size that is not yet known; updateMatrix waits until all four are set.
     */
    private var worldWidth: Int = -1
    private var worldHeight: Int = -1
    private var videoWidth: Int = -1
    private var videoHeight: Int = -1

    /**
     * Extra zoom applied after fitting, used only when original is false; nothing in this class
     * changes it from 1.
     */
    private var userScaleX = 1.0f
    private var userScaleY = 1.0f

    /**
     * Runs before the initializers of fields declared below it, so it must only touch fields
     * declared above or lateinit fields; initBuffers assigns the two lateinit buffers.
     */
    init {
        setVideoSize(bitmap.width, bitmap.height)
        initBuffers()
    }

    /**
     * Half-extents of the orthographic view. updateMatrix widens one of them to fit the bitmap,
     * and scaleMatrix then divides both by the user scale so that translateMatrix can convert pan
     * into model units.
     */
    private var scaleX = 1.0f
    private var scaleY = 1.0f
    private var minX = -0.5f
    private var minY = -0.5f
    private var maxX = 0.5f
    private var maxY = 0.5f

    private lateinit var vertexBuffer: FloatBuffer
    private lateinit var textureBuffer: FloatBuffer

    private var positionLocation = -1
    private var texCoordLocation = -1
    private var textureLocation = -1
    private var matrixLocation = -1

    /**
     * Null until updateMatrix has all sizes; onDraw draws nothing while it is null.
     */
    private var mvpMatrix: FloatArray? = null
    private var panX = 0f
    private var panY = 0f


    /**
     * Only stores the id. Locations are looked up in onDraw, so a program passed here must declare
     * aPosition, aCoordinate, uTexture and uMatrix.
     */
    override fun bindProgram(programId: Int) {
        storeProgramId(programId)
    }

    override fun setTextureId(id: Int) {
        textureId = id
    }

    /**
     * 是否等比适合
     */
    private var original = false

    /**
     * When true, updateMatrix uses bitmap width over world width as the scale instead of the user
     * scale.
     */
    fun setOriginal(isOriginal: Boolean) {
        original = isOriginal
    }

    /**
     * Binds the texture to unit 0 and sets its parameters. Linear filtering without mipmaps and
     * clamp-to-edge wrapping are what OpenGL ES 2.0 requires for non-power-of-two textures, so
     * bitmaps of any size sample correctly.
     */
    private fun bindTexture() {
        // 激活纹理单元0
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)

        // 绑定纹理ID
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)

        // 将纹理单元0分配给uniform
        GLES20.glUniform1i(textureLocation, 0)

        // 设置纹理参数
        GLES20.glTexParameterf(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MIN_FILTER,
            GLES20.GL_LINEAR.toFloat()
        )
        GLES20.glTexParameterf(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MAG_FILTER,
            GLES20.GL_LINEAR.toFloat()
        )
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_WRAP_S,
            GLES20.GL_CLAMP_TO_EDGE
        )
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_WRAP_T,
            GLES20.GL_CLAMP_TO_EDGE
        )
    }

    /**
     * Re-uploads the whole bitmap into the bound texture every frame, so pixel changes show on the
     * next draw. A recycled bitmap is skipped and the texture keeps its last contents.
     */
    private fun uploadBitmap() {
        // 将位图加载到纹理
        if (!bitmap.isRecycled) {
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        }

    }

    /**
     * Stride 0 means both buffers are tightly packed, two floats per vertex; the four vertices
     * draw as one strip.
     */
    private fun drawQuad() {
        // 启用顶点属性
        GLES20.glEnableVertexAttribArray(positionLocation)
        GLES20.glEnableVertexAttribArray(texCoordLocation)

        // 绑定顶点缓冲区对象
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer)

        // 绑定纹理坐标缓冲区对象
        GLES20.glVertexAttribPointer(
            texCoordLocation, 2,
            GLES20.GL_FLOAT, false, 0, textureBuffer
        )

        // 应用 MVP 矩阵
        GLES20.glUniformMatrix4fv(matrixLocation, 1, false, mvpMatrix, 0)

        // 绘制图形
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    /**
     * Overrides the base default of -1.
     */
    override var level: Int = 1

    private var textureId = -1

    /**
     * Called every frame because bindProgram stores an id without looking locations up; any name
     * the program lacks gives -1.
     */
    private fun fetchLocations() {
        positionLocation = GLES20.glGetAttribLocation(getProgramId(), "aPosition")
        texCoordLocation = GLES20.glGetAttribLocation(getProgramId(), "aCoordinate")
        textureLocation = GLES20.glGetUniformLocation(getProgramId(), "uTexture")
        matrixLocation = GLES20.glGetUniformLocation(getProgramId(), "uMatrix")
    }


    /**
     * The order matters: the program must be in use before uniforms are set, and the texture must
     * be bound before texImage2D uploads into it. A textureId of -1 means none has been set, so
     * nothing is drawn.
     */
    override
    fun onDraw() {
        if (textureId == -1) return
        updateMatrix()
        if (mvpMatrix == null) return
        initProgram()
        fetchLocations()
        bindTexture()
        uploadBitmap()
        drawQuad()
    }

    /**
     * The buffer is direct and in native byte order, at 4 bytes per float, so GL can read it. Its
     * position is reset to 0 so reads start at the first coordinate.
     */
    private fun initBuffers() {
        initVertexBuffer()

        // 创建纹理坐标缓冲区
        val textureByteBuffer = ByteBuffer.allocateDirect(texCoords.size * 4)
        textureByteBuffer.order(ByteOrder.nativeOrder())
        textureBuffer = textureByteBuffer.asFloatBuffer()
        textureBuffer.put(texCoords)
        textureBuffer.position(0)
    }

    private fun compileShader(type: Int, shaderCode: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, shaderCode)
        GLES20.glCompileShader(shader)
        return shader
    }

    // 缩放矩阵
    private fun scaleMatrix(sx: Float, sy: Float) {
        // Scales the model axes and divides the half-extents by the same factors; for example,
        // extents 1.0 and 1.778 with scale 2 become 0.5 and 0.889.
        Matrix.scaleM(mvpMatrix, 0, sx, sy, 1f)
        scaleX /= sx
        scaleY /= sy
    }

    /**
     * Only stores the size. Once mvpMatrix exists it is not rebuilt, so a later size does not
     * change drawing.
     */
    override fun setWorldSize(worldW: Int, worldH: Int) {
        this.worldWidth = worldW
        this.worldHeight = worldH
    }

    fun initProgram() {
        System.currentTimeMillis()
        // Compiles and links the built-in shaders only when no program id is stored; otherwise the
        // stored program is reused.
        if (getProgramId() == -1) {
            val vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderSource())
            val fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource())
            storeProgramId(GLES20.glCreateProgram())
            GLES20.glAttachShader(getProgramId(), vertexShader)
            GLES20.glAttachShader(getProgramId(), fragmentShader)
            GLES20.glLinkProgram(getProgramId())
            fetchLocations()
        }
        GLES20.glUseProgram(getProgramId())
    }

    /**
     * Builds the matrix once, as projection times view times scale times translation.
     */
    fun updateMatrix() {
        if (mvpMatrix != null) return
        if (videoWidth == -1 || videoHeight == -1 || worldWidth == -1 || worldHeight == -1) return
        mvpMatrix = FloatArray(16)
        val projectionMatrix = FloatArray(16)
        val videoRatio = videoWidth.toFloat() / videoHeight.toFloat()
        val worldRatio = worldWidth.toFloat() / worldHeight
        val isWidthLarger = worldWidth > worldHeight

        if (isWidthLarger) {
            // The bitmap is relatively wider, so the y extent grows. A 1920x1080 bitmap in a
            // 1080x1080 world gives scaleY 1.778, so the quad spans 1/1.778 of the height (607.5
            // of 1080 pixels) and stays 16:9.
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
                // The bitmap is relatively narrower or equal, so the x extent grows instead; equal
                // ratios give 1 and fill the world exactly.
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
            // Same choice as above; the result does not depend on which world side is longer.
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
        // The camera sits at z 5, looks at the origin and has y up. The quad at z 0 is 5 away, at
        // the far end of the 3 to 5 depth range.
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
        if (original) {
            // Uniform scale; for example, a 960-wide bitmap in a 1920-wide world gives 0.5.
            val ratio = videoWidth.toFloat() / worldWidth.toFloat()
            scaleMatrix(ratio, ratio)
        }else{
            scaleMatrix(userScaleX, userScaleY)
        }
        translateMatrix(panX, panY)
    }

    /**
     * Pan is read only when the matrix is built.
     */
    fun setPan(dx: Float, dy: Float) {
        this.panX = dx
        this.panY = dy
    }

    /**
     * Called with the bitmap's size at construction; a call after the matrix exists has no effect.
     */
    fun setVideoSize(videoW: Int, videoH: Int) {
        this.videoWidth = videoW
        this.videoHeight = videoH
    }


    /**
     * Samples uTexture at the interpolated coordinate and outputs that color unchanged.
     */
    private fun fragmentShaderSource(): String {
        return "precision mediump float;" +
                "uniform sampler2D uTexture;" +
                "varying vec2 vCoordinate;" +
                "void main() {" +
                "  vec4 color = texture2D(uTexture, vCoordinate);" +
                "  gl_FragColor = color;" +
                "}"
    }

    /**
     * Transforms each position by uMatrix and passes the texture coordinate through.
     */
    private fun vertexShaderSource(): String {
        return "attribute vec4 aPosition;" +
                "uniform mat4 uMatrix;" +
                "attribute vec2 aCoordinate;" +
                "varying vec2 vCoordinate;" +
                "void main() {" +
                "    gl_Position = uMatrix*aPosition;" +
                "    vCoordinate = aCoordinate;" +
                "}"
    }

    private fun initVertexBuffer() {
        vertexBuffer = GlUtils.toFloatBuffer(vertices)
    }

    companion object {}


    private fun translateMatrix(dx: Float, dy: Float) {
        // Translation happens in scaled model space, so pan is multiplied by the reduced
        // half-extents and the two factors cancel. A pan of 0.5 therefore moves the image 0.5 in
        // normalized device coordinates, a quarter of the view width, at any scale or fit.
        Matrix.translateM(mvpMatrix, 0, dx * scaleX, dy * scaleY, 0f)
    }


}
