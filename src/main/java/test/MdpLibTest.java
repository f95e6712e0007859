/*
 * Scans for devices on port 9114, prints and dumps what it finds, then picks the first titrator
 * and exercises its stirrer, measuring interface and dosing unit in turn. main runs the steps in
 * order: a plain scan, a filtered rescan, a one-second pause, diagnostic dumps of every pooled
 * device, then the three test methods. Each test uses its RemoteProxy the same way: optionally add
 * an event listener, startRequest with an action, set parameters, sendRequest, sleep, start a stop
 * request, remove the listener. The program ends through error, which exits with status -1.
 */
package test;

import com.vallerex.mdp.IDevice;
import com.vallerex.mdp.client.Device;
import com.vallerex.mdp.client.DevicePool;
import com.vallerex.mdp.client.DeviceScan;
import com.vallerex.mdp.client.RemoteProxy;
import com.vallerex.mdp.client.SubDevice;
import com.vallerex.mdp.generated.IDosingUnit;
import com.vallerex.mdp.generated.IMeasU;
import com.vallerex.mdp.generated.IResources;
import com.vallerex.mdp.generated.IStir;
import com.vallerex.mdp.generated.ISystem;
import com.vallerex.mdp.generated.SystemProxy;
import com.vallerex.mdp.resources.Helper;
import com.vallerex.mdp.resources.IEventListener;
import com.vallerex.mdp.resources.ListField;
import com.vallerex.mdp.resources.ResourceEvent;
import com.vallerex.utils.Log;
import com.vallerex.utils.Utils;

import java.util.ArrayList;

/**
 * a simple test class for a titrator
 *
 */
public class MdpLibTest
{
    /**
     * Logs the message and terminates the JVM with status -1, so code after a failed check never
     * runs with a missing device.
     */
    private static void error(String error) {
        Log.error(error);
        System.exit(-1);
    }

    public static void main(String[] argv) {
        // The first command-line argument, if present, replaces the default address handed to the
        // scan with port 9114.
        DeviceScan ds = new DeviceScan(9114/*port*/, argv.length > 0 ? argv[0] : "10.0.34.180");
        ArrayList<Device> devices = ds.scanDevices();
        for (Device d : devices) {
            System.out.println("device mac/name/type/ip/available: " + d.getMac() + "/" + d.getName() +
                               "/" + d.getType() + "/" + d.getIpAddress() + "/" +
                               d.isAvailable());
        }
        // Only titrators with exactly this name pass the filter, and ds.identify is called on each
        // match from inside the filter.
        ds.scanDevices(new DeviceScan.IDeviceFilter() {
            @Override
            public boolean isValidDevice(Device dev) {
                boolean due = (dev.getType() == IDevice.TYPE_TITRATOR && dev.getName().equals("dues titrator"));
                if (due) {
                    ds.identify(dev);
                }
                return due;
            }
        });

        // After a one-second wait the devices are read from DevicePool, not from the lists the
        // scans returned.
        Utils.sleep(1000);
        for (Device d : DevicePool.getInstance().getDevices()) {
            Helper h = new Helper(d.getSystemProxy());
            h.dump(ISystem.SUBELEMENTS);
            logDevice("MN", d);
            for (SubDevice sd : d.getSubDevices()) {
                logDevice("CN", sd);
            }
        }

        // Turns on error, warning and debug output for the rest of the run, which the test methods
        // report through.
        Log.setLevel(Log.ERROR | Log.WARNING | Log.DEBUG);
        devices = DevicePool.getInstance().getDevicesByType(IDevice.TYPE_TITRATOR);
        if (devices.isEmpty()) 
        	error("no titrator found");
        
        // devices is non-empty here because error exits, so get(0) cannot throw; the following
        // check covers a null entry.
        Device titrator = devices.get(0);
        if (titrator == null) 
        	error("titrator not found");
        
        SystemProxy sp = titrator.getSystemProxy();
        Log.debug("ClientIp: " + sp.getField(ISystem.CLIENTIP) + 
                       " Firmware: " + sp.getField(ISystem.FIRMWARE));
        // SUBELEMENTS is a list field: setIndex selects a row, and getField then reads MACADDRESS
        // and PARENTPORT from that row.
        ListField subElements = (ListField)sp.getField(ISystem.SUBELEMENTS);
        for (int i = 0; i < subElements.getMaxIndex(); ++i) {
            subElements.setIndex(i);
            Log.debug("subdevice: " + subElements.getField(ISystem.MACADDRESS) +
                           " parentPort: " + subElements.getField(ISystem.PARENTPORT));
        }
        SubDevice stirrer = titrator.getSubDeviceByType(IDevice.TYPE_STIRRER);
        if (stirrer == null) 
        	error("stirrer not found");
        
        SubDevice measInterface = titrator.getSubDeviceByType(IDevice.TYPE_MEASURE_INTERFACE);
        if (measInterface == null) 
        	error("measInterface not found");
        
        // A dosing unit of type SV is preferred; type CV is looked up only when no SV unit is
        // present.
        SubDevice dosimat = titrator.getSubDeviceByType(IDevice.TYPE_DOSING_UNIT_SV);
        if (dosimat == null) 
        	dosimat = titrator.getSubDeviceByType(IDevice.TYPE_DOSING_UNIT_CV);
        
        if (dosimat == null) 
        	error("dosimat not found");

        testStirrer(stirrer);
        testMeasU(measInterface);
        testMakeStep(dosimat);
        // The run always ends here through error, so a completed run also exits with status -1.
        error("fertig");
    }

    /**
     * Logs a title line, runs the crash-dump action on the system proxy, dumps boot count and
     * crash log, then dumps the resource list of the Resources proxy.
     */
    private static void logDevice(String title, SubDevice sd)
    {
        Log.debug("");
        Log.debug(title + ": " + sd.getName());
        Helper h = new Helper(sd.getSystemProxy());

        // dump the system proxy descriptions
        sd.getSystemProxy().execute(ISystem.GETCRASHDUMP_ACTION);
        h.dump(ISystem.CURRENTBOOTCOUNT);

        h.dump(ISystem.CRASHLOG);

        // dump the "Resources" proxy
        h = new Helper(sd.getProxy("Resources"));
        h.dump(IResources.RESOURCES);
    }

    static void testStirrer(SubDevice stirrer) {
        RemoteProxy sp = stirrer.getProxy("Stir");
        Log.debug("stirrer on");
        // The STIRRATE value set next is attached to this START request and is transmitted by
        // sendRequest.
        sp.startRequest(IStir.START_ACTION, false);
        sp.setInt(IStir.STIRRATE, 1);
        sp.sendRequest();

        // The stirrer runs for five seconds; if the sleep is interrupted the exception is only
        // printed and the stop request is still issued.
        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Log.debug("stirrer off");
        // No sendRequest follows; the stop request is started with true as its second argument.
        sp.startRequest(IStir.STOP_ACTION, true);
    }

    static void testMeasU(SubDevice measInterface) {
        RemoteProxy mp = measInterface.getProxy("MeasU");
        IEventListener measListener;
        // The listener is kept in measListener so the same instance can be removed later; it logs
        // PRIMVALUE in mV for each DATA_EVENT and ignores other events.
        mp.addListener(measListener = new IEventListener() {
            @Override
            public void processEvent(ResourceEvent re) {
                if (re.getEventId() == IMeasU.DATA_EVENT) {
                    Log.debug("U: " + re.getResource().getValue(IMeasU.PRIMVALUE) + " mV");
                }
            }
        });
        mp.startRequest(IMeasU.START_ACTION, false);
        mp.setFloat(IMeasU.MINTIME, 10);
        mp.setFloat(IMeasU.DATAINTERVAL, 1);
        mp.sendRequest();

        try {
            Thread.sleep(15000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The stop request is started before the listener is removed, so data events arriving
        // until then are still logged.
        mp.startRequest(IMeasU.STOP_ACTION, true);
        mp.removeListener(measListener);
    }

    static void testMakeStep(SubDevice dosimat) {
        RemoteProxy dp = dosimat.getProxy("DosingUnit");
        IEventListener dosListener;
        // Logs ACTUALVOLUME in mL for each DATA_EVENT, the same listener pattern as in testMeasU.
        dp.addListener(dosListener = new IEventListener() {
            @Override
            public void processEvent(ResourceEvent re) {
                if (re.getEventId() == IDosingUnit.DATA_EVENT) {
                    Log.debug("V: " + re.getResource().getValue(IDosingUnit.ACTUALVOLUME) + " mL");
                }
            }
        });
        // A MAKESTEP request carrying dosing rate 10, volume 1 and data interval 1, sent together
        // by sendRequest.
        dp.startRequest(IDosingUnit.MAKESTEP_ACTION, false);
        dp.setFloat(IDosingUnit.DOSRATE, 10);
        dp.setFloat(IDosingUnit.DOSVOLUME, 1);
        dp.setFloat(IDosingUnit.DATAINTERVAL, 1);
        dp.sendRequest();
        try {
            Thread.sleep(15000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // After fifteen seconds the dosing unit is stopped, then the listener is removed.
        dp.startRequest(IDosingUnit.STOP_ACTION, true);
        dp.removeListener(dosListener);
    }
}
