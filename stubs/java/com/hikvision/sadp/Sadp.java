// Stand-in for the SADP device discovery SDK (com.hikvision.sadp), which no registry serves: SADP's XML probes over UDP port 37020, sent to the address in the system property "sadp.address" (host:port, default 127.0.0.1:37020, where the stand-in devices answer), each ProbeMatch answer handed to the callback; activation sends the password to the device by serial number.
package com.hikvision.sadp;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

public final class Sadp {
    public static final int SADP_NOT_START = 0x7d2;
    public static final int SADP_ALREADY_START = 0x7d3;
    public static final int SADP_NET_ERROR = 0x7d4;
    public static final int SADP_TIMEOUT = 0x7d5;
    public static final int SADP_DEVICE_DENY = 0x7d6;
    public static final int SADP_PARAMETER_ERROR = 0x7d1;

    /** Told of each device that answers. */
    public interface DeviceFindCallBack {
        void fDeviceFindCallBack(SADP_DEVICE_INFO info);
    }

    private static final Sadp INSTANCE = new Sadp();
    private volatile int lastError;
    private volatile DatagramSocket socket;
    private volatile DeviceFindCallBack callBack;
    private volatile int intervalSeconds;
    private Thread receiver;
    private Thread requester;

    private Sadp() {}

    public static Sadp getInstance() {
        return INSTANCE;
    }

    public int SADP_GetLastError() {
        return lastError;
    }

    /**
     * Probes and activation requests go by unicast to the host and port in sadp.address, unlike
     * the SADP library, which sends them by multicast over the local network so that every device
     * there can answer.
     */
    private static InetAddress host() throws java.io.IOException {
        String a = System.getProperty("sadp.address", "127.0.0.1:37020");
        return InetAddress.getByName(a.substring(0, a.lastIndexOf(':')));
    }

    private static int port() {
        String a = System.getProperty("sadp.address", "127.0.0.1:37020");
        return Integer.parseInt(a.substring(a.lastIndexOf(':') + 1));
    }

    public synchronized boolean SADP_Start_V30(DeviceFindCallBack cb) {
        if (socket != null) {
            lastError = SADP_ALREADY_START;
            return false;
        }
        try {
            final DatagramSocket s = new DatagramSocket();
            socket = s;
            callBack = cb;
            receiver = new Thread(() -> receive(s), "SADP-receive");
            receiver.setDaemon(true);
            receiver.start();
        } catch (java.io.IOException e) {
            lastError = SADP_NET_ERROR;
            return false;
        }
        return SADP_SendInquiry();
    }

    private void receive(DatagramSocket s) {
        byte[] buf = new byte[8192];
        while (!s.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                s.receive(p);
                Document d = parse(new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8));
                if (d == null || !"ProbeMatch".equals(d.getDocumentElement().getNodeName())) continue;
                if (!"inquiry".equalsIgnoreCase(text(d, "Types")) && !"hello".equalsIgnoreCase(text(d, "Types"))) continue;
                DeviceFindCallBack cb = callBack;
                if (cb != null) cb.fDeviceFindCallBack(toInfo(d));
            } catch (java.io.IOException e) {
                return;
            }
        }
    }

    private static SADP_DEVICE_INFO toInfo(Document d) {
        SADP_DEVICE_INFO i = new SADP_DEVICE_INFO();
        put(i.szSerialNO, text(d, "DeviceSN"));
        put(i.szDevDesc, text(d, "DeviceDescription"));
        put(i.szMAC, text(d, "MAC"));
        put(i.szIPv4Address, text(d, "IPv4Address"));
        put(i.szIPv4SubnetMask, text(d, "IPv4SubnetMask"));
        put(i.szIPv4Gateway, text(d, "IPv4Gateway"));
        put(i.szIPv6Address, text(d, "IPv6Address"));
        put(i.szIPv6Gateway, text(d, "IPv6Gateway"));
        put(i.szDeviceSoftwareVersion, text(d, "SoftwareVersion"));
        i.byIPv6MaskLen = (byte) num(text(d, "IPv6MaskLen"));
        i.byDhcpEnabled = (byte) ("true".equalsIgnoreCase(text(d, "DHCP")) ? 1 : 0);
        // 0 activated, 1 not activated
        i.byActivated = ("false".equalsIgnoreCase(text(d, "Activated")) ? 1 : 0);
        i.byOEMCode = (byte) num(text(d, "OEMCode"));
        i.dwPort = num(text(d, "CommandPort"));
        i.wHttpPort = num(text(d, "HttpPort"));
        i.dwDeviceType = num(text(d, "DeviceType"));
        return i;
    }

    public boolean SADP_SendInquiry() {
        DatagramSocket s = socket;
        if (s == null) {
            lastError = SADP_NOT_START;
            return false;
        }
        return send(s, "<?xml version=\"1.0\" encoding=\"utf-8\"?><Probe><Uuid>" + UUID.randomUUID()
                + "</Uuid><Types>inquiry</Types></Probe>");
    }

    private boolean send(DatagramSocket s, String xml) {
        try {
            byte[] b = xml.getBytes(StandardCharsets.UTF_8);
            s.send(new DatagramPacket(b, b.length, host(), port()));
            return true;
        } catch (java.io.IOException | RuntimeException e) {
            lastError = SADP_NET_ERROR;
            return false;
        }
    }

    /** Sends an inquiry every seconds while started; 0 stops the repeats. */
    public synchronized boolean SADP_SetAutoRequestInterval(int seconds) {
        if (socket == null) {
            lastError = SADP_NOT_START;
            return false;
        }
        intervalSeconds = seconds;
        if (requester == null && seconds > 0) {
            final DatagramSocket s = socket;
            requester = new Thread(() -> {
                while (!s.isClosed() && intervalSeconds > 0) {
                    try {
                        Thread.sleep(intervalSeconds * 1000L);
                    } catch (InterruptedException e) {
                        return;
                    }
                    if (!s.isClosed()) SADP_SendInquiry();
                }
            }, "SADP-inquiry");
            requester.setDaemon(true);
            requester.start();
        }
        return true;
    }

    public synchronized boolean SADP_Stop() {
        DatagramSocket s = socket;
        if (s == null) {
            lastError = SADP_NOT_START;
            return false;
        }
        socket = null;
        callBack = null;
        intervalSeconds = 0;
        s.close();
        if (requester != null) requester.interrupt();
        requester = null;
        receiver = null;
        return true;
    }

    /** Frees what the SDK holds: stops a running search. */
    public boolean SADP_Clearup() {
        if (socket != null) SADP_Stop();
        return true;
    }

    /** 1 when the device with this serial number took the password, 0 otherwise (see SADP_GetLastError). */
    public int SADP_ActivateDevice(String serial, String password) {
        if (serial == null || password == null || password.isEmpty()) {
            lastError = SADP_PARAMETER_ERROR;
            return 0;
        }
        try (DatagramSocket s = new DatagramSocket()) {
            s.setSoTimeout(3000);
            String uuid = UUID.randomUUID().toString();
            if (!send(s, "<?xml version=\"1.0\" encoding=\"utf-8\"?><Probe><Uuid>" + uuid + "</Uuid><Types>activate</Types><DeviceSN>"
                    + escape(serial) + "</DeviceSN><Password>" + escape(password) + "</Password></Probe>")) {
                return 0;
            }
            byte[] buf = new byte[4096];
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                s.receive(p);
                Document d = parse(new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8));
                if (d == null || !"activate".equalsIgnoreCase(text(d, "Types")) || !serial.equals(text(d, "DeviceSN"))) continue;
                if ("success".equalsIgnoreCase(text(d, "Result"))) return 1;
                lastError = SADP_DEVICE_DENY;
                return 0;
            }
            lastError = SADP_TIMEOUT;
            return 0;
        } catch (SocketTimeoutException e) {
            lastError = SADP_TIMEOUT;
            return 0;
        } catch (java.io.IOException e) {
            lastError = SADP_NET_ERROR;
            return 0;
        }
    }

    private static Document parse(String xml) {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    private static String text(Document d, String tag) {
        Node n = d.getElementsByTagName(tag).item(0);
        return n == null ? "" : n.getTextContent().trim();
    }

    private static int num(String s) {
        try {
            return s.startsWith("0x") ? Integer.parseInt(s.substring(2), 16) : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void put(byte[] dst, String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(b, 0, dst, 0, Math.min(b.length, dst.length - 1));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
