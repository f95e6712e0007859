package com.vallerex.mdp.client;

import com.vallerex.mdp.IDevice;
import com.vallerex.mdp.IMdpMessageSender;
import com.vallerex.mdp.MdpMessage;
import com.vallerex.mdp.generated.DosingUnitDescription;
import com.vallerex.mdp.generated.ISystem;
import com.vallerex.mdp.generated.MeasUDescription;
import com.vallerex.mdp.generated.MeaspHDescription;
import com.vallerex.mdp.generated.StirDescription;
import com.vallerex.mdp.generated.SystemProxy;
import com.vallerex.mdp.resources.ListField;
import com.vallerex.utils.Log;
import com.vallerex.utils.MacAddress;
import com.vallerex.utils.Syncher;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Representation of a physical device in the MDP network. This can be either a DosingUnit, LiquidHandler,
 * MagentSirrer or a MP-Instruments, which in turn can contain multiple sub-devices.
 * 
 */
public class Device extends SubDevice implements Runnable, IDevice, IMdpMessageSender {

    /** ip address of server where device is connected to */
    String ip_;
    /** used to send MDP messages to device */
    volatile OutputStream out_;
    /** notified by the reader thread once the connection is set up, or has failed */
    Syncher connected_ = new Syncher();
    /** holds all sub-devices */
    ArrayList<SubDevice> list;

    /**
     * Constructor called from DeviceScan.
     * 
     * @param ip
     *            : IP address of server where device is connected to
     */
    public Device(String ip) {
        // mac_ is filled in later by setupMac.
        super(null); // we don't know the MAC now, so set it null, but
                     // overwrite it later
        setMdpSender(this);
        ip_ = ip;
        list = new ArrayList<SubDevice>();
    }

    /** Add a new SubDevice. */
    public void add(SubDevice sd) {
        // Added before setup; proxies depend on the type, a measuring interface gets two, and
        // other types get none.
        list.add(sd);
        sd.setup();
        if (sd.isType(IDevice.TYPE_DOSING_UNIT_CV) || sd.isType(IDevice.TYPE_DOSING_UNIT_SV)) {
            sd.addProxy(new RemoteProxy(new DosingUnitDescription()));
        } else if (sd.isType(IDevice.TYPE_STIRRER)) {
            sd.addProxy(new RemoteProxy(new StirDescription()));
        } else if (sd.isType(IDevice.TYPE_MEASURE_INTERFACE)) {
            sd.addProxy(new RemoteProxy(new MeasUDescription()));
            sd.addProxy(new RemoteProxy(new MeaspHDescription()));
        }
    }

    /** Returns a sub-device identified by its MAC adress. */
    public SubDevice getSubDeviceByMac(MacAddress mac) {
        for (SubDevice sd : list) {
            if (sd.matches(mac)) {
                return sd;
            }
        }
        return null;
    }

    /** Returns a sub-device identified by its type, e.g 13. */
    public SubDevice getSubDeviceByType(int type) {
        for (SubDevice sd : list) {
            if (sd.isType(type)) {
                return sd;
            }
        }
        return null;
    }

    /** The ip address of the server connected to the device. */
    public String getIpAddress() {
        return ip_.substring(1);
    }

    /**
     * Get the MAC address from the MDP network; it will be read out from the System resource.
     */
    public void setupMac() {
        mac_ = new MacAddress(getSystemProxy().getString(ISystem.MACADDRESS));
    }

    /**
     * Will be called when a new MDP network device has been detected:
     * <ul>
     * <li>Gets the MAC adress
     * <li>Opens a network socket connection
     * <li>Checks the list of connected devices in the MP Network
     * <li>Creates and adds the SubDevice
     * </ul>
     * 
     */
    @Override
    public boolean setup() {
        // Runs before the reader thread starts, because run matches incoming messages against
        // mac_.
        setupMac();
        (new Thread(this)).start();

        // run signals 0 once out_ is set, or -1 if connecting fails.
        connected_.await(0); // wait until the connection is set up

        SystemProxy sp = getSystemProxy();
        // The reply arrives through the reader thread, so the socket must be open first.
        sp.startRequest(ISystem.GETSUBNODES_ACTION, true);

        ListField lf = (ListField) sp.getField(ISystem.SUBELEMENTS);
        // Retrieve all sub-devices of the MP-Instrument
        for (int idx = 0; idx < lf.getMaxIndex(); idx++) {
            lf.setIndex(idx);
            String s = lf.getField(ISystem.MACADDRESS).getValue();
            MacAddress mac = new MacAddress(s);
            SubDevice sd = new SubDevice(mac);
            // Sub-devices share this device's socket for sending.
            sd.setMdpSender(this);
            this.add(sd);
        }
        // Called only after all sub-devices are registered.
        return super.setup();
    }

    /**
     * The run method that deals with the decoding of MDP messages.
     */
    @Override
    public void run() {
        // The loop ends only by exception; try-with-resources then closes the socket.
        try (Socket socket = new Socket(ip_.substring(1), getSystemProxy().getInt(ISystem.TCPPORT))) {
            InputStream in = socket.getInputStream();
            out_ = socket.getOutputStream();
            connected_.notify(0);
            while (true) {
                MdpMessage msg = new MdpMessage();
                msg.readFrom(in);
                // Messages with the device's own MAC go to this device; the rest are routed to the
                // sub-device with that MAC, or logged and dropped.
                if (msg.matches(mac_)) {
                    process(msg.toString());
                } else {
                    MacAddress mac = msg.getMac();
                    SubDevice sd = getSubDeviceByMac(mac);
                    if (sd == null) {
                        Log.error("undefined SubDevice: " + mac.toString());
                    } else {
                        sd.process(msg.toString());
                    }
                }
            }
        } catch (Exception e) {
            connected_.notify(-1);
            e.printStackTrace();
        }
    }

    /** Sends an MDP message to the device. */
    @Override
    public void process(MdpMessage mm) {
        // Locks so frames from concurrent senders do not interleave on the shared stream; out_ is
        // volatile because the reader thread sets it.
        synchronized (this) {
            try {
                mm.sendTo(out_);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public List<SubDevice> getSubDevices() {
        // Returns the live list, not a copy.
        return list;
    }
}
