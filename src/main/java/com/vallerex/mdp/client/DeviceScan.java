package com.vallerex.mdp.client;

import com.vallerex.mdp.MdpMessage;
import com.vallerex.utils.Log;
import com.vallerex.utils.MacAddress;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;

/**
 * Sends request to connected servers (with devices) using UDP broadcast. If
 * answers are received the response is read and MDP devices are created.
 * 
 */
public class DeviceScan {

    InetAddress ipAddr;
    private String xmlResponse;
    private DatagramSocket socket;
    private int port;

    /** Creates the socket used to broadcast to network (ip)/port. */
    public DeviceScan(int port, String ip) {
        this.port = port;
        try {
            // Failures are only printed and leave ipAddr or socket unset.
            ipAddr = InetAddress.getByName(ip);
            socket = new DatagramSocket();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface IDeviceFilter {
        /**
         * Controls whether the given device will be added to the pool.
         * 
         * @param dev
         *            device
         * @return true if device should bre added
         */
        boolean isValidDevice(Device dev);
    }

    /** Scans for devices and returns them without adding them to the pool */
    public ArrayList<Device> scanDevices() {
        final ArrayList<Device> ret = new ArrayList<Device>();

        scanDevices(new IDeviceFilter() {

            @Override
            public boolean isValidDevice(Device dev) {
                // Collects every device and returns false, so none enter the pool.
                ret.add(dev);
                return false;
            }
        });
        return ret;
    }

    /**
     * Sends an MDP request to the device specified.
     * 
     * @param device
     */
    public void identify(Device device) {
        String req = "<Request protocol=\"MDP 0.2\"><Action name=\"Identify\"/><Resource name=\"System\">0</Resource></Request>";
        MdpMessage mm = new MdpMessage(req, new MacAddress());
        // Sent by UDP to the device's own address on the scan port, framed by sendTo.
        try (DatagramSocket socket = new DatagramSocket()) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            mm.sendTo(baos);
            byte[] data = baos.toByteArray();
            DatagramPacket dp = new DatagramPacket(data, data.length, InetAddress.getByName(device.getIpAddress()),
                    port);
            socket.send(dp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans for devices and runs every device, which is found, through an
     * IDeviceFilter method.
     * 
     * @param filter
     *            the filter which is called for each found device
     */
    public void scanDevices(IDeviceFilter filter) {

        String req = "<Request protocol=\"MDP 0.2\"><Action name=\"Scan\"/><Resource name=\"System\">0</Resource></Request>";
        try {
            // len counts payload plus 6 MAC bytes; the packet sends len + 4, e.g. a 100-char
            // request gives len 106 and a 110-byte datagram.
            int len = req.length() + 6;
            byte sendData[] = new byte[len + 4 + 6];
            // Big-endian, the same order DataOutputStream.writeInt uses in MdpMessage.
            sendData[0] = (byte) ((len & 0xFF000000) >> 24);
            sendData[1] = (byte) ((len & 0x00FF0000) >> 16);
            sendData[2] = (byte) ((len & 0x0000FF00) >> 8);
            sendData[3] = (byte) ((len & 0x000000FF));
            byte mac[] = new byte[6];
            System.arraycopy(mac, 0, sendData, 4, 6);
            // req.length() equals the byte count only while the request is single-byte text.
            System.arraycopy(req.getBytes(), 0, sendData, 4 + 6, req.length());
            DatagramPacket sendPacket = new DatagramPacket(sendData, len + 4, ipAddr, port);
            socket.send(sendPacket);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        try {
            // receive answers until the socket times out
            while (true) {
                MacAddress mac = new MacAddress();
                byte[] macBytes = mac.getBytes();
                int macLen = 6;
                // Answers longer than 1000 bytes are truncated by DatagramPacket.
                byte[] in = new byte[1000];
                DatagramPacket receivePacket = new DatagramPacket(in, in.length);
                // Reset for each answer: the scan ends after 2 s without a reply, when receive
                // throws and the outer catch leaves the loop.
                socket.setSoTimeout(2000);
                socket.receive(receivePacket);
                // Gives the "/a.b.c.d" form that Device.getIpAddress strips.
                String serverIp = receivePacket.getAddress().toString();
                int lenLen = 4;
                // Uses the datagram length, not the length field, e.g. 110 bytes give textLen 106
                // and a 100-byte payload.
                int textLen = receivePacket.getLength() - lenLen;
                byte text[] = new byte[textLen];
                System.arraycopy(in, lenLen, text, 0, textLen);
                ByteArrayInputStream bais = new ByteArrayInputStream(text);
                DataInputStream dis = new DataInputStream(bais);
                dis.read(macBytes, 0, macLen);
                int lenPayload = textLen - macLen;
                byte[] strBytes = new byte[textLen - macLen];
                dis.read(strBytes, 0, lenPayload);
                String str = new String(strBytes);
                Log.trace(str);

                ResponseDecoder dec = new ResponseDecoder(str);
                Device d = new Device(serverIp);
                // A failing device is printed and skipped; scanning goes on with the next answer.
                try {
                    d.processResponse(dec);
                    // setupMac reads the MAC from the System resource, so it runs after the
                    // response is processed.
                    d.setupMac(); // set mac adress
                    if (filter.isValidDevice(d)) {
                        DevicePool.getInstance().add(d);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
    }

    public static void main(String[] args) {
        // The broadcast address defaults when no argument is given.
        DeviceScan ds = new DeviceScan(9114, args.length > 0 ? args[0] : "192.168.10.255");
        ds.scanDevices(new IDeviceFilter() {

            @Override
            public boolean isValidDevice(Device dev) {
                return true;
            }
        });
        DevicePool.getInstance().list();
        // Ends the JVM regardless of threads still running.
        System.exit(0);
    }
}
