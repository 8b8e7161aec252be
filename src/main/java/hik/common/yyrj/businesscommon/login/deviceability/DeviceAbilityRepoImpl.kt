/*
 * Fetches a channel's camera abilities from the device through the HCNetSDK. It builds a small
 * CAMERAPARA request XML naming the channel and calls NET_DVR_GetDeviceAbility into a 128 KiB
 * buffer. The reply is cut at its first zero byte, decoded as UTF-8 and mapped by Jackson's
 * XmlMapper into CAMERAPARA. getDeviceAbility runs this on the injected executor and yields a
 * Result. getDeviceAbilityTest runs it on a new thread and posts through Outcome. SDK failures
 * carry the code from NET_DVR_GetLastError.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.lifecycle.LiveData
import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import com.hikvision.netsdk.HCNetSDK
import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.Error
import hik.common.yyrj.businesscommon.data.ErrorType
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Result
import hik.common.yyrj.businesscommon.login.deviceability.xmldao.CAMERAPARA
import logging.Logger
import outcome.Outcome
import java.io.StringWriter
import java.nio.charset.Charset
import java.util.concurrent.Executor
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

/**
 * workerExecutor is used only by getDeviceAbility. The test variant starts its own thread instead.
 */
class DeviceAbilityRepoImpl(private val workerExecutor: Executor) : DeviceAbilityRepo {

    companion object {
        const val TAG = "DeviceAbilityRepoImpl"
    }

    /**
     * For channelNo 1 this produces <CAMERAPARA
     * version="2.0"><ChannelNumber>1</ChannelNumber></CAMERAPARA>. Any exception makes it return
     * null.
     */
    private fun createRequestXml(channelNo: Int): String? {
        try {
            // 创建一个DocumentBuilderFactory对象
            val factory = DocumentBuilderFactory.newInstance()

            // 通过DocumentBuilderFactory创建一个DocumentBuilder对象
            val builder = factory.newDocumentBuilder()

            //得到一个Document
            val doc = builder.newDocument()

            //CAMERAPARA节点
            val cameraNode = doc.createElement("CAMERAPARA")
            cameraNode.setAttribute("version", "2.0")
            val channelNode = doc.createElement("ChannelNumber")
            channelNode.textContent = channelNo.toString()
            cameraNode.appendChild(channelNode)
            doc.appendChild(cameraNode)

            val transformer = TransformerFactory.newInstance().newTransformer()
            // UTF-8 here matches the charset callers later use to turn the string into bytes.
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8")
            // Leaving out the XML declaration makes the output start directly at the root element.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes")
            val writer = StringWriter()
            transformer.transform(DOMSource(doc), StreamResult(writer))
            return writer.toString()


        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Counts bytes up to the first zero and copies that prefix. For [0x3C, 0x41, 0x00, ...] the
     * size is 2. With no zero at all, the whole array (131072 bytes here) is kept.
     */
    private fun getValidByte(byteArray: ByteArray):ByteArray? {
        var size = 0
        for (byte in byteArray) {
            if (byte == 0x00.toByte()) {
                break
            }
            size++
        }
        // A reply whose first byte is zero is treated as empty, so callers get a null string.
        if (size == 0) {
            return null
        }
        Logger.log(TAG, "xml lenght: $size")
        val reponseByte = ByteArray(size)
        System.arraycopy(byteArray, 0, reponseByte, 0, size)
        return reponseByte
    }

    /**
     * Nothing is returned. Outcomes go out through Outcome.post, including null when an exception
     * occurs.
     */
    override fun getDeviceAbilityTest(
        userID: Int,
        channelNo: Int
    ) {
        Thread(Runnable {
            try {
                val requestStr = createRequestXml(channelNo)
                Logger.log(TAG, "requestStr ${requestStr?.length}")
                // 1024 * 128 = 131072 bytes. The same value is passed as the output length, so the
                // SDK knows the buffer size.
                val reponseById = ByteArray(1024 * 128)
                val byteStr = requestStr?.toByteArray(Charset.forName("UTF-8"))
                if (byteStr == null) {
                    Result<CAMERAPARA>(
                        Error(
                            ErrorType.SDK_INVOKE,
                            HCNetSDK.getInstance().NET_DVR_GetLastError()
                        )
                    )
                } else {
                    // The SDK writes the reply into reponseById and reports success as a Boolean.
                    val netSuccess = HCNetSDK.getInstance().NET_DVR_GetDeviceAbility(userID, 9, byteStr, byteStr.size, reponseById, 1024 * 128)
                    if (netSuccess) {
                        // 只保留第一个0字节之前的有效数据
                        val reponseByte = getValidByte(reponseById)
                        val xmlStr = if (reponseByte != null) String(reponseByte, Charsets.UTF_8) else null

                        val module = JacksonXmlModule()
                        // With wrapping off, repeated XML elements map straight to lists without
                        // an enclosing wrapper element.
                        module.setDefaultUseWrapper(false)
                        val xmlMapper = XmlMapper(module)
                        // A first, untyped parse into a Map, used only to log ChannelList. The
                        // cast throws if that key is missing, and the exception lands in the catch
                        // below.
                        val test = xmlMapper.readValue(xmlStr, Map::class.java);
                        val channelList = test["ChannelList"] as Map<*, *>
                        Logger.log(TAG, "DeviceAbilityRepoImpl $channelList")
                        // The same string is parsed a second time, now into the typed CAMERAPARA.
                        val response = xmlMapper.readValue(xmlStr, CAMERAPARA::class.java)
                        Logger.log(TAG, "DeviceAbilityRepoImpl ${response.channelList.channelEntry.paletteMode?.range}  fuse mode ${response.channelList.channelEntry.fuseMode}")
                        Outcome.post(response)
                    } else {
                        Outcome.post(Result<CAMERAPARA>(
                            Error(
                                ErrorType.SDK_INVOKE,
                                HCNetSDK.getInstance().NET_DVR_GetLastError()
                            )
                        ))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.log(TAG, "DeviceAbilityRepoImpl exception $e")
                Outcome.post(null)
            }
        }).start()
    }

    /**
     * The lambda's last expression, a Result in every branch, is what invokeEventNetworkCall
     * receives to run on workerExecutor.
     */
    override fun getDeviceAbility(userID: Int, channelNo: Int): LiveData<Event<DataResource<CAMERAPARA>>> {
        return invokeEventNetworkCall(workerExecutor) {
            try {
                val requestStr = createRequestXml(channelNo)
                val reponseById = ByteArray(1024 * 128)
                val byteStr = requestStr?.toByteArray(Charset.forName("UTF-8"))
                Logger.log(TAG, "getDeviceAbility channelNo:$channelNo")
                if (byteStr == null) {
                    Result<CAMERAPARA>(
                        Error(
                            ErrorType.SDK_INVOKE,
                            HCNetSDK.getInstance().NET_DVR_GetLastError()
                        )
                    )
                } else {
                    // Arguments are the user ID, the fixed value 9, the request bytes with their
                    // length, and the output buffer with its capacity.
                    val netSuccess = HCNetSDK.getInstance().NET_DVR_GetDeviceAbility(
                        userID,
                        9,
                        byteStr,
                        byteStr.size,
                        reponseById,
                        1024 * 128
                    )
                    // On false, the error code is taken from NET_DVR_GetLastError right away,
                    // before any other SDK call can replace it.
                    if (netSuccess) {
                        // 只保留第一个0字节之前的有效数据
                        val reponseByte = getValidByte(reponseById)
                        // An empty reply gives null here, and the string is passed on to readValue
                        // unchanged.
                        val xmlStr = if (reponseByte != null) String(
                            reponseByte,
                            Charsets.UTF_8
                        ) else null

                        val module = JacksonXmlModule()
                        module.setDefaultUseWrapper(false)
                        val xmlMapper = XmlMapper(module)
                        Logger.log(TAG, "DeviceAbilityRepoImpl $xmlStr")
                        // Any mapping failure, including a missing channelList or channelEntry
                        // during the log below, goes to the catch.
                        val response = xmlMapper.readValue(xmlStr, CAMERAPARA::class.java)
                        Logger.log(
                            TAG,
                            "DeviceAbilityRepoImpl ${response.channelList.channelEntry.paletteMode?.range}  gearRange ${response.channelList.channelEntry.gearRange}"
                        )
                        Result(response)
                    } else {
                        Result<CAMERAPARA>(
                            Error(
                                ErrorType.SDK_INVOKE,
                                HCNetSDK.getInstance().NET_DVR_GetLastError()
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Every exception, whether from the SDK, XML building or parsing, becomes the same
                // SDK_INVOKE error shape, with the code from NET_DVR_GetLastError.
                e.printStackTrace()
                Logger.log(TAG, "DeviceAbilityRepoImpl exception $e")
                Result<CAMERAPARA>(
                    Error(
                        ErrorType.SDK_INVOKE,
                        HCNetSDK.getInstance().NET_DVR_GetLastError()
                    )
                )
            }
        }
    }
}
