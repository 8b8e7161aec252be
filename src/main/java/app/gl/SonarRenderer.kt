/*
 * Renders a sonar display with OpenGL ES 2.0: a scrolling waterfall image built from up to 200
 * past sonar readings, fish icons with text labels, a depth tick scale and a vertical energy bar
 * for the newest reading. Producers call submitSonarInfo, which keeps only the newest pending
 * reading in a one-slot queue. Each onDraw first moves that reading into the history and rebuilds
 * the waterfall bytes, then draws the layers in a fixed order. onSurfaceCreated must run before
 * setWorldSize, which builds the fish quad and uploads the eight vertex buffers the draw methods
 * read. Every textured layer re-fills one shared texture on unit 0 just before its draw, and one
 * shader program's uType uniform selects how each draw is shaded.
 */
package app.gl

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import android.util.Log
import app.util.BitmapUtils
import app.util.ByteArrays
import app.util.GlUtils
import com.zaltalio.pm_hrl_bussinesscmp.model.FishInfo
import com.zaltalio.pm_hrl_bussinesscmp.model.SonarInfo
import com.zaltalio.pm_hrl_bussinesscmp.model.Tick
import java.nio.ByteBuffer
import java.nio.FloatBuffer
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.CopyOnWriteArrayList

/**
 * SonarRenderer draws the sonar waterfall, fish markers, depth ticks and the energy bar with OpenGL ES 2.0.
 * New sonar data is handed over through a single-slot queue and consumed at the start of each draw.
 */
class SonarRenderer : GlRenderer() {
    // ===================================
    // Bitmaps & Buffers
    // ===================================
    private var sonarBitmap: Bitmap? = null
    /**
     * Loaded in onSurfaceCreated. Its aspect ratio sizes the fish quad in setWorldSize, and it is
     * uploaded again before every single fish draw.
     */
    private var fishBitmap: Bitmap? = null

    private lateinit var vertexBuffer: FloatBuffer         // Sonar rect (2 triangles)
    private lateinit var colorVertexBuffer: FloatBuffer    // ColorBar rect (2 triangles)
    private lateinit var energyVertexBuffer: FloatBuffer    // energybar rect (2 triangles)
    private lateinit var bitmapVertexBuffer: FloatBuffer    // text bitmap rect (2 triangles)
    private lateinit var texCoordBuffer: FloatBuffer
    private lateinit var colorCoordBuffer: FloatBuffer
    private lateinit var energyCoordBuffer: FloatBuffer
    private lateinit var fishVertexBuffer: FloatBuffer
    private lateinit var tickVertexBuffer: FloatBuffer
    /**
     * Read by drawSonarHistory to choose uType 7 instead of 1 for the waterfall; written through
     * isOpenAlarm.
     */
    private var alarmActive = false;


    // ===================================
    // OpenGL resource IDs
    // ===================================
    private var screenWidth = -1
    /**
     * Both stay -1 until setWorldSize runs. getBitmapVertex divides by them, so it is only called
     * from setWorldSize after they are assigned.
     */
    private var screenHeight = -1
    /**
     * One texture name, bound to unit 0 in loadSonarTexture and not rebound afterwards. Every
     * later glTexImage2D or texImage2D call therefore replaces this texture's contents, so each
     * upload must come right before the draw that samples it.
     */
    private val textures = IntArray(1)
    /**
     * Slots filled by uploadVertexArray: 0 sonar rect, 1 fish quad, 2 color-bar rect, 3 energy
     * rect, 4 sonar texture coords, 5 color-bar coords, 6 energy coords, 7 full-screen quad for
     * labels.
     */
    private val vbos = IntArray(8)

    // ===================================
    // Animation-related fields
    // ===================================
    private var uTime = 0.0095f

    // ===================================
    // Data & Sync
    // ===================================
    // The latest consumed sonar data.
    var mSonarInfo = SonarInfo()
        /**
         * Replaced only in consumeSonarInfo when a new reading is taken from the queue.
         */
        private set

    // maxFishSize is set from outside the renderer.
    var maxFishSize = -1

    // Sonar vertices (static shape)
    private val vertexData = floatArrayOf(
        // x,    y
        0.9f, -1f,
        0.9f, 0.83f,
        -1f, -1f,
        -1f, 0.83f,
    )

    /**
     * Same rectangle as vertexData (x -1..0.9, y -1..0.83) in a different vertex order. Paired
     * with colorCoordData, (0.9, 0.83) gets (0,1) and (-1, -1) gets (1,0). The texture's 1800-wide
     * axis therefore runs from the top edge down, and its 200 rows run from the left edge (first
     * row) to the right edge at x 0.9 (last row, the newest reading).
     */
    private val colorVertexData = floatArrayOf(
        // x,    y
        0.9f, 0.83f,
        0.9f, -1f,
        -1f, 0.83f,
        -1f, -1f,
    )

    /**
     * The energy bar is the thin strip x 0.9..1.0 to the right of the waterfall, spanning the same
     * y range -1..0.83.
     */
    private val energyVertexData = floatArrayOf(
        // x,    y
        1.0f, -1.0f,
        1.0f, 0.83f,
        0.9f, -1.0f,
        0.9f, 0.83f,
    )
    /**
     * Full-screen quad reused for fish labels and tick labels; each of those draws sets uScale,
     * uOffset and bitmapSize before drawing it.
     */
    private val bitmapVertexData = floatArrayOf(
        1.0f,   -1.0f,
        1.0f,    1.0f,
        -1.0f, -1.0f,
        -1.0f,  1.0f,
    )

    // Texture coordinates for sonar
    private val coordData = floatArrayOf(
        1f, 1f,
        1f, 0f,
        0f, 1f,
        0f, 0f,
    )

    /**
     * With energyVertexData, y 0.83 gets s 0 and y -1 gets s 1, so the 1800 samples of the newest
     * reading run top to bottom, lining up with the waterfall's vertical axis.
     */
    private val energyCoordData = floatArrayOf(
        1f, 1f,
        0f, 1f,
        1f, 0f,
        0f, 0f,
    )

    // Texture coordinates for color bar
    private val colorCoordData = floatArrayOf(
        0f, 1f,
        1f, 1f,
        0f, 0f,
        1f, 0f,
    )

    private val posCoordData = floatArrayOf(
        1f, 0f,
        0f, 1f,
        0f, 1f,

        0f, 1f,
        0f, 0f,
        1f, 1f,
    )

    // Concurrent holder for new sonar info (capacity 1)
    private val sonarInfoQueue = ArrayBlockingQueue<SonarInfo>(1)

    // History list for pseudo-waterfall
    private val sonarInfos = CopyOnWriteArrayList<SonarInfo>()

    // Waterfall texture data (1800 x 200 = 360,000 bytes)
    private val sonarByteArray = ByteArray(360 * 1000)

    private val sonarReadBuffer = ByteArray(200)

    // Fish scale data
    private val fishSize2 = floatArrayOf(0.015f, 0.015f)
    /**
     * drawFish picks fishSize2 for size 2, this one for size 1 and fishSize0 for any other size.
     * Fish labels and tick labels also use this one as their scale.
     */
    private val fishSize1 = floatArrayOf(0.025f, 0.025f)
    private val fishSize0 = floatArrayOf(0.035f, 0.035f)

    // Uniform/Attribute Locations
    private var uTimeLocation = -1
    /**
     * All locations stay -1 until initLocations. GL ignores glUniform calls made with location -1,
     * so a uniform the shader lacks is silently skipped.
     */
    private var uTypeLocation = -1
    private var unusedLocation = -1
    private var uFixLocation = -1
    private var uScaleLocation = -1
    private var uOffSetLocation = -1
    private var uScreenSizeLocation = -1
    private var uBitmapSizeLocation = -1
    private var uTextureLocation = -1
    private var aPositionLocation = -1
    private var aTextureCoordLocation = -1
    private var startXLocation = -1
    private var startYLocation = -1

    /**
     * Sets linear filtering without mipmaps and clamp-to-edge wrapping. OpenGL ES 2.0 requires
     * both for the non-power-of-two 1800-wide uploads made later; otherwise the texture is
     * incomplete and samples as black. The binding left on unit 0 is the target of all later
     * uploads.
     */
    private fun loadSonarTexture(): IntArray {
        GLES20.glGenTextures(1, textures, 0)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0])
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MIN_FILTER,
            GLES20.GL_LINEAR
        )
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MAG_FILTER,
            GLES20.GL_LINEAR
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
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, sonarBitmap, 0)
        return textures
    }

    /**
     * A link failure is only logged. The program id is returned either way, and onSurfaceCreated
     * stores it.
     */
    private fun compileShaderProgram(vertexShader: String, fragmentShader: String): Int {
        val vShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexShader)
        val fShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader)
        val program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, vShader)
        GLES20.glAttachShader(program, fShader)
        GLES20.glLinkProgram(program)
        val linkStatus = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
        if (linkStatus[0] != GLES20.GL_TRUE) {
            Log.e("SonarRenderer", "Program link error: ${GLES20.glGetProgramInfoLog(program)}")
        }
        return program
    }

    /**
     * 上传解析后的顶点数组
     */
    private fun uploadVertexArray() {
        // The previous buffers are deleted and new ids generated on every size change. vbos
        // indices 0..7 must stay matched to the buffers drawn from.
        GLES20.glDeleteBuffers(vbos.size, vbos, 0)
        GLES20.glGenBuffers(vbos.size, vbos, 0)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbos[0])
        // capacity() * 4 converts a float count into bytes for glBufferData.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vertexBuffer.capacity() * 4, vertexBuffer, GLES20.GL_STATIC_DRAW)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbos[1])
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, fishVertexBuffer.capacity() * 4, fishVertexBuffer, GLES20.GL_STATIC_DRAW)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbos[2])
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, colorVertexBuffer.capacity() * 4, colorVertexBuffer, GLES20.GL_STATIC_DRAW)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbos[3])
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, energyVertexBuffer.capacity() * 4, energyVertexBuffer, GLES20.GL_STATIC_DRAW)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbos[4])
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, texCoordBuffer.capacity() * 4, texCoordBuffer, GLES20.GL_STATIC_DRAW)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbos[5])
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, colorCoordBuffer.capacity() * 4, colorCoordBuffer, GLES20.GL_STATIC_DRAW)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbos[6])
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, energyCoordBuffer.capacity() * 4, energyCoordBuffer, GLES20.GL_STATIC_DRAW)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbos[7])
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, bitmapVertexBuffer.capacity() * 4, bitmapVertexBuffer, GLES20.GL_STATIC_DRAW)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
    }

    /**
     * 根据宽高的比计算图标的比例，材质坐标不用变
     */
    private fun getBitmapVertex(bitmap: Bitmap): FloatBuffer {
        // Example, landscape 2340x1080 with a 100x100 bitmap: screenRatio 2.167 and bitmapRatio 1.
        // scaleWidth becomes !(1 > 2.167) = true, so horizontalRatio = 1080 * 1 / 2340 = 0.4615.
        // The quad spans x ±0.4615 and y ±1, which is 1080 by 1080 pixels, keeping the bitmap
        // square.
        val screenRatio = screenWidth.toFloat() / screenHeight
        val bitmapRatio = bitmap.width.toFloat() / bitmap.height
        "getBitmapVertex:screenAspectRatio  $screenRatio  bitmapAspectRatio $bitmapRatio"

        var right = 1.0f
        var bottom = -1.0f
        val left: Float
        val top: Float
        // Either the width or the height is scaled, the other side spans the whole screen
        val scaleWidth = if (screenWidth > screenHeight) !(bitmapRatio > screenRatio) else bitmapRatio > screenRatio
        if (scaleWidth) {
            val horizontalRatio = screenHeight * bitmapRatio / screenWidth
            right = horizontalRatio
            left = -horizontalRatio
            top = 1.0f
        } else {
            // Example, landscape 2340x1080 with a 400x100 bitmap: bitmapRatio 4 > 2.167, so
            // scaleWidth is false. verticalRatio = 2340 / 4 / 1080 = 0.5417, so the quad spans x
            // ±1 and y ±0.5417. That is 2340 by 585 pixels, ratio 4.
            val verticalRatio = screenWidth / bitmapRatio / screenHeight
            top = verticalRatio
            bottom = -verticalRatio
            left = -1.0f
        }
        val bitmapVertexData = floatArrayOf(
            right, bottom,
            right, top,
            left, bottom,
            left, top,
        )
        return GlUtils.toFloatBuffer(bitmapVertexData)
    }

    private fun initTicks(){
        val scaleTickVertexData = mutableListOf<Float>()
        // Thirteen ticks span the 1.83-tall waterfall. dis = 0.1525; i = 0 gives y = 0.83 (top
        // edge) and i = 12 gives y = -1.0 (bottom edge).
        val dis = (1.83f) / 12.0f
        for (i in 0..12) {
            val y = 1.0f - i * dis - 0.17f
            scaleTickVertexData.add(0.9f)
            scaleTickVertexData.add(y)
            // Each tick starts at x 0.9. Even ticks end at about 0.85 and odd ticks at 0.875, so
            // every other tick is twice as long.
            scaleTickVertexData.add(if(i%2 != 0) 0.875f else 0.84999996f)
            scaleTickVertexData.add(y)
        }

        // Kept as a client-side buffer, not a VBO. drawTicks passes it straight to
        // glVertexAttribPointer, and its 52 floats give 26 vertices, which is 13 line segments.
        tickVertexBuffer = GlUtils.toFloatBuffer(scaleTickVertexData.toFloatArray())
    }

    /**
     * 查找变量位置
     */
    private fun initLocations() {
        // 时间（作偏移）
        uTimeLocation = GLES20.glGetUniformLocation(getProgramId(), "uTime")
        // 开始坐标
        startXLocation = GLES20.glGetUniformLocation(getProgramId(), "startX")
        startYLocation = GLES20.glGetUniformLocation(getProgramId(), "startY")
        // 渲染类型
        uTypeLocation = GLES20.glGetUniformLocation(getProgramId(), "uType")
        // 处理鱼儿的位置不随时间改变
        uFixLocation = GLES20.glGetUniformLocation(getProgramId(), "uFix")
        // 图片大小
        uScaleLocation = GLES20.glGetUniformLocation(getProgramId(), "uScale")
        // 图片位置偏移
        uOffSetLocation = GLES20.glGetUniformLocation(getProgramId(), "uOffset")
        // 屏幕大小
        uScreenSizeLocation = GLES20.glGetUniformLocation(getProgramId(), "screenSize")
        // Shader 中 bitmapSize
        uBitmapSizeLocation = GLES20.glGetUniformLocation(getProgramId(), "bitmapSize")

        // 查找变量位置
        uTextureLocation = GLES20.glGetUniformLocation(getProgramId(), "uTexure2D")
        // 顶点坐标
        aPositionLocation = GLES20.glGetAttribLocation(getProgramId(), "aPosition")
        // Both attributes are enabled once here. onDraw enables them again at the start of each
        // frame and disables them at its end.
        GLES20.glEnableVertexAttribArray(aPositionLocation)
        // 纹理坐标（材质坐标）
        aTextureCoordLocation = GLES20.glGetAttribLocation(getProgramId(), "aTexCoord")
        GLES20.glEnableVertexAttribArray(aTextureCoordLocation)
    }

    /**
     * Toggles the alarm shading of the waterfall from the next drawn frame on.
     */
    var isOpenAlarm: Boolean
        get() = alarmActive
        set(value) {
            alarmActive = value
        }

    /**
     * Returns 0 after logging and deleting the shader when compilation fails.
     */
    private fun compileShader(type: Int, shaderCode: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, shaderCode)
        GLES20.glCompileShader(shader)

        val compileStatus = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0)
        if (compileStatus[0] != GLES20.GL_TRUE) {
            Log.e("SonarRenderer", "Shader compilation error: ${GLES20.glGetShaderInfoLog(shader)}")
            Log.e("SonarRenderer", "Shader code: $shader")
            GLES20.glDeleteShader(shader)
            return 0
        }
        return shader
    }

    /**
     * GLSurfaceView 初始化
     */
    fun onSurfaceCreated() {
        // The order below matters. The program must exist before initLocations queries it, and
        // sonarBitmap must be loaded before loadSonarTexture uploads it.
        val vertexShader = BitmapUtils.readAssetText("vertex_shader.glsl")
        val fragmentShader = BitmapUtils.readAssetText("fragment_shader.glsl")

        sonarBitmap = BitmapUtils.getIconBitmap()
        fishBitmap = BitmapUtils.getDefaultBitmap()

        "onSurfaceCreated:fishBitmap  width ${fishBitmap?.width} height ${fishBitmap?.height}"
        // Create the shader program
        storeProgramId(compileShaderProgram(vertexShader, fragmentShader))
        "onSurfaceCreated: vertex $vertexShader"
        "onSurfaceCreated: fragment $fragmentShader"

        vertexBuffer = GlUtils.toFloatBuffer(vertexData)
        colorVertexBuffer = GlUtils.toFloatBuffer(colorVertexData)
        energyVertexBuffer = GlUtils.toFloatBuffer(energyVertexData)
        bitmapVertexBuffer = GlUtils.toFloatBuffer(bitmapVertexData)
        texCoordBuffer = GlUtils.toFloatBuffer(coordData)
        colorCoordBuffer = GlUtils.toFloatBuffer(colorCoordData)
        energyCoordBuffer = GlUtils.toFloatBuffer(energyCoordData)
        initLocations()
        // Leaves the texture bound on unit 0, where all later uploads in the draw methods land.
        loadSonarTexture()

        // glUniform calls in setWorldSize and onDraw set values on the program in use, so it must
        // be made current here.
        GLES20.glUseProgram(getProgramId())
        // 添加刻尺线条数据
        initTicks()
        // Alpha blending lets the waterfall show through wherever fish icons and labels, drawn
        // after it, have alpha below 1.
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
    }

    /**
     * GLSurfaceView 尺寸变更
     */
    override fun setWorldSize(width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        screenWidth = width
        screenHeight = height
        "onSurfaceChanged:mWorldWidth  $screenWidth  mWorldHeight $screenHeight"

        // fishBitmap must be non-null here: uploadVertexArray reads fishVertexBuffer, which is
        // assigned only inside this let.
        fishBitmap?.let {
            fishVertexBuffer = getBitmapVertex(it)
        }

        // 上传顶点缓冲区
        uploadVertexArray()
        // Needs the program made current in onSurfaceCreated.
        GLES20.glUniform2fv(uScreenSizeLocation, 1, floatArrayOf(width.toFloat(), height.toFloat()), 0)
    }

    override fun onDraw() {
        val startTime = System.currentTimeMillis()
        // 1. Consume the latest sonar info.
        consumeSonarInfo()

        // 2. Draw sonar history and fish.
        GLES20.glEnableVertexAttribArray(aPositionLocation)
        GLES20.glEnableVertexAttribArray(aTextureCoordLocation)
        // Runs before the empty check, so a frame with no history yet is just cleared.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        // 0.9 is the waterfall's right edge, and 0.17 equals 1 - 0.83, the strip above the
        // waterfall's top edge.
        GLES20.glUniform1f(startXLocation, 0.9f)
        GLES20.glUniform1f(startYLocation, 0.17f)
        if (sonarInfos.isEmpty()) return

        // Layers are drawn in this order: waterfall, then fish and labels over it, then ticks,
        // then the energy bar. Each step re-fills the shared texture before drawing.
        drawSonarHistory()
        // Draw the fish of every history entry, newest first
        for (i in sonarInfos.indices) {
            // i = 0 reads the last, newest entry; higher i steps back into older readings.
            val sonarInfo = sonarInfos[sonarInfos.size - i -1]
            // The value grows with age. For example, the entry ten steps back gets 10 * 0.0095 =
            // 0.095, while the newest gets 0.
            GLES20.glUniform1f(uTimeLocation, i * uTime)
            if (sonarInfo.fishInfos.isNotEmpty()) {
                for (fish in sonarInfo.fishInfos) {
                    // maxFishSize starts at -1, so until it is set from outside no fish with size
                    // 0 or more is drawn. With 1, only sizes up to 1 pass.
                    if (fish.size <= maxFishSize) {
                        drawFish(fish)
                        drawFishText(fish)
                    }
                }
            }

        }

        // Draw Ticks
        val currentInfo = sonarInfos.last()
        // Ticks and the energy bar both come from the newest history entry, not from older ones.
        drawTicks(currentInfo.tick)

        // Draw sonar data
        drawSonar(currentInfo)

        GLES20.glDisableVertexAttribArray(aPositionLocation)
        GLES20.glDisableVertexAttribArray(aTextureCoordLocation)
    }

    /**
     * 更新最新的雷达数据。
     */
    fun submitSonarInfo(info: SonarInfo) {
        // Keeps at most one pending reading. If several arrive between two frames, only the last
        // one reaches the history.
        if (sonarInfoQueue.size == 1) {
            sonarInfoQueue.poll() // Remove older value.
        }
        sonarInfoQueue.add(info)
    }

    /**
     * Called at the start of each draw; obtains the latest sonar info.
     */
    private fun consumeSonarInfo() {
        val startTime = System.currentTimeMillis()
        // Null when nothing was submitted since the last frame. History and waterfall bytes then
        // stay as they are, and the same image is redrawn.
        val latestInfo = sonarInfoQueue.poll()

        if (latestInfo != null) {
            // Update the global info.
            mSonarInfo = latestInfo
            // Dropping the oldest entry before adding keeps the history at no more than 200, one
            // per texture row.
            if (sonarInfos.size == 200) {
                // Remove the oldest element.
                sonarInfos.removeAt(0)
            }
            sonarInfos.add(latestInfo)
            // Concatenate the history's byte data and copy it to the end of the waterfall buffer.
            val sonarByte = sonarInfos.map {
                it.sonarByteData
            }
            // With n entries of 1800 bytes each (the length drawSonar's 1800-by-1 upload reads),
            // this gives n * 1800 bytes. For example, 200 entries give 360,000 bytes, filling
            // sonarByteArray exactly.
            val arrays = with(ByteArrays) { sonarByte.concat() }
            // Writes into the last rows, so the newest reading lands in row 199. With fewer than
            // 200 entries, the earlier rows keep whatever they held before, which is zeros at
            // first. The total must not exceed 360,000 bytes, or the start offset turns negative
            // and arraycopy throws.
            System.arraycopy(arrays, 0, sonarByteArray, sonarByteArray.size - arrays.size, arrays.size)
        }
    }

    /**
     * Draws the energy bar from the latest sonar data.
     */
    private fun drawSonar(info: SonarInfo) {
        // Switch to energy bar rendering mode.
        GLES20.glUniform1f(uTypeLocation, 6f)
        // Draw energy bar.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbos[3])
        GLES20.glVertexAttribPointer(aPositionLocation, 2, GLES20.GL_FLOAT, false, 2 * 4, 0)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbos[6])
        GLES20.glVertexAttribPointer(aTextureCoordLocation, 2, GLES20.GL_FLOAT, false, 2 * 4, 0)
        // Replaces the shared texture with a single 1800-pixel row holding the newest reading's
        // bytes as luminance.
        GLES20.glTexImage2D(
            GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, 1800, 1, 0,
            GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE,
            ByteBuffer.wrap(info.sonarByteData)
        )
        // 8 floats / 2 = 4 vertices, drawn as one triangle strip of two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, energyVertexBuffer.capacity() / 2)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
    }

    /**
     * Draws a single fish by updating its texture and uniform parameters.
     */
    private fun drawFish(info: FishInfo) {
        GLES20.glUniform1f(uTypeLocation, 2f)
        // Use the fish bitmap vertex buffer.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbos[1])
        GLES20.glVertexAttribPointer(aPositionLocation, 2, GLES20.GL_FLOAT, false, 2 * 4, 0)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbos[4])
        GLES20.glVertexAttribPointer(aTextureCoordLocation, 2, GLES20.GL_FLOAT, false, 2 * 4, 0)
        // Re-uploaded for every fish, because the waterfall and labels overwrite the shared
        // texture between fish draws.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, fishBitmap, 0)

        // Set fish size uniform based on fish size.
        when (info.size) {
            2 -> GLES20.glUniform2fv(uScaleLocation, 1, fishSize2, 0)
            1 -> GLES20.glUniform2fv(uScaleLocation, 1, fishSize1, 0)
            else -> GLES20.glUniform2fv(uScaleLocation, 1, fishSize0, 0)
        }

        // Set uOffset: the fish begins at 0.9 in x and its vertical position is the fish's height
        GLES20.glUniform2fv(uOffSetLocation, 1, floatArrayOf(0.9f, info.height), 0)

        // The vertex count comes from the fish quad's 8 floats, giving 4 vertices.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, fishVertexBuffer.capacity() / 2)

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
    }

    private fun drawSonarHistory() {
        // Switch to sonar rendering mode (type 1, type 7 while the alarm is on)
        if(alarmActive){
            GLES20.glUniform1f(uTypeLocation, 7f)
        }else{
            GLES20.glUniform1f(uTypeLocation, 1f)
        }
        // Passes -1.0 once the history has reached 199 entries or more, and -0.9905 while it is
        // shorter.
        if (sonarInfos.size >= 199) {
            GLES20.glUniform1f(uFixLocation, -1.0f)
        } else {
            GLES20.glUniform1f(uFixLocation, -0.9905f)
        }
        // Draw ColorBar.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbos[2])
        GLES20.glVertexAttribPointer(aPositionLocation, 2, GLES20.GL_FLOAT, false, 2 * 4, 0)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbos[5])
        GLES20.glVertexAttribPointer(aTextureCoordLocation, 2, GLES20.GL_FLOAT, false, 2 * 4, 0)
        // Uploads all 200 rows of 1800 bytes. Row 0 (the oldest bytes) maps to the left edge and
        // row 199 to x 0.9, per the colorCoordData pairing.
        GLES20.glTexImage2D(
            GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, 1800, 200, 0,
            GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE,
            ByteBuffer.wrap(sonarByteArray)
        )
        // vertexData and colorVertexData both hold 8 floats, so this count matches the vbos[2]
        // rectangle bound above.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexData.size / 2)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
    }

    private fun drawFishText(info: FishInfo) {
        GLES20.glUniform1f(uTypeLocation, 8f)
        // Sends the label bitmap's pixel size, updated for each fish because label sizes differ.
        GLES20.glUniform2fv(uBitmapSizeLocation, 1, floatArrayOf(info.textBitmap.width.toFloat(), info.textBitmap.height.toFloat()), 0)

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbos[7])
        GLES20.glVertexAttribPointer(aPositionLocation, 2, GLES20.GL_FLOAT, false, 2 * 4, 0)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbos[4])
        GLES20.glVertexAttribPointer(aTextureCoordLocation, 2, GLES20.GL_FLOAT, false, 2 * 4, 0)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, info.textBitmap, 0)

        GLES20.glUniform2fv(uScaleLocation, 1, fishSize1, 0)
        // The label sits at the fish's x, with its y offset 0.02 less than the fish's.
        GLES20.glUniform2fv(uOffSetLocation, 1, floatArrayOf(0.9f, info.height - 0.02f), 0)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, bitmapVertexBuffer.capacity() / 2)

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
    }

    private fun drawTicks(tick: Tick){
        GLES20.glUniform1f(uTypeLocation, 3f)
        // 绘制刻度
        GLES20.glLineWidth(1.0f)
        // Passes a client-side buffer. This works only while no array buffer is bound, which holds
        // because every draw method ends by binding 0.
        GLES20.glVertexAttribPointer(aPositionLocation, 2, GLES20.GL_FLOAT, false, 0, tickVertexBuffer)
        // The lines have no texture coordinates, so the attribute is switched off for this draw
        // and back on right after.
        GLES20.glDisableVertexAttribArray(aTextureCoordLocation)
        GLES20.glDrawArrays(GLES20.GL_LINES, 0, tickVertexBuffer.capacity() / 2)
        GLES20.glEnableVertexAttribArray(aTextureCoordLocation)
        // 绘制刻度文字
        GLES20.glUniform1f(uTypeLocation, 5f)

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbos[4])
        GLES20.glVertexAttribPointer(aTextureCoordLocation, 2, GLES20.GL_FLOAT, false, 2 * 4, 0)

        // tick.textList supplies each label's y offset by the same index, so it needs at least as
        // many entries as textBitmapList.
        for((index, bitmap) in tick.textBitmapList.withIndex()){

            GLES20.glUniform2fv(uBitmapSizeLocation, 1, floatArrayOf(bitmap.width.toFloat(), bitmap.height.toFloat()), 0)

            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbos[7])
            GLES20.glVertexAttribPointer(aPositionLocation, 2, GLES20.GL_FLOAT, false, 2 * 4, 0)

            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)

            GLES20.glUniform2fv(uScaleLocation, 1, fishSize1, 0)
            GLES20.glUniform2fv(uOffSetLocation, 1, floatArrayOf(0.88f, tick.textList[index]), 0)
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, bitmapVertexBuffer.capacity() / 2)
        }

        // Unbinding leaves GL_ARRAY_BUFFER at 0 for drawSonar, which runs next.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
    }

    companion object
}
