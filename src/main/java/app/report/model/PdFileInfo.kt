package app.report.model

/**
 * As a data class, equals and hashCode compare picByteArray by reference, so copies holding equal
 * bytes are still unequal.
 */
data class PdFileInfo(
    //文件时间
    val fileTime: String,
    //文件名
    val fileName: String,
    val devModel: String,
    val devSerialNo: String,
    //最大放电量
    val maxEnergy: String,
    //频率范围
    val frequencyRange: String,
    //测试距离
    val distance: String,
    //表面放电
    val surfaceDischarge: String,
    //悬浮放电
    val suspendDischarge: String,
    //颗粒放电
    val particleDischarge: String,
    //尖端放电
    val pointDischarge: String,
    //放电类型
    val dischargeType: Byte,
    //热图数据
    var picByteArray: ByteArray,
    //PRPD数据
    val prpdData: ArrayList<Pair<Float, Float>>,
    val timeDomainData: ArrayList<Short?>,
    //频域数据
    val fftData: FFTData,
    //备注
    var mark: String
)
