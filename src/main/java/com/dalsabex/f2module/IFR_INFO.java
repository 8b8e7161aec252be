/*
 * Mirrors the binary layouts of a thermal imaging device: live stream frame headers that carry
 * temperature measurement results, and the sections of a radiometric offline picture file. Two
 * mapping styles sit side by side. Classes extending JNA Structure map onto native memory through
 * a Pointer constructor, and getFieldOrder fixes their native field sequence. Classes annotated
 * with StructClass are packed and unpacked by the struct library in the sequence set by each
 * StructField order value, not by declaration position. Offline sections are located through
 * 12-byte ST_OFF_LINE_DATA_INFO entries (type, length, offset), and in IFR_OFF_LINE_PIC_FILE each
 * group of sections after the raw data header follows a 28-byte ST_OFF_LINE_DATA_HEAD. The byte
 * sizes in these comments add up declared field widths and count no padding.
 */
package com.dalsabex.f2module;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import struct.StructClass;
import struct.StructField;

/**
 * Acts only as a namespace: every nested type is static, so callers create them as IFR_INFO.X
 * without an IFR_INFO instance, and the outer class holds no instance state.
 */
public class IFR_INFO {

    /**
     * Private limits. Of these four, only MAX_REGION_POINT_NUM is read by the code here, where it
     * sizes OFFINE_POLYGON.vac_point.
     */
    private static final int MAX_DEVICE_NAME_LEN = 32;//设备名称长度
    /**
     * The value 21 equals the literal sizes of the rule arrays below
     * (IFR_REALTIME_TM_OUTCOME_UPLOAD_INFO.ifrOutcomeInfoArr,
     * OFFLINE_TEMP_RULE_CFG.signle_temp_rule_cfg, DIAGNOSIS_RESULT_INFO.diagnose_rule_map and
     * USB_THERMAL_STREAM_REALTIME.tempRegioninfo), so a change to one of them changes a layout
     * without touching the others.
     */
    private static final int MAX_EXPERT_REGIONS = 21;//测温规则个数
    /**
     * Changing this resizes OFFINE_POLYGON. At 10 points of 4 bytes plus a 4-byte count the
     * polygon is 44 bytes, and the 92-byte rule record and the 2072-byte OFFLINE_TEMP_MEASURE_CFG
     * would shift with it. The same 10 appears as a literal in
     * YUV_HEARDER_REGION_INFO_P1.pointList.
     */
    private static final int MAX_REGION_POINT_NUM = 10;//测温区域点数
    /**
     * The value 10 matches the literal slot count of
     * IFR_SQUARE_ROI_OUTCOME_LIST.struIfrRoiOutcome.
     */
    private static final int MAX_ROI_REGIONS = 10;//测温区域个数
    //外接升级部分
    public static int BIOS_INFO_MAGIC_HEAD = 1112100168;//BIOS信息
    /**
     * Per the field comment on RAW_DATA_INFO_HEADER.raw_data_info_head, this is the value that
     * header's first int carries.
     */
    public static int RAW_DATA_INFO_MAGIC_HEAD = 1380206920;//RAWDATA数据头
    public static int TEMP_PARAM_INFO_MAGIC_HEAD = 1414547784; //温度处理参数
    public static int COORDINATE_PARAM_MAGIC_HEAD = 1129271368; //红外坐标
    public static int CALIBRATION_INFO_MAGIC_HEAD = 1128352072;//校正信息
    /**
     * Per the field comment on EXTEND_PARAM_HEADER.extend_info_head, this is the value that
     * header's first int carries.
     */
    public static int EXTEND_INFO_MAGIC_HEAD = 1162431816;//离线扩展信息
    public static int FUSE_RESULOTION_MAGIC_HEAD = 1179798856;//融合分辨率
    public static int DIFF_TEMP_PARAM_MAGIC_HEAD = 1146376269;//温差规则
    public static int GEOGRAPHY_INFO_MAGIC_HEAD = 1195986248;//地理信息
    public static int TEMP_RISE_PARAM_MAGIC_HEAD = 1414680653;//温升规则
    public static int GENERAL_PARAM_MAGIC_HEAD = 1196445000;//通用配置
    /**
     * Marks the section whose body is ST_OFF_LINE_PIC_FORM_INFO, the 16-byte identify string that
     * matches OFFLINE_PIC_IDENTIFY_BYTES.
     */
    public static int PIC_IDENTIFY_MAGIC_HEAD = 1346981192;//图片标识
    public static int BODY_PARAM_INFO_MAGIC_HEAD = 1112557896;//人体测温规则
    //以上部分为离线拓展数据
    public static int AUDIO_REMARK_INFO_MAGIC_HEAD = 1096110665;//音频备注
    public static int IMAGE_RAW_DATA_MAGIC_HEAD = 1230128200; //离线图片原始数据
    public static int DEVICE_INFO_MAGIC_HEAD = 1145654600; //设备信息
    public static int TEXT_REMARK_INFO_MAGIC_HEAD = 1413829193; //文本备注
    public static int THUMBNAIL_INFO_MAGIC_HEAD = 1413630280;       //缩略图

    /**
     * Sixteen ASCII characters narrowed to bytes, one byte per character. A matching picture
     * carries them in ST_OFF_LINE_PIC_FORM_INFO.offline_pic_identify, which is also 16 bytes long.
     */
    public static byte[] OFFLINE_PIC_IDENTIFY_BYTES = new byte[]{'R', 'A', 'D', 'I', 'O', 'M', 'E', 'T', 'R', 'I', 'C', 'I', 'M', 'A', 'G', 'E'};
    /**
     * Produces the same 16 bytes as the array above, because UTF-8 encodes each ASCII letter as
     * its single code byte. The arrays are separate objects, so == between them is false, and
     * contents must be compared with Arrays.equals.
     */
    public static byte[] OFFLINE_PIC_IDENTIFY_BYTES_2 = "RADIOMETRICIMAGE".getBytes(Charset.forName("UTF-8"));

    /**
     * One-byte type codes 0x01 to 0x0F, one per section kind. Each is distinct, so a single byte
     * is enough to tell sections apart. They are public and non-final like the magic heads.
     */
    public static byte EN_OFF_LINE_DATA_IMAGE_RAW_DATA = 0x01; /*!<  IFR_RAW_PACK_HEADER & RAWDATA  RAWDATA部分*/
    public static byte EN_OFF_LINE_DATA_TEMP_PARAM = 0x02; /*!<  rawdata 中标识 温度处理参数部分*/
    public static byte EN_OFF_LINE_DATA_COORDINATE = 0x03; /*!<  rawdata 中标识 红外坐标*/
    public static byte EN_OFF_LINE_DATA_DEVICE_INFO = 0x04; /*!<  rawdata 中标识 设备信息*/
    public static byte EN_OFF_LINE_DATA_AUDIO_REMARK = 0x05; /*!<  rawdata 中标识 音频备注头*/
    public static byte EN_OFF_LINE_DATA_TEXT_REMARK = 0x06; /*!<  rawdata 中标识 文本备注头*/
    public static byte EN_OFF_LINE_DATA_CALIBRATION = 0x07; /*!<  rawdata 中标识 校正信息*/
    public static byte EN_OFF_LINE_DATA_BODY_PARAM = 0x08;/*!<  人体测温规则配置标识*/
    public static byte EN_OFF_LINE_DATA_BIOS_INFO = 0x09; /*!<  rawdata 中标识 BIOS信息*/
    /**
     * Code 0x0A covers the extended block. Codes 0x0B to 0x0F follow the same sequence as the
     * first five entries of EXTEND_PARAM_HEADER: fuse resolution, temperature difference,
     * geography, temperature rise, general.
     */
    public static byte EN_OFF_LINE_EXTEND_PARAM_INFO = 0x0A;//融合分辨率等扩展数据
    public static byte EN_OFF_LINE_RESULATION_INFO = 0x0B;//融合分辨率
    public static byte EN_OFF_LINE_DIFF_TEMP_INFO = 0x0C;//温差参数配置信息
    public static byte EN_OFF_LINE_GEOGRAPHY_INFO = 0x0D;//地理信息
    public static byte EN_OFF_LINE_TEMP_RISE_INFO = 0x0E;//温升参数配置信息
    public static byte EN_OFF_LINE_GENERAL_INFO = 0x0F;//通用配置信息


    /**
     * 区域测温结果
     **/
    public static class YUV_HEARDER_REGION_INFO_P2 extends Structure {
        /**
         * JNA lays these ten 4-byte fields out in getFieldOrder sequence, giving 40 bytes.
         * Temperatures and emission rate are float, while distance and reflectiveTemperature are
         * int, so each is read with its own width and type.
         */
        public float emissionRate;//发射率
        public int distance;//距离
        public int reflectiveTemperature;//反射温度
        public float minTmp;//最低温
        public int minTmp_X;
        public int minTmp_Y;
        public float maxTmp;//最高温
        public int maxTmp_X;
        public int maxTmp_Y;
        public float avrTmp;//平均温

        @Override
        protected List<String> getFieldOrder() {
            // JNA checks this list against the public fields and uses it as the native layout
            // sequence. Renaming a field or reordering the list without the other changes or
            // breaks the mapping.
            return Arrays.asList(new String[]{"emissionRate", "distance", "reflectiveTemperature", "minTmp", "minTmp_X",
                    "minTmp_Y", "maxTmp", "maxTmp_X", "maxTmp_Y", "avrTmp"});
        }
    }

    /**
     * 区域信息
     **/
    public static class YUV_HEARDER_REGION_INFO_P1 extends Structure {
        /**
         * Four single-byte descriptors come first, then ten point slots, then the embedded
         * measurement result. JNA places them in exactly the sequence of getFieldOrder.
         */
        public byte byRegionId;//区域ID
        public byte byEnable;//是否启用
        public byte regiontype;//区域类型
        public byte pointNum;//点数
        /**
         * Always ten slots, whatever pointNum says. A reader should use no more than pointNum
         * entries and never more than 10.
         */
        public IFR_POINT[] pointList = new IFR_POINT[10];
        /**
         * A Structure-typed field in JNA is embedded by value, so the 40 bytes of
         * YUV_HEARDER_REGION_INFO_P2 follow the point array inline rather than as a pointer.
         */
        public YUV_HEARDER_REGION_INFO_P2 RegionInfo;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList(new String[]{"byRegionId", "byEnable", "regiontype", "pointNum", "pointList",
                    "RegionInfo"});
        }
    }

    /**
     * Holds a region count followed by a fixed block of ten outcome records. The count, not the
     * array length, tells how many records carry data.
     */
    public static class IFR_SQUARE_ROI_OUTCOME_LIST extends Structure {
        public int dwRoiRegionNum;//区域个数
        /**
         * Ten slots are reserved regardless of dwRoiRegionNum, so a count above 10 cannot be
         * backed by this array.
         */
        public IFR_SQUARE_ROI_OUTCOME_INFO[] struIfrRoiOutcome = new IFR_SQUARE_ROI_OUTCOME_INFO[10];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList(new String[]{"dwRoiRegionNum", "struIfrRoiOutcome"});
        }
    }

    /**
     * An older hot frame header. Unlike USB_THERMAL_STREAM_TEMP_HOT, it has no JPEG info or
     * outcome block between the supplementary data and the 48 reserved bytes, so its dwCrcVal sits
     * much earlier in the frame.
     */
    @Deprecated
    public static class USB_THERMAL_STREAM_TEMP_HOT_OLD extends Structure {
        public int dwMagicNo;
        public int dwHeadLen;
        public int dwStreamType;
        public int dwStreamLen;
        public int dwIRFJpg;
        /**
         * Both nested blocks are created eagerly here, so they exist before the native memory is
         * read.
         */
        public STREAM_RT_DATA_INFO_S struRTDataInfo = new STREAM_RT_DATA_INFO_S();
        public STREAM_FS_SUPPLE_INFO_TEMP struFsSuppleInfo = new STREAM_FS_SUPPLE_INFO_TEMP();
        /**
         * Forty-eight reserved bytes sit between the supplementary data and the trailing CRC
         * value.
         */
        public byte[] byRes = new byte[48];
        public int dwCrcVal;

        /**
         * Uses the memory at the given pointer as this structure's backing store instead of
         * allocating new memory. The pointer must stay valid while the structure is in use.
         */
        public USB_THERMAL_STREAM_TEMP_HOT_OLD(Pointer pointer) {
            super(pointer);
        }

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList(new String[]{"dwMagicNo", "dwHeadLen", "dwStreamType", "dwStreamLen", "dwIRFJpg",
                    "struRTDataInfo", "struFsSuppleInfo", "byRes", "dwCrcVal"});
        }
    }

    /**
     * Byte layout: two flag bytes and 34 reserved bytes (36 in all), a 32-byte name, five floats
     * (20 bytes), then two points. Per their comments, the points are start and end.
     */
    public static class IFR_SQUARE_ROI_OUTCOME_INFO extends Structure {
        public byte byEnable;//区域是否启用
        public byte byRegionId;//区域ID
        public byte[] byRes = new byte[34];
        /**
         * A fixed 32-byte name field. The bytes are kept raw, and no charset is chosen in this
         * type.
         */
        public byte[] szName = new byte[32];//区域名称
        public float fEmissionRate;//发射率
        public float fDistance;//距离
        public float fMinTmp;//最低温
        public float fMaxTmp;//最高温
        public float fAvgTmp;//平均温
        /**
         * Two slots: start point then end point, per the comment. Together they describe a
         * rectangle by two opposite corners.
         */
        public IFR_POINT[] struPoints = new IFR_POINT[2];//起点、终点

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList(new String[]{"byEnable", "byRegionId", "byRes", "szName", "fEmissionRate", "fDistance",
                    "fMinTmp", "fMaxTmp", "fAvgTmp", "struPoints"});
        }
    }

    /**
     * 融合图像分辨率相关信息
     **/
    @StructClass
    public static class EXTEND_FUSE_RESOLUTION_INFO {
        /**
         * From here on the StructField order value, not the declaration position, places each
         * field. Here scaling_range (order 0) is written before vis_width (order 1) although it is
         * declared after it.
         */
        @StructField(order = 1)
        public int vis_width;         // 可见光实际的宽
        @StructField(order = 2)
        public int vis_height;        // 可见光实际的高
        /**
         * Order 0, so these four bytes lead the record: scaling_range, vis_width, vis_height,
         * thm_width, thm_height, thm_optical_len_type.
         */
        @StructField(order = 0)
        public int scaling_range;         // 输出缩放的范围
        @StructField(order = 3)
        public int thm_width;             // 热成像实际的宽
        @StructField(order = 4)
        public int thm_height;            // 热成像实际的高
        @StructField(order = 5)
        public int thm_optical_len_type;      //热成像镜头类型

        /* 融合算法版本 */
        @StructField(order = 6)
        public byte fusion_algorithm_version;     //融合算法版本
        /**
         * An 8-byte OFFLINE_ALOGRITHM_COMMON_VERSION follows the one-byte
         * fusion_algorithm_version.
         */
        @StructField(order = 7)
        public OFFLINE_ALOGRITHM_COMMON_VERSION fusion_version = new OFFLINE_ALOGRITHM_COMMON_VERSION();// 融合算法 版本信息

        /**
         * Fifteen reserved bytes complete the record: 24 bytes of ints, plus 1, plus 8, plus 15,
         * gives 48 bytes.
         */
        @StructField(order = 8)
        public byte[] res = new byte[15];
    }

    /**
     * 离线数据信息
     **/
    @StructClass
    public static class ST_OFF_LINE_DATA_INFO {
        /**
         * A 12-byte directory entry: type byte, 3 reserved bytes, then 4-byte length and 4-byte
         * offset. The headers below hold arrays of these entries to locate each section.
         */
        @StructField(order = 0)
        public byte offline_data_type;//数据类型
        @StructField(order = 1)
        public byte[] res = new byte[3];//预留
        /**
         * Held as a signed Java int, so a stored length above 2147483647 reads as negative.
         * Integer.toUnsignedLong recovers the unsigned value.
         */
        @StructField(order = 2)
        public int offline_data_len;//数据长度
        /**
         * Signed like offline_data_len. Together with it, this gives the byte range of one
         * section.
         */
        @StructField(order = 3)
        public int offline_data_offset;//偏移量
    }

    /**
     * 扩展数据头部
     **/
    @StructClass
    public static class EXTEND_PARAM_HEADER {
        /**
         * A 12-byte fixed head (magic int, three single bytes and one reserved byte, total_len)
         * followed by ten 12-byte entries, giving 132 bytes. The magic int is the place for
         * EXTEND_INFO_MAGIC_HEAD, per its comment.
         */
        @StructField(order = 0)
        public int extend_info_head;                   ///<  扩展信息头  EXTEND_INFO_MAGIC_HEAD
        @StructField(order = 1)
        public byte extend_version;//版本号
        /**
         * A single signed byte, so it can only express up to 127 without masking with 0xFF. The
         * 132-byte layout here needs the mask to be read correctly.
         */
        @StructField(order = 2)
        public byte header_len;//头部长度
        @StructField(order = 3)
        public byte has_ext;
        @StructField(order = 4)
        public byte[] res1 = new byte[1];//预留
        /**
         * Per the comment, this covers the whole extended part, whereas the entries below each
         * give the length and offset of one section.
         */
        @StructField(order = 5)
        public int total_len;//数据长度         拓展部分数据的总长度
        /**
         * The first five entries run in the same sequence as the type codes 0x0B to 0x0F and as
         * the sections of ST_OFF_LINE_EXTEND_PARAM. The remaining five (diagnosis, acoustic,
         * client fusion, client ISP, reserved) have no slot in that class.
         */
        @StructField(order = 6)
        public ST_OFF_LINE_DATA_INFO st_fuse_resulation_info = new ST_OFF_LINE_DATA_INFO();//融合分辨率信息
        @StructField(order = 7)
        public ST_OFF_LINE_DATA_INFO st_diff_temp_param = new ST_OFF_LINE_DATA_INFO();//温差参数
        @StructField(order = 8)
        public ST_OFF_LINE_DATA_INFO st_geography_info = new ST_OFF_LINE_DATA_INFO();//地理信息
        @StructField(order = 9)
        public ST_OFF_LINE_DATA_INFO st_temp_rise_param = new ST_OFF_LINE_DATA_INFO();//温升参数
        @StructField(order = 10)
        public ST_OFF_LINE_DATA_INFO st_genaral_info = new ST_OFF_LINE_DATA_INFO();//通用信息
        @StructField(order = 11)
        public ST_OFF_LINE_DATA_INFO st_diagnosis_result_info = new ST_OFF_LINE_DATA_INFO();//诊断结果信息

        @StructField(order = 12)
        public ST_OFF_LINE_DATA_INFO st_acoustic_cfg_param = new ST_OFF_LINE_DATA_INFO();//声学配置参数
        @StructField(order = 13)
        public ST_OFF_LINE_DATA_INFO st_client_fusion_bin_param = new ST_OFF_LINE_DATA_INFO();//客户端融合文件
        @StructField(order = 14)
        public ST_OFF_LINE_DATA_INFO st_client_isp_bin_param = new ST_OFF_LINE_DATA_INFO();//客户端ISP文件
        @StructField(order = 15)
        public ST_OFF_LINE_DATA_INFO st_res_extend = new ST_OFF_LINE_DATA_INFO();//预留扩展

        /**
         * An explicit public no-argument constructor, so the struct library can create the header
         * reflectively when unpacking.
         */
        public EXTEND_PARAM_HEADER() {
        }
    }

    /**
     * rawdata数据头
     **/
    @StructClass
    public static class RAW_DATA_INFO_HEADER {
        /**
         * Same 12-byte fixed head shape as EXTEND_PARAM_HEADER, then nine 12-byte entries, giving
         * 120 bytes. Per its comment, the magic int is RAW_DATA_INFO_MAGIC_HEAD.
         */
        @StructField(order = 0)
        public int raw_data_info_head;                   ///<    RAW_DATA_INFO_MAGIC_HEAD
        @StructField(order = 1)
        public byte raw_data_version;//版本号
        /**
         * A one-byte header length. The 120 bytes of this layout fit within the signed byte range.
         */
        @StructField(order = 2)
        public byte header_len;//头部长度
        @StructField(order = 3)
        public byte has_ext;
        @StructField(order = 4)
        public byte[] res1 = new byte[1];//预留
        @StructField(order = 5)
        public int total_len;//数据长度
        @StructField(order = 6)
        public ST_OFF_LINE_DATA_INFO st_temp_param_info = new ST_OFF_LINE_DATA_INFO();//温度处理参数
        @StructField(order = 7)
        public ST_OFF_LINE_DATA_INFO st_device_info = new ST_OFF_LINE_DATA_INFO();//设备信息
        @StructField(order = 8)
        public ST_OFF_LINE_DATA_INFO st_coordinate_info = new ST_OFF_LINE_DATA_INFO();//红外坐标信息
        @StructField(order = 9)
        public ST_OFF_LINE_DATA_INFO st_audio_remark_info = new ST_OFF_LINE_DATA_INFO();//音频备注信息
        @StructField(order = 10)
        public ST_OFF_LINE_DATA_INFO st_text_remark_info = new ST_OFF_LINE_DATA_INFO();//文本（文档）备注信息
        @StructField(order = 11)
        public ST_OFF_LINE_DATA_INFO st_calibration_info = new ST_OFF_LINE_DATA_INFO();//校正信息
        /**
         * This entry locates the extended block, which itself starts with EXTEND_PARAM_HEADER in
         * the IFR_OFF_LINE_PIC_FILE model.
         */
        @StructField(order = 12)
        public ST_OFF_LINE_DATA_INFO st_extend_param_info = new ST_OFF_LINE_DATA_INFO();//拓展数据

        @StructField(order = 13)
        public ST_OFF_LINE_DATA_INFO st_body_param_info = new ST_OFF_LINE_DATA_INFO();//人体测温规则配置信息
        @StructField(order = 14)
        public ST_OFF_LINE_DATA_INFO st_bios_info = new ST_OFF_LINE_DATA_INFO();//BIOS信息

        /**
         * A public no-argument constructor for reflective creation during unpacking.
         */
        public RAW_DATA_INFO_HEADER() {
        }
    }

    /**
     * Rawdata部分
     **/
    @StructClass
    public static class IFR_RAW_PACK_HEADER {
        /**
         * Five descriptor bytes and 3 reserved bytes (8), then width, height, rawToLen, tmDataLen
         * and totalLen (20 more), then the zoom ints and gain (12 more), giving 40 bytes in all.
         */
        @StructField(order = 0)
        public byte headerSize;       ///  报文头长度
        @StructField(order = 1)
        public byte occupyBits;        /// 占用位长
        @StructField(order = 2)
        public byte validBits;          /// 有效位长
        @StructField(order = 3)
        public byte viType;			/// 数据类型
        @StructField(order = 4)
        public byte compressedFormat;   // 压缩格式
        @StructField(order = 5)
        public byte[] reservd = new byte[3];    //预留字节
        @StructField(order = 6)
        public int width;            /// 宽
        @StructField(order = 7)
        public int height;           /// 高
        /**
         * Per the comments, this is the length after decompression, while totalLen is the overall
         * length. A compressed payload is therefore expected to be shorter than rawToLen.
         */
        @StructField(order = 8)
        public int rawToLen;    // 解析后（解压缩后）的长度
        @StructField(order = 9)
        public int tmDataLen;        /// 温度数据长度
        @StructField(order = 10)
        public int totalLen;         /// 总长度
        /**
         * Declared before the zoom fields but carries order 13, so gainVal is the last 4 bytes of
         * the header, after zoomRatio (11) and digitalZoomRatio (12).
         */
        @StructField(order = 13)
        public float gainVal;        /// 增益
        @StructField(order = 11)
        public int zoomRatio;       /// 变倍值
        @StructField(order = 12)
        public int digitalZoomRatio; /// 数字变倍值
    }

    @StructClass
    public static class STREAM_RT_DATA_INFO_S {
        /**
         * Three ints (12 bytes), the 16-byte DATE_TIME, then five ints (20 bytes), giving 48
         * bytes. The 48-byte streamRtDataInfoS blobs in the lite headers depend on this total.
         */
        @StructField(order = 0)
        public int dwRTDataType;    ///数据类型
        @StructField(order = 1)
        public int dwFrmNum;        ///图片帧号
        @StructField(order = 2)
        public int dwStdStamp;    /// 标准时间戳
        @StructField(order = 3)
        public DATE_TIME struTime = new DATE_TIME();
        /**
         * Order 8 moves dwChan to the very end, after dwFps, even though it is declared right
         * after struTime.
         */
        @StructField(order = 8)
        public int dwChan;           ///通道号
        @StructField(order = 4)
        public int dwWidth;         ///宽
        @StructField(order = 5)
        public int dwHeight;        ///高
        @StructField(order = 6)
        public int dwLen;           ///数据长度
        @StructField(order = 7)
        public int dwFps; ///帧率
    }

    /**
     * 全量数据帧补充信息
     **/
    @StructClass
    public static class STREAM_FS_SUPPLE_INFO_TEMP {
        /**
         * Four ints, 16 bytes. The lite headers split it into a 12-byte blob plus a separately
         * parsed dwIsFreezedata, which works because that field has the last order value here.
         */
        @StructField(order = 0)
        public int dwTmDataMode;     ///温度数据工作模式
        @StructField(order = 1)
        public int dwTmScale;        ///温度缩放
        @StructField(order = 2)
        public int dwTmOffset;    ///温度偏移量
        @StructField(order = 3)
        public int dwIsFreezedata;    /// 是否为冻结数据
    }

    /**
     * 标准时间
     **/
    @StructClass
    public static class DATE_TIME {
        /**
         * Eight signed shorts, 16 bytes. Each field ranges from -32768 to 32767, which covers
         * years and milliseconds alike.
         */
        @StructField(order = 0)
        public short wYear;// Year
        @StructField(order = 1)
        public short wMonth;// Month
        @StructField(order = 2)
        public short wDayOfWeek;// Weekorder
        @StructField(order = 3)
        public short wDay;//Day
        @StructField(order = 4)
        public short wHour;// Hour
        @StructField(order = 5)
        public short wMinute;// Minute
        @StructField(order = 6)
        public short wSecond;// Second
        @StructField(order = 7)
        public short wMillisecond;// Millisecond
    }

    /**
     * YUV数据帧信息
     **/
    @StructClass
    public static class RT_YUV_DATA_INFO_S {
        /**
         * Five ints (20 bytes) then DATE_TIME (16), giving 36 bytes, the size of the
         * rtYuvDataInfoS blob in the lite headers.
         */
        @StructField(order = 0)
        public int dwFrmNum;//帧号
        @StructField(order = 1)
        public int dwWidth;//宽
        @StructField(order = 2)
        public int dwHeight;//高
        @StructField(order = 3)
        public int dwLen;//数据长度
        @StructField(order = 4)
        public int dwStdStamp;//标准时间戳
        @StructField(order = 5)
        public DATE_TIME struTime;
    }

    /**
     * 红外坐标结构体
     **/
    @StructClass
    public static class IFR_POINT {
        /**
         * Two 4-byte ints, 8 bytes. VAC_POINT carries the same idea in 2-byte shorts.
         */
        @StructField(order = 0)
        public int x;//x轴坐标
        @StructField(order = 1)
        public int y;//y轴坐标
    }

    /**
     * 测温结果上传结构体
     **/
    @StructClass
    public static class IFR_REALTIME_TM_OUTCOME_UPLOAD_INFO {
        /**
         * Adds up to 4516 bytes: 96 bytes of settings, summary values, three point results and
         * counts, then 21 outcome records of 208 bytes (4368), then uploadType, 44 reserved bytes
         * and the CRC int.
         */
        @StructField(order = 0)
        public int enumTempUnit;			//温度单位
        @StructField(order = 1)
        public byte byRefTempkey;//反射温度key值
        @StructField(order = 2)
        public byte[] byRes1 = new byte[3];
        /**
         * Order 4 places fRefTemp after fDistance (order 3), although it is declared first.
         */
        @StructField(order = 4)
        public float fRefTemp;				//反射温度
        @StructField(order = 3)
        public float fDistance;			//距离
        @StructField(order = 5)
        public float fEmissionRate;		//发射率
        @StructField(order = 6)
        public float fEnvTemp;//环境温度
        @StructField(order = 7)
        public float fMinTmp;				//热成像区域中的最低温度值(单位:温度单位)
        @StructField(order = 8)
        public float fMaxTmp;				//热成像区域中的最高温度值(单位:温度单位)
        @StructField(order = 9)
        public float fAvrTmp;				//热成像区域中的平均温度值(单位:温度单位)
        /**
         * Three point-result slots of 8 bytes each, 24 in all. The elements start as null until
         * points are assigned.
         */
        @StructField(order = 10)
        public IFR_POINT[] ifrPointArr = new IFR_POINT[3];	//点测温结果

        @StructField(order = 11)
        public int u32TempMode;		//测温模式
        /**
         * Despite the byte-style name, these are five ints, which takes 20 bytes.
         */
        @StructField(order = 12)
        public int[] byRes = new int[5];
        /**
         * Four one-byte counters for valid point, box and line measurements and for the configured
         * total. The 21 outcome slots below bound how many records can back them.
         */
        @StructField(order = 13)
        public byte pointNum; /*有效点测温的个数*/
        @StructField(order = 14)
        public byte boxNum;   /*有效区域测温的个数*/
        @StructField(order = 15)
        public byte lineNum;   /*有效线测温的个数*/
        @StructField(order = 16)
        public byte total;   /* 测温配置个数*/
        @StructField(order = 17)
        public byte[] byReserved = new byte[8];
        /**
         * Fixed at 21 records of 208 bytes, 4368 bytes, no matter how many are in use.
         */
        @StructField(order = 18)
        public IFR_OUTCOME_INFO[] ifrOutcomeInfoArr = new IFR_OUTCOME_INFO[21];//测温配置结果
        @StructField(order = 19)
        public int uploadType;	/*上传类型*/
        @StructField(order = 20)
        public int[] res = new int[11];
        @StructField(order = 21)
        public int u32CrcVal;
    }

    /**
     * 测温结果上传结构体
     **/
    @StructClass
    public static class IFR_OUTCOME_INFO {
        /**
         * Adds up to 208 bytes once the order values are applied. The values differ from the
         * declaration sequence for the temperature fields, name, region type and diffTmp.
         */
        @StructField(order = 0)
        public byte enable;// 是否启用
        @StructField(order = 1)
        public byte regionld;//热成像区域ID
        @StructField(order = 2)
        public byte byRes[] = new byte[2];
        @StructField(order = 3)
        public int reftemp;//反射温度
        @StructField(order = 4)
        public byte[] reservedex = new byte[20];//预留
        @StructField(order = 5)
        public float f32Distance;//距离
        @StructField(order = 6)
        public byte[] u8res = new byte[1];
        @StructField(order = 7)
        public byte u8maxTmpStat;       //最大温度状态
        @StructField(order = 8)
        public byte u8minTmpStat;       //最小温度状态

        @StructField(order = 9)
        public byte u8avgTmpStat;       //平均温度状态

        /**
         * By order the floats run emissionRate (12), minTmp (13), maxTmp (14), avrTmp (15),
         * diffTmp (16). The file's declaration sequence does not show this.
         */
        @StructField(order = 14)
        public float maxTmp;//最高温
        @StructField(order = 13)
        public float minTmp;//最低温
        @StructField(order = 15)
        public float avrTmp;//平均温

        @StructField(order = 12)
        public float emissionRate;//发射率

        /**
         * Order 11 puts the 32-byte name after regiontype (order 10) and before emissionRate.
         */
        @StructField(order = 11)
        public byte name[] = new byte[32];//测温名称
        /**
         * Order 10 makes regiontype the first field after the three status bytes, at byte 36 of
         * the record.
         */
        @StructField(order = 10)
        public int regiontype;//区域属性
        /**
         * Two 8-byte start points come first, then the pointNum int, then twelve more points in
         * recod. That gives 14 point slots and 112 bytes of point data in all.
         */
        @StructField(order = 17)
        public IFR_POINT[] points = new IFR_POINT[2];//起点坐标，
        @StructField(order = 18)
        public int pointNum;
        @StructField(order = 19)
        public IFR_POINT[] recod = new IFR_POINT[12];//用来存储其它坐标
        /**
         * Declared last but carries order 16, so diffTmp sits right after avrTmp and ahead of the
         * point arrays.
         */
        @StructField(order = 16)
        public float diffTmp;
    }

    @StructClass
    public static class TVF_RECT {
        /**
         * Four ints, 16 bytes, giving a rectangle as corner coordinates plus width and height.
         */
        @StructField(order = 0)
        public int axis_x;      // 区域的X轴坐标
        @StructField(order = 1)
        public int axis_y;      // 区域的Y轴坐标
        @StructField(order = 2)
        public int width;       // 区域的宽度
        @StructField(order = 3)
        public int height;      // 区域的高度
    }

    /*逐像素点模块参数*/
    @StructClass
    public static class OFFLINE_TVF_MATCH_PARAMS_V0 {
        /**
         * Seven ints (28), the 32-int matrix (128), the rotation float (4), seven reserved ints
         * (28) and two resolution ints (8), giving 196 bytes.
         */
        @StructField(order = 0)
        public int af_back;//背景融合权重
        @StructField(order = 1)
        public int af_back_pre;//背景融合权重预算值
        @StructField(order = 2)
        public int af_cur_ratio;//背景融合权重输出结果比例值
        @StructField(order = 3)
        public int scale_hor;//水平放大系数
        @StructField(order = 4)
        public int scale_ver;//垂直放大系数
        @StructField(order = 5)
        public int offset_hor;//水平偏移量
        @StructField(order = 6)
        public int offset_ver;//垂直偏移量
        /**
         * 8 * 4 is a count of ints, so this matrix takes 128 bytes.
         */
        @StructField(order = 7)
        public int[] offset_mat = new int[8 * 4];//匹配关系矩阵
        @StructField(order = 8)
        public float rotate_angle;//旋转角度
        @StructField(order = 9)
        public int[] res = new int[7];
        @StructField(order = 10)
        public int resoulutionVIS;
        @StructField(order = 11)
        public int resoulutionTHM;
    }

    @StructClass
    public static class OFFLINE_TVF_FUSION_PARAMS_V0 {
        /**
         * The order values write expo_thr, pip_fusion_en, hpf_select, hpf_rad, shrink_thr, unlike
         * the declaration sequence. The record adds up to 11 ints, a 16-byte rect and 10 reserved
         * ints, which is 100 bytes.
         */
        @StructField(order = 1)
        public int pip_fusion_en;
        @StructField(order = 0)
        public int expo_thr;
        @StructField(order = 4)
        public int shrink_thr;
        @StructField(order = 2)
        public int hpf_select;
        @StructField(order = 3)
        public int hpf_rad;
        @StructField(order = 5)
        public int multiple;

        @StructField(order = 6)
        public int clip_multiple;
        @StructField(order = 7)
        public int low_info_ratio;
        @StructField(order = 8)
        public int lfc_low;
        @StructField(order = 9)
        public int lfc_high;
        @StructField(order = 10)
        public int proc_mode; //图像融合模式
        @StructField(order = 11)
        public TVF_RECT pip_rect = new TVF_RECT();   //pip融合区域
        @StructField(order = 12)
        public int[] res = new int[10];
    }

    @StructClass
    public static class OFFLINE_TVF_DENOISE_PARAMS_V0 {
        /**
         * The order values write gau_en, bilfillter_en, gau_c, bilfillter_rad, edge_thr, then 40
         * reserved bytes, giving 60 bytes in all.
         */
        @StructField(order = 0)
        public int gau_en;
        @StructField(order = 2)
        public int gau_c;
        @StructField(order = 1)
        public int bilfillter_en;
        @StructField(order = 4)
        public int edge_thr;
        @StructField(order = 3)
        public int bilfillter_rad;
        @StructField(order = 5)
        public int[] res = new int[10];
    }

    @StructClass
    public static class OFFLINE_DSP_FUSION_PARAMS_V0 {
        /**
         * Nests the three parameter blocks in sequence: 196 + 100 + 60 + 20 reserved bytes, giving
         * 376 bytes.
         */
        @StructField(order = 0)
        public OFFLINE_TVF_MATCH_PARAMS_V0 tvfMatchParam = new OFFLINE_TVF_MATCH_PARAMS_V0();//逐像素点模块参数
        @StructField(order = 1)
        public OFFLINE_TVF_FUSION_PARAMS_V0 tvfFusionParam = new OFFLINE_TVF_FUSION_PARAMS_V0();//融合效果参数
        @StructField(order = 2)
        public OFFLINE_TVF_DENOISE_PARAMS_V0 tvfDenoiseParam = new OFFLINE_TVF_DENOISE_PARAMS_V0();//降噪模块参数
        @StructField(order = 3)
        public int[] res = new int[5];
    }

    /**
     * 设备信息
     **/
    @StructClass
    public static class ST_OFF_LINE_DATA_DEVICE_INFO {
        /**
         * Model (64 bytes), serial (48), lens type byte, 3 reserved bytes, resolution int and an
         * 8-byte time, giving 128 bytes.
         */
        @StructField(order = 0)
        public byte[] dev_model = new byte[64];//产品型号
        @StructField(order = 1)
        public byte[] dev_serialno = new byte[48];//序列号
        @StructField(order = 2)
        public byte thermal_lens_type;//热成像镜头类型
        @StructField(order = 3)
        public byte[] res1 = new byte[3];
        @StructField(order = 4)
        public int resolution;//图像分辨率
        /**
         * A Java long, so this takes 8 bytes. Its unit and epoch are not fixed by this type.
         */
        @StructField(order = 5)
        public long time;//时间
    }

    @StructClass
    public static class OFFLINE_MACRO_MODE_PARAM {
        /**
         * By order: image_mode int, macro_mode_flag, the three lock bytes, then 16 reserved bytes,
         * giving 24 bytes.
         */
        @StructField(order = 0)
        public int image_mode;   //预览图像合成模式
        @StructField(order = 2)
        public byte temp_dis_lock;    //温度显示是否锁
        @StructField(order = 3)
        public byte optical_trans_lock;   //光透过率是否锁
        @StructField(order = 4)
        public byte temp_range_mode_lock; //测温量程模式是否锁
        /**
         * Order 1 places this flag directly after image_mode, ahead of the three lock bytes that
         * are declared before it.
         */
        @StructField(order = 1)
        public byte macro_mode_flag;//宏模式标志
        @StructField(order = 5)
        public byte[] res = new byte[16];
    }

    @StructClass
    public static class OFFLINE_ALOGRITHM_COMMON_VERSION {
        /**
         * Six single bytes plus 2 reserved bytes, giving 8 bytes.
         */
        @StructField(order = 0)
        public byte vMainID; // 主版本号
        @StructField(order = 1)
        public byte vSubID;// 次版本号
        @StructField(order = 2)
        public byte vModID;// 修改版本号
        /**
         * One signed byte, so values from 128 to 255 read as negative unless masked with & 0xFF.
         */
        @StructField(order = 3)
        public byte vYear;// 年
        @StructField(order = 4)
        public byte vMonth;// 月
        @StructField(order = 5)
        public byte vDay;// 日
        @StructField(order = 6)
        public byte[] res = new byte[2];// 预留
    }

    @StructClass
    public static class OFFLINE_IFR_ISP_CFG_FILE_INFO {
        /**
         * A 64-byte name, a version int and 8 reserved ints, giving 100 bytes.
         */
        @StructField(order = 0)
        public byte[] name = new byte[64];//IFR内置文件名称
        @StructField(order = 1)
        public int version;//版本号
        @StructField(order = 2)
        public int[] res = new int[8];//预留
    }

    //设备内置ISP版本信息
    @StructClass
    public static class OFFLINE_IFR_ISP_VERSION {
        /**
         * Holds an OFFLINE_ALOGRITHM_COMMON_VERSION (8 bytes) under the name dAzimuthAngle, then
         * the 100-byte file info and 32 reserved bytes, giving 140 bytes.
         */
        @StructField(order = 0)
        public OFFLINE_ALOGRITHM_COMMON_VERSION dAzimuthAngle = new OFFLINE_ALOGRITHM_COMMON_VERSION();//版本信息
        @StructField(order = 1)
        public OFFLINE_IFR_ISP_CFG_FILE_INFO CfgFileInfo = new OFFLINE_IFR_ISP_CFG_FILE_INFO();//IFR内置文件信息
        @StructField(order = 2)
        public int[] res = new int[8];//预留
    }

    @StructClass
    public static class EXTEND_GENERAL_INTO {//离线数据通用扩展信息
        /**
         * Adds up to 656 bytes once the order values are applied. That matches the 656-byte
         * extendGeneralInto blob in USB_THERMAL_STREAM_TEMP_YUV_OFFLINE_12_LITE, so any field
         * change here breaks that match.
         */
        @StructField(order = 0)
        public int super_resolution_mag;   //超分倍数
        @StructField(order = 1)
        public OFFLINE_IFR_ISP_VERSION ifrIspVersion = new OFFLINE_IFR_ISP_VERSION();   //ISP版本
        @StructField(order = 3)
        public float opticalTransmittance;            //光透过率
        /**
         * Order 2 puts temp_drift_type before opticalTransmittance (order 3), although it is
         * declared after it.
         */
        @StructField(order = 2)
        public int temp_drift_type;       //温漂类型
        @StructField(order = 4)
        public float humidity_temp;     //环境温度
        @StructField(order = 5)
        public byte b_humidity_temp_flag;    //环境温度标志
        @StructField(order = 6)
        public byte palette_operate_mode;     //合成图像数据模式
        @StructField(order = 7)
        public byte isp_operate_mode;     //ISP操作模式
        @StructField(order = 8)
        public byte b_add_multi_factor;     //是否使用增益补偿系数
        @StructField(order = 9)
        public OFFLINE_MACRO_MODE_PARAM macro_mode_param = new OFFLINE_MACRO_MODE_PARAM();
        @StructField(order = 10)
        public byte[] dev_real_serial = new byte[32];         //设备序列号
        /**
         * The next five fields are declared in reverse: by order the record runs object_distance
         * (11), pixel_size (12), focus_distance (13), optical_temp (14), then this 28-byte block
         * (15).
         */
        @StructField(order = 15)
        public OFFLINE_TEMP_MOVEMENT_COMPA_CFG movement_compa_cfg = new OFFLINE_TEMP_MOVEMENT_COMPA_CFG();//微扰动参数
        @StructField(order = 14)
        public float optical_temp;   //可见光测温
        @StructField(order = 13)
        public float focus_distance;  //聚焦距离
        @StructField(order = 12)
        public int pixel_size;        //像元大小
        @StructField(order = 11)
        public float object_distance; //目标距离
        @StructField(order = 16)
        public int display_width;         // 显示区域的宽
        @StructField(order = 17)
        public int display_height;        // 显示区域的高
        /**
         * The range floats are also reversed: after isp_super_param (18) and blending_param (19)
         * the order runs aboveMaxRangeTemp, underMinRangeTemp, maxRangeTemp, minRangeTemp.
         */
        @StructField(order = 23)
        public float minRangeTemp;
        @StructField(order = 22)
        public float maxRangeTemp;

        @StructField(order = 21)
        public float underMinRangeTemp;
        @StructField(order = 20)
        public float aboveMaxRangeTemp;

        @StructField(order = 18)
        public TEMP_ISP_SUPER_PARAM isp_super_param = new TEMP_ISP_SUPER_PARAM(); //超分参数
        @StructField(order = 19)
        public TEMP_BLENDING_PARAM blending_param = new TEMP_BLENDING_PARAM(); //融合相关参数

        @StructField(order = 24)
        public float angle_view_of_len;   //镜头视角
        @StructField(order = 25)
        public byte[] firmware_version = new byte[64];    //固件版本
        @StructField(order = 26)
        public byte[] fpga_version = new byte[32];        //FPGA版本
        @StructField(order = 27)
        public byte[] vca_version = new byte[32];         //vca版本

        @StructField(order = 28)
        public int mt_result_version;     //测温结果结构版本
        /**
         * The last 32 bytes of the 656-byte record.
         */
        @StructField(order = 29)
        public LEN_CALIB_ADD_MULTI_FACTOR calib_add_multi_factor = new LEN_CALIB_ADD_MULTI_FACTOR(); //增益补偿
    }

    /**
     * 增益补偿系数
     **/
    @StructClass
    public static class LEN_CALIB_ADD_MULTI_FACTOR {
        /**
         * Two arrays of four ints, 32 bytes.
         */
        @StructField(order = 0)
        public int[] s32TransCoeff = new int[4];
        @StructField(order = 1)
        public int[] s32OffsetCoeff = new int[4];
    }

    /**
     * 温升规则
     **/
    @StructClass
    public static class EXTEND_TEMP_RISE_PARAM {
        /**
         * Enable byte, 3 reserved bytes, type int, 16 ints of coefficients and three more ints,
         * giving 84 bytes.
         */
        @StructField(order = 0)
        public byte bEnabled; /**<  是否启用<*/
        @StructField(order = 1)
        public byte[] res = new byte[3]; /**< 预留字段*/
        @StructField(order = 2)
        public int eType; /**< 比较类型<*/
        /**
         * Stored as ints despite the f prefix, so any scaling to a fractional value happens
         * outside this type.
         */
        @StructField(order = 3)
        public int[] fRiseTempCompCoeff = new int[16];/**< 温度补偿系数<*/
        @StructField(order = 4)
        public int fMaxTemperatureRise; /**< 最大温升<*/
        @StructField(order = 5)
        public int fColdStartRate;/**< 冷启动线性系数<*/
        @StructField(order = 6)
        public int fColdStartRise;/**< 冷启动温升<*/

    }

    /**
     * 地理结构体
     **/

    @StructClass
    public static class ELECTRONIC_COMPASS {
        /**
         * A single 8-byte double.
         */
        @StructField(order = 0)
        public double dAzimuthAngle; /**<  方位角<*/
    }

    @StructClass
    public static class GPS_INFO {
        /**
         * By order this record runs dLongitude, then res, then iAltitude, giving 8 + 8 + 4 = 20
         * bytes.
         */
        @StructField(order = 1)
        public double res; /**< 预留*/
        @StructField(order = 0)
        public double dLongitude; /**<  经度<*/
        @StructField(order = 2)
        public int iAltitude;/**< 海拔高度<*/
    }

    @StructClass
    public static class EXTEND_GEOGRAPHY_INFO {
        /**
         * GPS (20 bytes), compass (8) and 8 reserved ints (32), giving 60 bytes.
         */
        @StructField(order = 0)
        public GPS_INFO gps_info = new GPS_INFO();
        @StructField(order = 1)
        public ELECTRONIC_COMPASS compass = new ELECTRONIC_COMPASS();
        @StructField(order = 2)
        public int[] res = new int[8]; /**< 预留字段*/
    }

    /**
     * 温差规则
     **/
    @StructClass
    public static class EXTEND_DIFF_TEMP_PARAM {
        /**
         * Count byte and 3 reserved bytes, four 164-byte rules and the 28-byte interval block,
         * giving 688 bytes.
         */
        @StructField(order = 0)
        public byte diff_alarm_cnt; /**<  温差报警规则数量<*/
        @StructField(order = 1)
        public byte[] res = new byte[3]; /**< 预留字段*/
        /**
         * Four fixed slots; diff_alarm_cnt tells how many hold rules, and the array cannot back a
         * count above 4.
         */
        @StructField(order = 2)
        public OFFLINE_SINGLE_TEMPDIFF_CFG[] diff_temp_alarm = new OFFLINE_SINGLE_TEMPDIFF_CFG[4]; /**< 温差规则<*/
        @StructField(order = 3)
        public OFFLINE_DIFF_TEMP_INTERVAL diff_temp_interval_info = new OFFLINE_DIFF_TEMP_INTERVAL(); /**<  波段信息<*/
    }

    /**
     * ST_OFF_LINE_EXTEND_PARAM
     **/
    @StructClass
    public static class ST_OFF_LINE_EXTEND_PARAM {

        /**
         * Five pairs, each a 28-byte ST_OFF_LINE_DATA_HEAD followed by its block, in the sequence
         * of type codes 0x0B to 0x0F. The block sizes are 48, 688, 60, 84 and 656 bytes.
         */
        @StructField(order = 0)
        public ST_OFF_LINE_DATA_HEAD stOffLineDataHead_FUSE = new ST_OFF_LINE_DATA_HEAD();
        @StructField(order = 1)
        public EXTEND_FUSE_RESOLUTION_INFO fuse_resolution_info = new EXTEND_FUSE_RESOLUTION_INFO();

        @StructField(order = 2)
        public ST_OFF_LINE_DATA_HEAD stOffLineDataHead_DIFF = new ST_OFF_LINE_DATA_HEAD();
        @StructField(order = 3)
        public EXTEND_DIFF_TEMP_PARAM diff_temp_param = new EXTEND_DIFF_TEMP_PARAM();

        @StructField(order = 4)
        public ST_OFF_LINE_DATA_HEAD stOffLineDataHead_GEOGRAPHY = new ST_OFF_LINE_DATA_HEAD();
        @StructField(order = 5)
        public EXTEND_GEOGRAPHY_INFO geography_info = new EXTEND_GEOGRAPHY_INFO();

        @StructField(order = 6)
        public ST_OFF_LINE_DATA_HEAD stOffLineDataHead_TEMP = new ST_OFF_LINE_DATA_HEAD();
        @StructField(order = 7)
        public EXTEND_TEMP_RISE_PARAM temp_rise_param = new EXTEND_TEMP_RISE_PARAM();

        @StructField(order = 8)
        public ST_OFF_LINE_DATA_HEAD stOffLineDataHead_GENERAL = new ST_OFF_LINE_DATA_HEAD();
        @StructField(order = 9)
        public EXTEND_GENERAL_INTO general_info = new EXTEND_GENERAL_INTO();
    }

    @StructClass
    public static class ST_OFF_LINE_EXTEND_PARAM_OLD {
        /**
         * Status byte, 3 reserved bytes, eight presence-flag bytes and 4 reserved flag bytes make
         * 16 bytes, then the 48-byte fuse resolution block follows.
         */
        @StructField(order = 0)
        public byte status;
        @StructField(order = 1)
        public byte[] res1 = new byte[3];
        @StructField(order = 2)
        public byte has_resulotion_fuse_flag;             //是否有融合相关信息
        @StructField(order = 3)
        public byte has_diff_param_flag;              //是否有温差相关信息
        @StructField(order = 4)
        public byte has_grography_flag;               //是否有地理相关信息
        @StructField(order = 5)
        public byte has_rise_param_flag;              //是否有温升相关信息

        @StructField(order = 6)
        public byte has_general_info_flag;            //是否有通用相关信息
        @StructField(order = 7)
        public byte has_diagnosis_result_info_flag;   //是否有诊断规则相关信息
        @StructField(order = 8)
        public byte has_client_fusion_bin_flag;       //是否有客户端融合文件
        @StructField(order = 9)
        public byte has_client_isp_bin_flag;          //是否有客户端ISP文件
        @StructField(order = 10)
        public byte[] res_flag = new byte[4];//保留标记位
        @StructField(order = 11)
        public EXTEND_FUSE_RESOLUTION_INFO fuse_resolution_info = new EXTEND_FUSE_RESOLUTION_INFO();
    }

    /**
     * BODY参数
     **/
    @StructClass
    public static class ST_OFF_LINE_DATA_BODY_PARAM {
        /**
         * Four single bytes, four floats, a sensor type int and 64 reserved bytes, giving 88
         * bytes.
         */
        @StructField(order = 0)
        public byte iCompenMode; ////补偿模式
        @StructField(order = 1)
        public byte iDebugCmd;       //调试命令
        @StructField(order = 2)
        public byte bEnable; //补偿是否生效
        @StructField(order = 3)
        public byte temp_mode;
        @StructField(order = 4)
        public float f32ManualBodyDiffTemp; ///< 手动补偿范围
        @StructField(order = 5)
        public float f32AutoBodyDiffTemp; ///< 自动人体温升补偿值
        @StructField(order = 6)
        public float f32AutoExtEnvTemp; ///< 自动外置环境补偿值
        @StructField(order = 7)
        public float f32AutoSmartCorrenctioonTemp; ///< 自动智能校正值
        @StructField(order = 8)
        public int env_temp_sensor_type;       // 外置环境传感器类型
        @StructField(order = 9)
        public byte[] res = new byte[64];
    }

    @StructClass
    public static class ST_OFF_LINE_DATA_BIOS_INFO {
        /**
         * A fixed 512-byte block.
         */
        @StructField(order = 0)
        public byte[] bios = new byte[512];
    }

    /**
     * 音频测温备注信息
     **/
    @StructClass
    public static class ST_OFF_LINE_AUDIO_INFO {
        /**
         * Three single bytes and 13 reserved bytes, giving 16 bytes.
         */
        @StructField(order = 0)
        public byte audioType;            //格式
        @StructField(order = 1)
        public byte audio_bitrate;        //位率
        @StructField(order = 2)
        public byte audio_samplerate;         //采样率
        @StructField(order = 3)
        public byte[] res = new byte[13];
    }

    @StructClass
    public static class OFFLINE_CLIENT_ISP_BIN {
        /**
         * A length int followed by the file bytes. The data array starts empty, so it carries
         * nothing until an array of isp_file_length bytes is assigned.
         */
        @StructField(order = 0)
        public int isp_file_length;         // isp_bin 文件数据总长度
        @StructField(order = 1)
        public byte[] isp_file_address = new byte[0]; // isp_bin 文件数据
    }

    @StructClass
    public static class OFFLINE_CLIENT_FUSION_BIN {
        /**
         * Same pattern as OFFLINE_CLIENT_ISP_BIN: length first, then a data array that starts
         * empty.
         */
        @StructField(order = 0)
        public int fusion_file_length;         // fusion_bin 文件数据总长度
        @StructField(order = 1)
        public byte[] fusion_file_address = new byte[0]; // fusion_bin 文件数据
    }

    /**
     * 诊断规则映射
     **/
    @StructClass
    public static class DIAGNOSE_RULE_MAP {
        /**
         * Two index bytes and 2 reserved bytes, giving 4 bytes per mapping.
         */
        @StructField(order = 0)
        public byte rule_idx;
        @StructField(order = 1)
        public byte rule_subordinate_id;
        @StructField(order = 2)
        public byte[] res = new byte[2];
    }

    @StructClass
    public static class DIAG_FORMULA_ITEM_FUN {
        /**
         * Two shorts, 4 bytes.
         */
        @StructField(order = 0)
        public short type;
        @StructField(order = 1)
        public short param_num;
    }

    @StructClass
    public static class DIAG_FORMULA_ITEM_TEMP_RULE_VAR {
        /**
         * Two shorts, two bytes and 2 reserved bytes, giving 8 bytes.
         */
        @StructField(order = 0)
        public short id;
        @StructField(order = 1)
        public short temp_type;
        @StructField(order = 2)
        public byte group_id;
        @StructField(order = 3)
        public byte cap_pos_idx;
        @StructField(order = 4)
        public byte[] res = new byte[2];
    }

    /**
     * 诊断公式项
     **/
    @StructClass
    public static class DIAG_FORMULA_ITEM {
        /**
         * Three single bytes, an 8-byte double, the 8-byte rule variable, a symbol int and the
         * 4-byte function, giving 27 bytes. The double therefore begins at byte 3 of the record.
         */
        @StructField(order = 0)
        public byte idx;
        @StructField(order = 1)
        public byte type;
        @StructField(order = 2)
        public byte res;
        @StructField(order = 3)
        public double con_val;
        @StructField(order = 4)
        public DIAG_FORMULA_ITEM_TEMP_RULE_VAR temp_rule = new DIAG_FORMULA_ITEM_TEMP_RULE_VAR();
        @StructField(order = 5)
        public int symbol;
        @StructField(order = 6)
        public DIAG_FORMULA_ITEM_FUN fun = new DIAG_FORMULA_ITEM_FUN();
    }

    /**
     * 诊断公式
     **/
    @StructClass
    public static class DIAG_FORMULA {
        /**
         * Four header bytes plus 50 items of 27 bytes, giving 1354 bytes. item_num tells how many
         * items are in use out of the 50 slots.
         */
        @StructField(order = 0)
        public byte type;
        @StructField(order = 1)
        public byte item_num;
        @StructField(order = 2)
        public byte[] res = new byte[2];
        @StructField(order = 3)
        public DIAG_FORMULA_ITEM[] item = new DIAG_FORMULA_ITEM[50];
    }

    /**
     * 诊断结果信息
     **/
    @StructClass
    public static class DIAGNOSIS_RESULT_INFO {
        /**
         * Mode int, three 1354-byte formulas, result int, 21 four-byte rule maps and 279 reserved
         * ints, giving 5270 bytes.
         */
        @StructField(order = 0)
        public int diag_mode;
        @StructField(order = 1)
        public DIAG_FORMULA diag_formula_emergency = new DIAG_FORMULA();
        @StructField(order = 2)
        public DIAG_FORMULA diag_formula_severe = new DIAG_FORMULA();
        @StructField(order = 3)
        public DIAG_FORMULA diag_formula_general = new DIAG_FORMULA();
        @StructField(order = 4)
        public int diag_result;
        @StructField(order = 5)
        public DIAGNOSE_RULE_MAP[] diagnose_rule_map = new DIAGNOSE_RULE_MAP[21];
        @StructField(order = 6)
        public int[] res = new int[279];
    }

    /**
     * 比较规则
     **/
    @StructClass
    public static class OFFLINE_SINGLE_TEMPDIFF_CFG {
        /**
         * Six bytes, a 2-byte custom type, one byte and 3 reserved bytes (12), three ints (12), a
         * 128-byte name and 3 reserved ints (12), giving 164 bytes.
         */
        @StructField(order = 0)
        public byte rule_id; /**<  规则ID<*/
        @StructField(order = 1)
        public byte rule_enable; /**< 当前规则是否生效<*/
        @StructField(order = 2)
        public byte alarm_enable;/**< 当前报警是否生效<*/
        @StructField(order = 3)
        public byte rule_idx1;/**< 被比较规则索引<*/
        @StructField(order = 4)
        public byte rule_idx2;/**< 被比较规则索引<*/
        @StructField(order = 5)
        public byte alarm_type; /**< 报警类型<*/
        @StructField(order = 6)
        public byte[] custom_alarm_type = new byte[2]; /**<  自定义报警规则<*/
        @StructField(order = 7)
        public byte alarm_rule; /**<  差值上下限<*/

        @StructField(order = 8)
        public byte[] res1 = new byte[3]; /**< 预留字段<*/
        @StructField(order = 9)
        public int fixed_temp;
        @StructField(order = 10)
        public int alarm_temp; /**< 报警值<*/
        @StructField(order = 11)
        public int alert_temp; /**< 预警值<*/
        @StructField(order = 12)
        public byte[] rule_name = new byte[128]; /**< 规则名称<*/
        @StructField(order = 13)
        public int[] res = new int[3]; /**< 保留字段<*/

    }

    /**
     * 温差配置
     **/
    @StructClass
    public static class OFFLINE_DIFF_TEMP_INTERVAL {
        /**
         * Three interval ints and 4 reserved ints, giving 28 bytes.
         */
        @StructField(order = 0)
        public int[] temp_interval = new int[3];/**< 温度间隔<*/
        @StructField(order = 1)
        public int[] res = new int[4];
    }

    /**
     * 文本备注信息
     **/
    @StructClass
    public static class OFFLINE_TEXT_INFO {
        /**
         * The 16-byte config is followed directly by the data, with no length field in between.
         * OFFLINE_TEXT_INFO_V2 differs by carrying text_file_length before the data.
         */
        @StructField(order = 0)
        public ST_OFF_LINE_TEXT_INFO text_file_cfg = new ST_OFF_LINE_TEXT_INFO(); ///<  文本文件配置<*/
        /**
         * Starts empty, so a reader has to size it from a length found elsewhere, such as the
         * section header's data_len.
         */
        @StructField(order = 1)
        public byte[] text_file_data = new byte[0]; ///< 文本文件数据<*/
    }

    @StructClass
    public static class ST_OFF_LINE_TEXT_INFO {
        /**
         * A one-byte charset selector. The mapping from its values to charsets is not defined in
         * this type.
         */
        @StructField(order = 0)
        public byte CharacterSet; ///< 字符集<*/
        @StructField(order = 1)
        public byte[] res = new byte[15]; ///< 预留<*/
    }

    /**
     * 图片标识
     **/
    @StructClass
    public static class ST_OFF_LINE_PIC_FORM_INFO {
        /**
         * Exactly 16 bytes, the same length as OFFLINE_PIC_IDENTIFY_BYTES, so a byte-for-byte
         * comparison with Arrays.equals checks the identify string.
         */
        @StructField(order = 0)
        public byte[] offline_pic_identify = new byte[16]; ///< 图片标识 OFFLINE_PIC_IDENTIFY<*/
    }

    /**
     * 离线测温配置
     **/
    @StructClass
    public static class OFFLINE_TEMP_MEASURE_CFG {
        /**
         * Adds up to 2072 bytes: control config 64, rule config 1936, AGC 12, palette byte plus 3
         * reserved bytes 4, extension 56. The 2072-byte tempMeasureCfg blobs in the lite headers
         * rely on this total.
         */
        @StructField(order = 0)
        public OFFLINE_TEMP_CTRL_CFG temp_ctrl_cfg = new OFFLINE_TEMP_CTRL_CFG(); //温度的全局设置
        @StructField(order = 1)
        public OFFLINE_TEMP_RULE_CFG temp_rule_cfg = new OFFLINE_TEMP_RULE_CFG(); //测温规则与ROI
        @StructField(order = 2)
        public OFFLINE_AGC_PARAM agc_param = new OFFLINE_AGC_PARAM();         //AGC控制参数配置
        @StructField(order = 3)
        public byte paletteMode;                    //调色板模式
        @StructField(order = 4)
        public byte[] res = new byte[3];
        @StructField(order = 5)
        public OFFLINE_TEMP_CTRL_CFG_EXT_DATA temp_ctrl_cfg_ext_data = new OFFLINE_TEMP_CTRL_CFG_EXT_DATA();
    }

    @StructClass
    public static class OFFLINE_TEMP_CTRL_CFG_EXT_DATA {
        /**
         * Two floats and 12 reserved ints, giving 56 bytes.
         */
        @StructField(order = 0)
        public float temprange_high_temperature;  ///自定义量程 高温档
        @StructField(order = 1)
        public float temprange_low_tempeture;     ///自定义量程  低温档
        @StructField(order = 2)
        public int[] reserved = new int[12]; ///< 预留<*/
    }

    @StructClass
    public static class TEMP_ISP_SUPER_PARAM {
        /**
         * A mode int, 32 parameter ints and 10 reserved ints, giving 172 bytes.
         */
        @StructField(order = 0)
        public int isp_super_mode;//超分模式
        @StructField(order = 1)
        public int isp_super_param[] = new int[32];//超分参数
        @StructField(order = 2)
        public int res[] = new int[10];//预留
    }

    @StructClass
    public static class TEMP_ISP_AI_SUPER_PARAM {
        /**
         * Three ints, giving 12 bytes.
         */
        @StructField(order = 0)
        public int isp_ai_super_width;
        @StructField(order = 1)
        public int isp_ai_super_height;
        @StructField(order = 2)
        public int ai_super_magnification;  //AI超分倍数
    }

    @StructClass
    public static class TEMP_BLENDING_PARAM {
        /**
         * Two ints and 6 reserved ints, giving 32 bytes.
         */
        @StructField(order = 0)
        public int blending_en; //是否启用了blending渲染
        @StructField(order = 1)
        public int cur_vis_degree;  //当前的vis渲染强度
        @StructField(order = 2)
        public int res[] = new int[6];
    }

    @StructClass
    public static class VAC_POINT {
        /**
         * Two signed shorts, 4 bytes, so each coordinate is limited to -32768 to 32767, narrower
         * than IFR_POINT's ints.
         */
        @StructField(order = 0)
        public short x;
        @StructField(order = 1)
        public short y;
    }

    @StructClass
    public static class OFFINE_POLYGON {
        /**
         * A 4-byte count plus ten 4-byte points, giving 44 bytes. point_num tells how many of the
         * MAX_REGION_POINT_NUM slots are used.
         */
        @StructField(order = 0)
        public int point_num;//边数量
        @StructField(order = 1)
        public VAC_POINT[] vac_point = new VAC_POINT[MAX_REGION_POINT_NUM];

    }

    @StructClass
    public static class OFFLINE_SIGNLE_TEMP_RULE_CFG {
        /**
         * Four single bytes, a 32-byte name, three floats (12) and the 44-byte polygon, giving 92
         * bytes per rule.
         */
        @StructField(order = 0)
        public byte rule_idx; /**< 编号<*/
        @StructField(order = 1)
        public byte rule_enable; /**< 启动状态<*/
        @StructField(order = 2)
        public byte region_type; /**< 区域类型<*/
        @StructField(order = 3)
        public byte reflect_temp_enable; /**< 是否启动了反射温度<*/
        @StructField(order = 4)
        public byte[] rule_name = new byte[32];/**< 名字<*/
        @StructField(order = 5)
        public float emission_ratio; /**< 发射率<*/
        @StructField(order = 6)
        public float distance; /**< 距离<*/
        @StructField(order = 7)
        public float reflect_temp; /**< 反射温度<*/
        @StructField(order = 8)
        public OFFINE_POLYGON polygon = new OFFINE_POLYGON();
    }

    @StructClass
    public static class OFFLINE_SPI_POINT_THM_CFG {
        /**
         * Flag byte, 3 reserved bytes, two floats and three 4-byte point params, giving 24 bytes.
         */
        @StructField(order = 0)
        public byte reflect_temp_enable; /**< 是否启动了反射温度<*/
        @StructField(order = 1)
        public byte[] res = new byte[3];
        @StructField(order = 2)
        public float reflect_temp; /**< 反射温度<*/
        @StructField(order = 3)
        public float distance; /**< 距离<*/
        @StructField(order = 4)
        public OFFLINE_SPI_POINT_PARAM[] spi_point_param = new OFFLINE_SPI_POINT_PARAM[3];
    }

    @StructClass
    public static class OFFLINE_SPI_POINT_PARAM {
        /**
         * Two flag bytes and 2 reserved bytes, giving 4 bytes.
         */
        @StructField(order = 0)
        public byte bEnable; // 是否启用
        @StructField(order = 1)
        public byte bShow; // 显示
        @StructField(order = 2)
        public byte[] res = new byte[2];
    }

    @StructClass
    public static class OFFLINE_TEMP_CTRL_CFG {
        /**
         * Twelve one-byte settings, four 4-byte values, the 24-byte SPI point config and the
         * 12-byte alarm colour config, giving 64 bytes.
         */
        @StructField(order = 0)
        public byte enable; /**< 测温是否启用<*/
        @StructField(order = 1)
        public byte stream_with_temp; /**< 码流中是否叠加显示温度信息<*/
        @StructField(order = 2)
        public byte capture_with_temp; /**< 抓拍图片中是否叠加显示温度信息<*/
        @StructField(order = 3)
        public byte temp_range_idx; /**< 当前测温量程档位<*/
        @StructField(order = 4)
        public byte temp_unit;     /**< 测温温度单位<*/
        @StructField(order = 5)
        public byte raw_upload_interval;/**< 测温原始数据流上传间隔<*/
        @StructField(order = 6)
        public byte stream_with_raw; /**< 码流是否带原始数据<*/
        @StructField(order = 7)
        public byte temp_line_mode;/**< 温度折线图模式<*/
        @StructField(order = 8)
        public byte image_mode; /**< 预览图像合成模式<*/
        @StructField(order = 9)
        public byte distance_unit;/**< 距离单位<*/
        @StructField(order = 10)
        public byte sse_enable;
        @StructField(order = 11)
        public byte res;
        @StructField(order = 12)
        public float emission_ratio; /**< 发射率<*/
        @StructField(order = 13)
        public float enviro_temp; /**< 当前环境温度<*/
        /**
         * An int, unlike the float temperatures around it, so it is read with integer semantics.
         */
        @StructField(order = 14)
        public int humidity_temp; /**< 湿度环境温度<*/
        @StructField(order = 15)
        public float correct_temp; /**<  校正温度<*/
        @StructField(order = 16)
        public OFFLINE_SPI_POINT_THM_CFG spi_point_thm_cfg = new OFFLINE_SPI_POINT_THM_CFG(); /**<  与spi点有关的配置<*/
        @StructField(order = 17)
        public OFFLINE_ALARM_COLOR_CFG alarm_color_cfg = new OFFLINE_ALARM_COLOR_CFG(); /**<  预警颜色配置<*/

    }

    @StructClass
    public static class OFFLINE_TEMP_RULE_CFG {
        /**
         * Four count bytes and 21 rule records of 92 bytes, giving 1936 bytes. Per the comment, at
         * most 21 rules exist, so the four counts together cannot exceed the array.
         */
        @StructField(order = 0)
        public byte point_rule_cnt; /**<  设备配置的点规则数量 >*/
        @StructField(order = 1)
        public byte line_rule_cnt; /**<  设备配置的线规则数量<*/
        @StructField(order = 2)
        public byte polygon_rule_cnt; /**<  设备配置的面规则数量 <*/
        @StructField(order = 3)
        public byte ellipse_rule_cnt; /**<  设备配置的椭圆规则数量 <*/
        @StructField(order = 4)
        public OFFLINE_SIGNLE_TEMP_RULE_CFG[] signle_temp_rule_cfg = new OFFLINE_SIGNLE_TEMP_RULE_CFG[21]; /**< 最多21条测温规则<*/
    }

    @StructClass
    public static class OFFLINE_ALARM_COLOR_CFG {
        /**
         * Type byte, 3 reserved bytes and two floats, giving 12 bytes.
         */
        @StructField(order = 0)
        public byte color_type; /**<  颜色类型>*/
        @StructField(order = 1)
        public byte[] res = new byte[3]; /**<  预留>*/
        @StructField(order = 2)
        public float high_temperture; /**<  上限温度 >*/
        @StructField(order = 3)
        public float low_temperture; /**<  下限温度 >*/
    }

    @StructClass
    public static class OFFLINE_AGC_PARAM {
        /**
         * Two mode bytes, 2 reserved bytes and two floats, giving 12 bytes.
         */
        @StructField(order = 0)
        public byte temp_agc_mode; /**< 温度控制模式<*/
        @StructField(order = 1)
        public byte isp_agc_mode; /**< 输出增益控制模式<*/
        @StructField(order = 2)
        public byte[] temp_agc_res = new byte[2];
        @StructField(order = 3)
        public float highTemperature;
        @StructField(order = 4)
        public float lowTemperature;
    }

    @StructClass
    public static class OFFLINE_CALIBRATION_INFO_V2 {
        /**
         * A 16-byte config, a file count, then a one-slot array of calibration files.
         */
        @StructField(order = 0)
        public ST_OFF_LINE_CALIBRATION_INFO calibration_file_cfg = new ST_OFF_LINE_CALIBRATION_INFO();
        @StructField(order = 1)
        public int calibration_file_cnt;
        /**
         * One slot, so calibration_file_cnt above 1 has no room here.
         */
        @StructField(order = 2)
        public OFFLINE_CALIBRATION_FILE[] calibration_file = new OFFLINE_CALIBRATION_FILE[1];
    }

    @StructClass
    public static class ST_OFF_LINE_CALIBRATION_INFO {
        @StructField(order = 0)
        public byte[] res = new byte[16]; ///< 预留<*/
    }

    @StructClass
    public static class OFFLINE_CALIBRATION_FILE {
        /**
         * Length first, then the file bytes, which start as an empty array until sized to
         * calibration_file_length.
         */
        @StructField(order = 0)
        public int calibration_file_length;
        @StructField(order = 1)
        public byte[] calibration_file_address = new byte[0];
    }

    @StructClass
    public static class OFFLINE_CALIBRATION_INFO {
        /**
         * Only a byte array with no length field, so its size has to come from the enclosing
         * section header.
         */
        @StructField(order = 0)
        public byte[] calibration_file = new byte[0]; ///< 校正信息<*/
    }

    /**
     * 备注文本信息
     **/
    @StructClass
    public static class OFFLINE_TEXT_INFO_V2 {
        /**
         * Like OFFLINE_TEXT_INFO but with text_file_length between the config and the data, which
         * lets the data be sized from the record itself.
         */
        @StructField(order = 0)
        public ST_OFF_LINE_TEXT_INFO text_file_cfg = new ST_OFF_LINE_TEXT_INFO();
        @StructField(order = 1)
        public int text_file_length;
        @StructField(order = 2)
        public byte[] text_file_address = new byte[0];
    }

    @StructClass
    public static class OFFLINE_AUDIO_INFO_V2 {
        /**
         * The audio counterpart of OFFLINE_TEXT_INFO_V2: a 16-byte audio config, a length int,
         * then data that starts empty.
         */
        @StructField(order = 0)
        public ST_OFF_LINE_AUDIO_INFO audio_file_cfg = new ST_OFF_LINE_AUDIO_INFO();
        @StructField(order = 1)
        public int audio_file_length;
        @StructField(order = 2)
        public byte[] audio_file_address = new byte[0];
    }

    @StructClass
    public static class OFFLINE_AUDIO_INFO {
        /**
         * No length field between config and data, unlike OFFLINE_AUDIO_INFO_V2.
         */
        @StructField(order = 0)
        public ST_OFF_LINE_AUDIO_INFO audio_file_cfg = new ST_OFF_LINE_AUDIO_INFO(); ///<  音频文件配置<*/
        @StructField(order = 1)
        public byte[] audio_file_data = new byte[0]; ///< 音频文件数据<*/
    }

    @StructClass
    public static class OFFLINE_RAWDATA_INFO {
        /**
         * The 40-byte IFR_RAW_PACK_HEADER followed by the raw bytes, which start empty until
         * sized, presumably from the header's length fields.
         */
        @StructField(order = 0)
        public IFR_RAW_PACK_HEADER ifr_raw_pack_header = new IFR_RAW_PACK_HEADER();
        @StructField(order = 1)
        public byte[] raw_data_buf = new byte[0];///<   raw原数据
    }

    @StructClass
    public static class OFFLINE_JPEG_INFO {
        /**
         * Length int, then JPEG bytes that start empty until sized to length.
         */
        @StructField(order = 0)
        public int length;
        @StructField(order = 1)
        public byte[] data_buf = new byte[0];
    }

    /**
     * 微扰动参数
     **/
    @StructClass
    public static class OFFLINE_TEMP_MOVEMENT_COMPA_CFG {
        /**
         * Three ints and 4 reserved ints, giving 28 bytes.
         */
        @StructField(order = 0)
        public int referency_gray;  //基准像素的RAW值
        @StructField(order = 1)
        public int primary_term_correction; //一次项系数
        @StructField(order = 2)
        public int secondary_term_correction;   //二次项系数
        @StructField(order = 3)
        public int res[] = new int[4];
    }

    /**
     * 离线数据头
     **/
    @StructClass
    public static class ST_OFF_LINE_DATA_HEAD {
        /**
         * Magic, length and version ints plus 4 reserved ints, giving 28 bytes. magic_head is
         * where a *_MAGIC_HEAD value is compared, and data_len sizes the block that follows.
         */
        @StructField(order = 0)
        public int magic_head;
        @StructField(order = 1)
        public int data_len;
        @StructField(order = 2)
        public int version;
        @StructField(order = 3)
        public int res[] = new int[4];
    }

    //离线图片文件
    @StructClass
    public static class IFR_OFF_LINE_PIC_FILE {
        /**
         * Order 2, so the magic number is written after the two JPEG arrays (orders 0 and 1), even
         * though it is declared first.
         */
        @StructField(order = 2)
        public int magicNumber;///<一、二代魔数
        /**
         * Both JPEG arrays start empty, and a JPEG's length is not fixed, so they have to be given
         * their real lengths before this model can carry image bytes.
         */
        @StructField(order = 0)
        public byte[] firJpegData = new byte[0];///< FIR_JPEG图片
        @StructField(order = 1)
        public byte[] visJpegData = new byte[0];///< 可见光JPEG图片
        @StructField(order = 3)
        public IFR_RAW_PACK_HEADER ifrRawPackHeader = new IFR_RAW_PACK_HEADER();///< ifrRawPackHeader
        @StructField(order = 4)
        public byte[] rawData = new byte[0];///< RAW 数据
        /**
         * The 120-byte directory of offline sections, written after the raw data.
         */
        @StructField(order = 5)
        public RAW_DATA_INFO_HEADER rawDataInfoHeader = new RAW_DATA_INFO_HEADER();
        /**
         * From here on, each group pairs a 28-byte ST_OFF_LINE_DATA_HEAD with the block it
         * introduces, in increasing order values.
         */
        @StructField(order = 6)
        public ST_OFF_LINE_DATA_HEAD stOffLineDataHead_TEMP_MEASURE = new ST_OFF_LINE_DATA_HEAD();//温度参数信息
        @StructField(order = 7)
        public OFFLINE_TEMP_MEASURE_CFG offlineTempMeasureCfg = new OFFLINE_TEMP_MEASURE_CFG();
        @StructField(order = 8)
        public ST_OFF_LINE_DATA_HEAD stOffLineDataHead_DEVICE_INFO = new ST_OFF_LINE_DATA_HEAD();//设备信息
        @StructField(order = 9)
        public ST_OFF_LINE_DATA_DEVICE_INFO stOffLineDataDeviceInfo = new ST_OFF_LINE_DATA_DEVICE_INFO();///< 设备信息
        @StructField(order = 10)
        public ST_OFF_LINE_DATA_HEAD stOffLineDataHead_DSP_FUSION = new ST_OFF_LINE_DATA_HEAD();//融合算法参数
        @StructField(order = 11)
        public OFFLINE_DSP_FUSION_PARAMS_V0 offlineDspFusionParamsV0 = new OFFLINE_DSP_FUSION_PARAMS_V0();
        @StructField(order = 12)
        public ST_OFF_LINE_DATA_HEAD stOffLineDataHead_TEXT = new ST_OFF_LINE_DATA_HEAD();//用户设置备注信息(可选）
        @StructField(order = 13)
        public OFFLINE_TEXT_INFO offlineTextInfo = new OFFLINE_TEXT_INFO();
        @StructField(order = 14)
        public ST_OFF_LINE_DATA_HEAD stOffLineDataHead_AUDIO = new ST_OFF_LINE_DATA_HEAD();//音频备注信息（可选）
        @StructField(order = 15)
        public OFFLINE_AUDIO_INFO offlineAudioInfo = new OFFLINE_AUDIO_INFO();
        @StructField(order = 16)
        public ST_OFF_LINE_DATA_HEAD stOffLineDataHead_CALIBRATION = new ST_OFF_LINE_DATA_HEAD();//校正信息
        @StructField(order = 17)
        public OFFLINE_CALIBRATION_INFO offlineCalibrationInfo = new OFFLINE_CALIBRATION_INFO();
        /**
         * This head is followed by two blocks, not one: the 132-byte EXTEND_PARAM_HEADER, then
         * ST_OFF_LINE_EXTEND_PARAM with its own five inner heads.
         */
        @StructField(order = 18)
        public ST_OFF_LINE_DATA_HEAD stOffLineDataHead_EXTEND = new ST_OFF_LINE_DATA_HEAD();//扩展参数
        @StructField(order = 19)
        public EXTEND_PARAM_HEADER extendParamHeader = new EXTEND_PARAM_HEADER();
        @StructField(order = 20)
        public ST_OFF_LINE_EXTEND_PARAM stOffLineExtendParam = new ST_OFF_LINE_EXTEND_PARAM();
        @StructField(order = 21)
        public ST_OFF_LINE_DATA_HEAD stOffLineDataHead_BODY = new ST_OFF_LINE_DATA_HEAD();//人体参数
        @StructField(order = 22)
        public ST_OFF_LINE_DATA_BODY_PARAM stOffLineDataBodyParam = new ST_OFF_LINE_DATA_BODY_PARAM();
        @StructField(order = 23)
        public ST_OFF_LINE_DATA_HEAD stOffLineDataHead_BIOS = new ST_OFF_LINE_DATA_HEAD();//BIOS信息
        @StructField(order = 24)
        public ST_OFF_LINE_DATA_BIOS_INFO stOffLineDataBiosInfo = new ST_OFF_LINE_DATA_BIOS_INFO();
        /**
         * The last pair: a head followed by the 16-byte picture identify string.
         */
        @StructField(order = 25)
        public ST_OFF_LINE_DATA_HEAD stOffLineDataHead_PIC = new ST_OFF_LINE_DATA_HEAD();//图片标识
        @StructField(order = 26)
        public ST_OFF_LINE_PIC_FORM_INFO stOffLinePicFormInfo = new ST_OFF_LINE_PIC_FORM_INFO();
    }

    /**
     * 带测温配置和通用扩展信息的YUV帧头（精简）
     **/
    @StructClass
    public static class USB_THERMAL_STREAM_TEMP_YUV_OFFLINE_12_LITE {
        /**
         * Sizes the frame as opaque byte blobs where only some parts are parsed. The 20 bytes here
         * cover the five leading ints of USB_THERMAL_STREAM_TEMP_YUV_OFFLINE, from dwMagicNo to
         * bIFRYuv.
         */
        @StructField(order = 0)
        public byte[] res0 = new byte[20];
        /**
         * Twelve bytes equal the first three ints of STREAM_FS_SUPPLE_INFO_TEMP. That leaves
         * dwIsFreezedata to be parsed on its own at byte 32.
         */
        @StructField(order = 1)
        public byte[] streamFsSuppleInfoTemp_without_dwIsFreezedata = new byte[12];
        @StructField(order = 2)
        public int dwIsFreezedata;
        /**
         * Forty-eight bytes, the size of STREAM_RT_DATA_INFO_S.
         */
        @StructField(order = 3)
        public byte[] streamRtDataInfoS = new byte[48];
        /**
         * Thirty-six bytes, the size of RT_YUV_DATA_INFO_S.
         */
        @StructField(order = 4)
        public byte[] rtYuvDataInfoS = new byte[36];
        /**
         * Parsed in full, 4516 bytes, at byte 120 of the frame: 20 + 12 + 4 + 48 + 36.
         */
        @StructField(order = 5)
        public IFR_REALTIME_TM_OUTCOME_UPLOAD_INFO ifrRealtimeTmOutcomeUploadInfo = new IFR_REALTIME_TM_OUTCOME_UPLOAD_INFO();
        /**
         * The CRC kept as 4 raw bytes rather than the int used in the full header.
         */
        @StructField(order = 6)
        public byte[] crcVal = new byte[4];
        /**
         * Twelve bytes short of 2100 but exactly the 2072 bytes of OFFLINE_TEMP_MEASURE_CFG, so
         * the blob lines up with the full type byte for byte.
         */
        @StructField(order = 7)
        public byte[] tempMeasureCfg = new byte[2072];
        /**
         * 656 bytes, the size of EXTEND_GENERAL_INTO. The whole frame is 6712 + 656 = 7368 bytes.
         */
        @StructField(order = 8)
        public byte[] extendGeneralInto = new byte[656];
    }

    /**
     * 带测温配置的YUV帧头（精简）
     **/
    @StructClass
    public static class USB_THERMAL_STREAM_TEMP_YUV_OFFLINE_LITE {
        /**
         * Matches USB_THERMAL_STREAM_TEMP_YUV_OFFLINE_12_LITE without the trailing 656-byte block,
         * giving 6712 bytes, the same total as the fully parsed
         * USB_THERMAL_STREAM_TEMP_YUV_OFFLINE.
         */
        @StructField(order = 0)
        public byte[] res0 = new byte[20];
        @StructField(order = 1)
        public byte[] streamFsSuppleInfoTemp_without_dwIsFreezedata = new byte[12];
        @StructField(order = 2)
        public int dwIsFreezedata;
        @StructField(order = 3)
        public byte[] streamRtDataInfoS = new byte[48];
        @StructField(order = 4)
        public byte[] rtYuvDataInfoS = new byte[36];
        @StructField(order = 5)
        public IFR_REALTIME_TM_OUTCOME_UPLOAD_INFO ifrRealtimeTmOutcomeUploadInfo = new IFR_REALTIME_TM_OUTCOME_UPLOAD_INFO();
        @StructField(order = 6)
        public byte[] crcVal = new byte[4];
        @StructField(order = 7)
        public byte[] tempMeasureCfg = new byte[2072];
    }

    /**
     * 带测温配置的YUV帧头
     **/
    @StructClass
    public static class USB_THERMAL_STREAM_TEMP_YUV_OFFLINE {
        /**
         * Fully parsed: five ints (20), supplementary info (16), RT info (48), YUV info (36),
         * outcome (4516), CRC (4) and temperature config (2072), giving 6712 bytes.
         */
        @StructField(order = 0)
        public int dwMagicNo;
        @StructField(order = 1)
        public int dwHeaderSize;
        @StructField(order = 2)
        public int dwStreamType;
        @StructField(order = 3)
        public int dwStreamLen;
        @StructField(order = 4)
        public int bIFRYuv;
        @StructField(order = 5)
        public STREAM_FS_SUPPLE_INFO_TEMP streamFsSuppleInfoTemp = new STREAM_FS_SUPPLE_INFO_TEMP();
        @StructField(order = 6)
        public STREAM_RT_DATA_INFO_S streamRtDataInfoS = new STREAM_RT_DATA_INFO_S();
        /**
         * RT_YUV_DATA_INFO_S declares struTime without an initializer, so this nested block's time
         * field starts as null until set.
         */
        @StructField(order = 7)
        public RT_YUV_DATA_INFO_S rtYuvDataInfoS = new RT_YUV_DATA_INFO_S();
        @StructField(order = 8)
        public IFR_REALTIME_TM_OUTCOME_UPLOAD_INFO ifrRealtimeTmOutcomeUploadInfo = new IFR_REALTIME_TM_OUTCOME_UPLOAD_INFO();
        @StructField(order = 9)
        public int crcVal;
        @StructField(order = 10)
        public OFFLINE_TEMP_MEASURE_CFG temp_measure_cfg = new OFFLINE_TEMP_MEASURE_CFG();
    }

    /**
     * YUV帧头
     **/
    @StructClass
    public static class USB_THERMAL_STREAM_TEMP_YUV {
        /**
         * The same header as USB_THERMAL_STREAM_TEMP_YUV_OFFLINE without the trailing
         * configuration, ending at the CRC after 4640 bytes.
         */
        @StructField(order = 0)
        public int dwMagicNo;
        @StructField(order = 1)
        public int dwHeaderSize;
        @StructField(order = 2)
        public int dwStreamType;
        @StructField(order = 3)
        public int dwStreamLen;
        @StructField(order = 4)
        public int bIFRYuv;
        @StructField(order = 5)
        public STREAM_FS_SUPPLE_INFO_TEMP streamFsSuppleInfoTemp = new STREAM_FS_SUPPLE_INFO_TEMP();
        @StructField(order = 6)
        public STREAM_RT_DATA_INFO_S streamRtDataInfoS = new STREAM_RT_DATA_INFO_S();
        @StructField(order = 7)
        public RT_YUV_DATA_INFO_S rtYuvDataInfoS = new RT_YUV_DATA_INFO_S();
        @StructField(order = 8)
        public IFR_REALTIME_TM_OUTCOME_UPLOAD_INFO ifrRealtimeTmOutcomeUploadInfo = new IFR_REALTIME_TM_OUTCOME_UPLOAD_INFO();
        @StructField(order = 9)
        public int crcVal;
    }

    /**
     * 实时测温帧头
     **/
    public static class USB_THERMAL_STREAM_REALTIME extends Structure {
        /**
         * A JNA header mapped onto native memory: three ints, a channel byte with 3 reserved
         * bytes, the time, ten one-byte display and count fields, 18 reserved bytes, then 21
         * region records.
         */
        public int dwMagicHead;
        public int dwHeaderLen;
        public int dwTotalLen;
        public byte chanID;
        public byte[] res = new byte[3];
        /**
         * No initializer here, so the field is null when the structure is created.
         */
        public DATE_TIME stTime;
        public byte TMInfoPosition;
        public byte bShowMaxTemp;
        public byte bShowMinTemp;
        public byte bShowAvgTemp;
        public byte tempUnit;
        public byte tempMode;
        public byte pointTmpNum;
        public byte boxTmpNum;
        public byte lineTmpNum;
        public byte total;
        /**
         * Eighteen reserved bytes come before the region array.
         */
        public byte[] reserved1 = new byte[18];
        /**
         * Twenty-one fixed region slots. pointTmpNum, boxTmpNum and lineTmpNum tell how many are
         * meaningful, and they can never be backed beyond 21.
         */
        public YUV_HEARDER_REGION_INFO_P1[] tempRegioninfo = new YUV_HEARDER_REGION_INFO_P1[21];

        /**
         * Maps onto the memory at the given pointer instead of allocating new memory.
         */
        public USB_THERMAL_STREAM_REALTIME(Pointer pointer) {
            super(pointer);
        }

        @Override
        protected List<String> getFieldOrder() {
            // JNA uses this sequence as the native layout, so it has to list every public field
            // exactly once and by its exact name.
            return Arrays.asList(new String[]{"dwMagicHead", "dwHeaderLen", "dwTotalLen", "chanID", "res", "stTime",
                    "TMInfoPosition", "bShowMaxTemp", "bShowMinTemp", "bShowAvgTemp", "tempUnit", "tempMode",
                    "pointTmpNum", "boxTmpNum", "lineTmpNum", "total", "reserved1", "tempRegioninfo"});
        }
    }

    public static class USB_THERMAL_STREAM_TEMP_S extends Structure {
        /**
         * The same fields as USB_THERMAL_STREAM_TEMP_HOT_OLD but without dwIRFJpg, so everything
         * after dwStreamLen sits 4 bytes earlier.
         */
        public int dwMagicNo; // 魔数
        public int dwHeadLen; // 帧头长度
        public int dwStreamType; /// 数据类型
        public int dwStreamLen;    ///< 测温数据长度
        /**
         * These two nested fields have no initializer, unlike the HOT variants, so they start as
         * null.
         */
        public STREAM_RT_DATA_INFO_S struRTDataInfo;
        public STREAM_FS_SUPPLE_INFO_TEMP struFsSuppleInfo;
        public byte[] byRes = new byte[48];
        public int dwCrcVal;

        /**
         * Maps onto the memory at the given pointer instead of allocating new memory.
         */
        public USB_THERMAL_STREAM_TEMP_S(Pointer p) {
            super(p);
        }

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList(new String[]{"dwMagicNo", "dwHeadLen", "dwStreamType", "dwStreamLen", "struRTDataInfo",
                    "struFsSuppleInfo", "byRes", "dwCrcVal"});
        }
    }

    /**
     * The hot frame header: five ints, RT info, supplementary info, JPEG info, the 4516-byte
     * measurement outcome, 48 reserved bytes and a trailing CRC, in getFieldOrder sequence.
     */
    public static class USB_THERMAL_STREAM_TEMP_HOT extends Structure {
        public int dwMagicNo; ///帧魔数
        public int dwHeaderSize;         ///<帧头总长度（含补充信息）
        public int dwStreamType;       ///数据类型
        public int dwStreamLen;        ///< 测温数据长度
        /**
         * Per its comment, this flag tells whether a JPEG accompanies the frame.
         * struRTJpegDataInfo then describes that JPEG's frame number, size, length and time.
         */
        public int dwIRFJpg; ///是否带JPEG
        public STREAM_RT_DATA_INFO_S streamRtDataInfoS = new STREAM_RT_DATA_INFO_S();
        public STREAM_FS_SUPPLE_INFO_TEMP streamFsSuppleInfoTemp = new STREAM_FS_SUPPLE_INFO_TEMP();
        /**
         * The only nested type here that itself extends Structure, so JNA embeds it by value
         * between the supplementary info and the outcome.
         */
        public RT_JPEG_DATA_INFO_S struRTJpegDataInfo = new RT_JPEG_DATA_INFO_S();    ///< 预览JPEG数据信息
        public IFR_REALTIME_TM_OUTCOME_UPLOAD_INFO ifrRealtimeTmOutcomeUploadInfo = new IFR_REALTIME_TM_OUTCOME_UPLOAD_INFO();    ///< 测温结果
        public byte[] byRes = new byte[48];    ///用于信息扩展
        public int dwCrcVal;///<CRC值

        /**
         * Wraps existing native memory at the pointer rather than allocating new memory.
         */
        public USB_THERMAL_STREAM_TEMP_HOT(Pointer pointer) {
            super(pointer);
        }

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList(new String[]{"dwMagicNo", "dwHeaderSize", "dwStreamType", "dwStreamLen", "dwIRFJpg",
                    "streamRtDataInfoS", "streamFsSuppleInfoTemp", "struRTJpegDataInfo",
                    "ifrRealtimeTmOutcomeUploadInfo", "byRes", "dwCrcVal"});
        }
    }

    /**
     * Five ints and a DATE_TIME. dwJpegLen gives the JPEG byte count that goes with a hot frame
     * whose dwIRFJpg flag is set.
     */
    public static class RT_JPEG_DATA_INFO_S extends Structure {
        public int dwFrmNum;                //图片帧号
        public int dwWidth;                 //宽
        public int dwHeight;                //高
        public int dwJpegLen;             //jpeg数据长度
        public int dwStdStamp;            ///< 标准时间戳
        /**
         * No initializer, so the time field is null when the structure is created.
         */
        public DATE_TIME struTime;   // 测温时刻

        @Override
        protected List<String> getFieldOrder() {
            // This field list fixes the JNA layout sequence, so it must keep matching the field
            // names above.
            return Arrays.asList(new String[]{"dwFrmNum", "dwWidth", "dwHeight", "dwJpegLen", "dwStdStamp", "struTime"});
        }
    }

}
