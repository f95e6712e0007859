/*
 * Keeps one shared, lazily created registry of devices. add attaches remote proxies built from the
 * description that matches the device type, runs setup, then stores the device. Lookups scan the
 * list in insertion order.
 */
package com.vallerex.mdp.client;

import com.vallerex.mdp.IDevice;
import com.vallerex.mdp.generated.DosingUnitDescription;
import com.vallerex.mdp.generated.MeasUDescription;
import com.vallerex.mdp.generated.MeaspHDescription;
import com.vallerex.mdp.generated.StirDescription;
import com.vallerex.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton holding the devices found in the MDP network.
 */
public class DevicePool {

    private static DevicePool instance;
    /** Package visibility. */
    ArrayList<Device> list = new ArrayList<Device>();

    private DevicePool() {
    }

    public static DevicePool getInstance() {
        // The instance is created on the first call and reused after that.
        if (instance == null) {
            instance = new DevicePool();
        }
        return instance;
    }

    public void add(Device d) {
        // Checks run in this order, so only the first matching branch adds proxies, and other
        // types get none.
        if (d.isType(IDevice.TYPE_DOSING_UNIT_SV)) {
            d.addProxy(new RemoteProxy(new DosingUnitDescription()));
        } else if (d.isType(IDevice.TYPE_STIRRER)) {
            d.addProxy(new RemoteProxy(new StirDescription()));
        } else if (d.isType(IDevice.TYPE_MEASURE_INTERFACE)) {
            // Measuring interfaces get two proxies, one for each description.
            d.addProxy(new RemoteProxy(new MeasUDescription()));
            d.addProxy(new RemoteProxy(new MeaspHDescription()));
        }
        // setup runs before the device is stored, so listed devices are already set up.
        d.setup(); // Get MAC and scan modules
        list.add(d);
    }

    public List<Device> getDevices() {
        // Returns the backing list itself, not a copy.
        return list;
    }

    public void list() {
        for (Device d : list) {
            Log.debug("dev: " + d.getName() + " type: " + d.getType() + " ip: " + d.getIpAddress());
        }
    }

    /** returns the first device with the according type */
    public Device getDeviceByType(int type) {
        for (Device d : list) {
            if (d.isType(type)) {
                return d;
            }
        }
        // Returns null when no device matches.
        return null;
    }

    /** return devices according to its type */
    public ArrayList<Device> getDevicesByType(int type) {
        // The result is empty, never null, when nothing matches.
        ArrayList<Device> ret = new ArrayList<Device>();

        for (Device d : list) {
            if (d.isType(type)) {
                ret.add(d);
            }
        }
        return ret;
    }
}
