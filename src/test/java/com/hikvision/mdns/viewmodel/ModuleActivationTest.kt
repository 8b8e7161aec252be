package com.hikvision.mdns.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import app.devicelogin.DeviceHosts
import com.hikvision.mdns.bean.AuthLoginBean
import com.hikvision.mdns.data.OpenStatus
import com.hikvision.mdns.repository.AuthLoginRepo
import java.nio.charset.StandardCharsets
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.DeviceStandIn

/**
 * A new Wi-Fi module at its own address (192.168.8.1, here the stand-in) is activated with the
 * password the user chose, and its SDK port 8000, closed in its admin access list, is opened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ModuleActivationTest {

    private val device = DeviceStandIn.start("admin", null)

    @After
    fun tearDown() {
        DeviceHosts.deviceHostOverride = ""
        DeviceHosts.devicePortOverride = 0
        device.close()
    }

    private fun <T> await(data: LiveData<T>): T {
        val end = System.currentTimeMillis() + 10_000
        while (data.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return data.value!!
    }

    @Test
    fun aNewModuleIsActivatedAndItsSdkPortOpened() {
        DeviceHosts.deviceHostOverride = "127.0.0.1"
        DeviceHosts.devicePortOverride = device.port()
        device.isapi["/ISAPI/Security/adminAccesses"] = ("<AdminAccessProtocolList>" +
            "<AdminAccessProtocol><id>1</id><enabled>true</enabled><protocol>HTTP</protocol><portNo>80</portNo></AdminAccessProtocol>" +
            "<AdminAccessProtocol><id>2</id><enabled>false</enabled><protocol>DEV_MANAGE</protocol><portNo>8000</portNo></AdminAccessProtocol>" +
            "</AdminAccessProtocolList>").toByteArray(StandardCharsets.UTF_8)
        val bean = AuthLoginBean("192.168.8.1", "admin", "Abc12345")

        val activation = AuthLoginViewModel(AuthLoginRepo())
        activation.activeDeviceByHttps(bean.ip, bean.password)
        assertTrue(await(activation.isActiveDeviceSuccess))
        assertEquals("Abc12345", device.password)

        val closed = AuthLoginViewModel(AuthLoginRepo())
        closed.is8000PortOpen(bean)
        assertEquals(OpenStatus.CLOSE, await(closed.is8000PortOpen))
        closed.open8000Port(bean)
        assertTrue(await(closed.isOpenPortSuccess))

        val opened = AuthLoginViewModel(AuthLoginRepo())
        opened.is8000PortOpen(bean)
        assertEquals(OpenStatus.OPEN, await(opened.is8000PortOpen))
    }
}
