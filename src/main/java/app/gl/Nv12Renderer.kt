/*
 * Turns one NV12 frame held in a byte array into RGB on screen with OpenGL ES 2.0. draw splits the
 * array at width*height into the luma plane and the interleaved chroma plane and uploads both into
 * caller-supplied textures on every call. A fragment shader then combines them into RGB. A
 * full-viewport quad is drawn as a triangle strip, and the vertex shader applies the zoom,
 * mirroring and rotation set through the setters. setYTexture and setUvTexture need a current GL
 * context, onDraw waits for the Y texture id, and the program is linked lazily on the first draw.
 */
package app.gl

import android.opengl.GLES20
import android.opengl.GLES20.*
import app.util.BitmapUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class Nv12Renderer(nv12: ByteArray, width: Int, height: Int) : GlRenderer() {
    private lateinit var vertexBuffer: FloatBuffer
    private lateinit var yTexCoordBuffer: FloatBuffer
    private lateinit var uvTexCoordBuffer: FloatBuffer
    private var rotation: Float = 0f
    private var horizontalMirror = false
    private var verticalMirror = false
    private var nv12Data: ByteArray
    private var width = 0
    private var height = 0
    /**
     * This is a clip-space quad in triangle-strip order (right-bottom, right-top, left-bottom,
     * left-top) that covers the whole viewport.
     */
    private val vertexCoords = floatArrayOf(
        1.0f, -1.0f,
        1.0f, 1.0f,
        -1.0f, -1.0f,
        -1.0f, 1.0f
    )
    /**
     * Paired with vertexCoords, clip y=1 meets t=0, so the first row of the frame appears at the
     * top.
     */
    private val yTexCoords = floatArrayOf(
        1.0f, 1.0f,
        1.0f, 0.0f,
        0.0f, 1.0f,
        0.0f, 0.0f
    )
    private val uvTexCoords = floatArrayOf(
        1.0f, 1.0f,
        1.0f, 0.0f,
        0.0f, 1.0f,
        0.0f, 0.0f
    )

    private var viewWidth = -1
    private var viewHeight = -1
    private var videoWidth = -1
    private var videoHeight = -1

    private var positionHandle = -1
    private var yTexCoordHandle = -1
    private var yTextureHandle = -1
    private var uvTexCoordHandle = -1
    private var uvTextureHandle = -1
    private var angleHandle = -1
    private var scaleHandle = -1
    private var horizontalMirrorHandle = -1
    private var verticalMirrorHandle = -1
    private var textureId = -1
    private var yTextureId = -1
    private var uvTextureId = -1
    private var fboB = -1

    private var fboA = -1
    private var fboC = -1
    private var fboD = -1
    private var scaleX = 1F
    private var scaleY = 1F
    private var zoomX = 1f
    private var zoomY = 1f
    /**
     * Copied into u_scale on every draw; it is built once from zoomX and zoomY, which are 1 and 1.
     */
    private var scaleVector = floatArrayOf(
        zoomX, zoomY
    )
    private var layer = 1


    /**
     * Only sizes and CPU-side buffers are set here, with no GL calls, so construction needs no GL
     * context.
     */
    init {
        this.nv12Data = nv12
        this.width = width
        this.height = height
        setVideoSize(width, height)
        initBuffers()
    }

    /**
     * The array is split at width*height. For 640x480, the Y range is 307200 bytes, and a full
     * chroma range of 153600 bytes is uploaded as a 320x240 GL_LUMINANCE_ALPHA texture, one texel
     * per byte pair. If either slice is null or empty, the frame is skipped before any GL state
     * changes.
     */
    private fun draw() {
        "doDraw:nv12 ${yTextureId} ".plus(" ${uvTextureId}").plus(" ${getProgramId()}")
        val byteArray =
            BitmapUtils.getByteRange(nv12Data, 0, width * height) ?: byteArrayOf()
        val byteArray1 = BitmapUtils
            .getByteRange(nv12Data, width * height, nv12Data.size ) ?: byteArrayOf()
        if (byteArray.isEmpty() || byteArray1.isEmpty()) {
            return
        }

        // 加载Y纹理数据
        glActiveTexture(GL_TEXTURE0)
        glBindTexture(GL_TEXTURE_2D, yTextureId)
        glTexImage2D(
            GL_TEXTURE_2D,
            0,
            GL_LUMINANCE,
            width,
            height,
            0,
            GL_LUMINANCE,
            GL_UNSIGNED_BYTE,
            ByteBuffer.wrap(byteArray)
        )

        // 加载UV纹理数据

        glActiveTexture(GL_TEXTURE1)
        glBindTexture(GL_TEXTURE_2D, uvTextureId)
        glTexImage2D(
            GL_TEXTURE_2D,
            0,
            GL_LUMINANCE_ALPHA,
            width / 2,
            height / 2,
            0,
            GL_LUMINANCE_ALPHA,
            GL_UNSIGNED_BYTE,
            ByteBuffer.wrap(byteArray1)
        )

        // 设置顶点和纹理坐标
        glEnableVertexAttribArray(positionHandle)
        glVertexAttribPointer(positionHandle, 2, GL_FLOAT, false, 0, vertexBuffer)

        glEnableVertexAttribArray(yTexCoordHandle)
        glVertexAttribPointer(yTexCoordHandle, 2, GL_FLOAT, false, 0, yTexCoordBuffer)
        // Sampler values 0 and 1 name the texture units chosen with glActiveTexture above.
        glUniform1i(yTextureHandle, 0)

        // uvTexCoordHandle resolves the same a_texCoord attribute as yTexCoordHandle, so this
        // pointer takes its place; the two arrays hold equal values.
        glEnableVertexAttribArray(uvTexCoordHandle)
        glVertexAttribPointer(uvTexCoordHandle, 2, GL_FLOAT, false, 0, uvTexCoordBuffer)

        glUniform1i(uvTextureHandle, 1)
        // GLSL cos and sin take radians, so rotation is used as radians.
        glUniform1f(angleHandle, rotation)
        glUniform2fv(scaleHandle, 1, scaleVector, 0)
        glUniform1i(horizontalMirrorHandle, if (horizontalMirror) 1 else 0)
        glUniform1i(verticalMirrorHandle, if (verticalMirror) 1 else 0)

        // 绘制三角形
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4)
    }



    /**
     * Needs a linked program. useProgram calls it every frame, so the handles follow whichever
     * program is current, including one given to bindProgram.
     */
    private fun initHandles() {
        positionHandle = glGetAttribLocation(getProgramId(), "a_position")
        yTexCoordHandle = glGetAttribLocation(getProgramId(), "a_texCoord")
        yTextureHandle = glGetUniformLocation(getProgramId(), "y_texture")

        // 拿到纹理坐标，多目标同时绑定
        uvTexCoordHandle = glGetAttribLocation(getProgramId(), "a_texCoord")
        uvTextureHandle = glGetUniformLocation(getProgramId(), "uv_texture")

        angleHandle = glGetUniformLocation(getProgramId(), "u_angle")

        scaleHandle = glGetUniformLocation(getProgramId(), "u_scale")

        horizontalMirrorHandle = glGetUniformLocation(getProgramId(), "u_horizontalMirror")

        verticalMirrorHandle = glGetUniformLocation(getProgramId(), "u_verticalMirror")
    }

    private fun initBuffers() {
        vertexBuffer = ByteBuffer.allocateDirect(vertexCoords.size * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().put(vertexCoords)
        vertexBuffer.position(0)

        yTexCoordBuffer = ByteBuffer.allocateDirect(yTexCoords.size * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().put(yTexCoords)
        yTexCoordBuffer.position(0)

        uvTexCoordBuffer = ByteBuffer.allocateDirect(uvTexCoords.size * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().put(uvTexCoords)
        uvTexCoordBuffer.position(0)
    }

    private fun compileShader(type: Int, shaderCode: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, shaderCode)
        GLES20.glCompileShader(shader)
        return shader
    }

    override val level: Int
        get() = layer

    override fun bindProgram(programId: Int) {
        this.storeProgramId(programId)
    }

    override fun setWorldSize(worldW: Int, worldH: Int) {
        this.viewWidth = worldW
        this.viewHeight = worldH
    }

    override fun setTextureId(id: Int) {
        this.textureId = id
    }

    /**
     * The texture is bound on the active unit. A non-mipmap min filter makes it complete without
     * mipmaps, and ES 2.0 requires clamp-to-edge for non-power-of-two sizes.
     */
    fun setYTexture(id: Int) {
        this.yTextureId = id
        glBindTexture(GL_TEXTURE_2D, id)
        glTexParameteri(
            GL_TEXTURE_2D,
            GL_TEXTURE_MIN_FILTER,
            GL_LINEAR
        )
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR)
        glTexParameteri(
            GL_TEXTURE_2D,
            GL_TEXTURE_WRAP_S,
            GL_CLAMP_TO_EDGE
        )
        glTexParameteri(
            GL_TEXTURE_2D,
            GL_TEXTURE_WRAP_T,
            GL_CLAMP_TO_EDGE
        )
    }

    /**
     * Same parameters as setYTexture, for the half-size chroma texture that draw fills.
     */
    fun setUvTexture(id: Int) {
        this.uvTextureId = id
        glBindTexture(GL_TEXTURE_2D, id)
        glTexParameteri(
            GL_TEXTURE_2D,
            GL_TEXTURE_MIN_FILTER,
            GL_LINEAR
        )
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR)
        glTexParameteri(
            GL_TEXTURE_2D,
            GL_TEXTURE_WRAP_S,
            GL_CLAMP_TO_EDGE
        )
        glTexParameteri(
            GL_TEXTURE_2D,
            GL_TEXTURE_WRAP_T,
            GL_CLAMP_TO_EDGE
        )
    }

    override fun onDraw() {
        if (yTextureId == -1) return
        useProgram()
        draw()
    }

    fun useProgram() {
        if (getProgramId() == -1) {
            val vertexShader = compileShader(GL_VERTEX_SHADER, vertexShaderCode())
            val fragmentShader = compileShader(GL_FRAGMENT_SHADER, fragmentShaderCode())
            this.storeProgramId(GLES20.glCreateProgram())
            GLES20.glAttachShader(getProgramId(), vertexShader)
            GLES20.glAttachShader(getProgramId(), fragmentShader)
            GLES20.glLinkProgram(getProgramId())
        }
        initHandles()
        GLES20.glUseProgram(getProgramId())
    }

    fun setHorizontalMirror(isMirror: Boolean) {
        horizontalMirror = isMirror
    }

    fun setVideoSize(videoW: Int, videoH: Int) {
        this.videoWidth = videoW
        this.videoHeight = videoH
    }

    fun setRotation(angle: Float) {
        this.rotation = angle
    }

    fun setLayer(level: Int) {
        this.layer = level
    }

    fun setVerticalMirror(isMirror: Boolean) {
        verticalMirror = isMirror
    }

    /**
     * GLSL mat2 fills column by column, so the rotation maps (x,y) to (x*cos+y*sin, -x*sin+y*cos).
     * With u_angle = pi/2, (1,0) goes to (0,-1), a clockwise turn. Positions are scaled, then
     * mirrored by negating x or y, then rotated. z and w pass through unchanged, and texture
     * coordinates are not transformed.
     */
    private fun vertexShaderCode(): String {
        return (""
                + "attribute vec4 a_position;\n"
                + "attribute vec2 a_texCoord;\n"
                + "varying vec2 v_texCoord;\n"
                + "uniform float u_angle;\n"
                + "uniform vec2 u_scale;\n"
                + "uniform bool u_horizontalMirror;\n"
                + "uniform bool u_verticalMirror;\n"
                + "void main() {\n"
                + "  float cosAngle = cos(u_angle);\n"
                + "  float sinAngle = sin(u_angle);\n"
                + "  mat2 rotationMatrix = mat2(\n"
                + "      cosAngle, -sinAngle,\n"
                + "  sinAngle, cosAngle\n"
                + "  );\n"
                + "  float scaleX = u_scale.x;\n"
                + "  float scaleY = u_scale.y;\n"
                + "  mat2 scaleMatrix = mat2(\n"
                + "      scaleX, 0.0,\n"
                + "      0.0, scaleY\n"
                + "  );\n"
                + "  mat2 horizontalMirrorMatrix = mat2(\n"
                + "      u_horizontalMirror? -1.0 : 1.0, 0.0,\n"
                + "      0.0, 1.0\n"
                + "  );\n"
                + "  mat2 verticalMirrorMatrix = mat2(\n"
                + "      1.0, 0.0,\n"
                + "      0.0, u_verticalMirror? -1.0 : 1.0\n"
                + "  );\n"
                + "  vec2 scaledPosition = scaleMatrix * a_position.xy;\n"
                + "  vec2 mirroredPosition = horizontalMirrorMatrix * verticalMirrorMatrix * scaledPosition;\n"
                + "  vec2 rotatedPosition = rotationMatrix * mirroredPosition;\n"
                + "  gl_Position = vec4(rotatedPosition, a_position.z, a_position.w);\n"
                + "  v_texCoord = a_texCoord;\n"
                + "}")
    }

    /**
     * LUMINANCE_ALPHA puts a pair's first byte in r and its second in a, so uv.r is the first
     * chroma byte and uv.g the second. Both are centered by 0.5: red uses the second byte, blue
     * the first and green both, while y has no offset. Example: y = 0.5 with chroma bytes of 128
     * gives about 0.5 in each channel, a mid gray.
     */
    private fun fragmentShaderCode(): String {
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "varying vec2 v_texCoord;\n" +
                "uniform sampler2D y_texture;\n" +
                "uniform sampler2D uv_texture;\n" +
                "void main() {\n" +
                "  float y = texture2D(y_texture, v_texCoord).r;\n" +
                "  vec2 uv = texture2D(uv_texture, v_texCoord).ra;\n" +
                "  float r = y + 1.4075 * (uv.g - 0.5);\n" +
                "  float g = y - 0.3455 * (uv.r - 0.5) - 0.7169 * (uv.g - 0.5);\n" +
                "  float b = y + 1.779 * (uv.r - 0.5);\n" +
                "  gl_FragColor = vec4(r, g, b, 1.0);\n" +
                "}"
    }

}
