package test;

import com.vallerex.mdp.client.Device;
import com.vallerex.mdp.client.DevicePool;
import com.vallerex.mdp.client.DeviceScan;
import com.vallerex.mdp.client.RemoteProxy;
import com.vallerex.mdp.client.SubDevice;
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
    private static void error(String error) {
        Log.error(error);
        System.exit(-1);
    }

    public static void main(String[] argv) {
        DeviceScan ds = new DeviceScan(9114/*port*/, argv.length > 0 ? argv[0] : "10.0.34.180");
        ArrayList<Device> devices = ds.scanDevices();
        for (Device d : devices) {
            System.out.println("device mac/name/type/ip/available: " + d.getMac() + "/" + d.getName() +
                               "/" + d.getType() + "/" + d.getIpAddress() + "/" +
                               d.isAvailable());
        }
        ds.scanDevices(new DeviceScan.IDeviceFilter() {
            @Override
            public boolean isValidDevice(Device dev) {
                boolean due = (dev.getType() == 1 && dev.getName().equals("dues titrator"));
                if (due) {
                    ds.identify(dev);
                }
                return due;
            }
        });

        Utils.sleep(1000);
        for (Device d : DevicePool.getInstance().getDevices()) {
            Helper h = new Helper(d.getSystemProxy());
            h.dump(10);
            logDevice("MN", d);
            for (SubDevice sd : d.getSubDevices()) {
                logDevice("CN", sd);
            }
        }

        Log.setLevel(Log.ERROR | Log.WARNING | Log.DEBUG);
        devices = DevicePool.getInstance().getDevicesByType(1);
        if (devices.isEmpty()) 
        	error("no titrator found");
        
        Device titrator = devices.get(0);
        if (titrator == null) 
        	error("titrator not found");
        
        SystemProxy sp = titrator.getSystemProxy();
        Log.debug("ClientIp: " + sp.getField(5) + 
                       " Firmware: " + sp.getField(6));
        ListField subElements = (ListField)sp.getField(10);
        for (int i = 0; i < subElements.getMaxIndex(); ++i) {
            subElements.setIndex(i);
            Log.debug("subdevice: " + subElements.getField(13) +
                           " parentPort: " + subElements.getField(8));
        }
        SubDevice stirrer = titrator.getSubDeviceByType(8);
        if (stirrer == null) 
        	error("stirrer not found");
        
        SubDevice measInterface = titrator.getSubDeviceByType(4);
        if (measInterface == null) 
        	error("measInterface not found");
        
        SubDevice dosimat = titrator.getSubDeviceByType(31);
        if (dosimat == null) 
        	dosimat = titrator.getSubDeviceByType(13);
        
        if (dosimat == null) 
        	error("dosimat not found");

        testStirrer(stirrer);
        testMeasU(measInterface);
        testMakeStep(dosimat);
        error("fertig");
    }

    private static void logDevice(String title, SubDevice sd)
    {
        Log.debug("");
        Log.debug(title + ": " + sd.getName());
        Helper h = new Helper(sd.getSystemProxy());

        // dump the system proxy descriptions
        sd.getSystemProxy().execute(6);
        h.dump(12);

        h.dump(16);

        // dump the "Resources" proxy
        h = new Helper(sd.getProxy("Resources"));
        h.dump(4);
    }

    static void testStirrer(SubDevice stirrer) {
        RemoteProxy sp = stirrer.getProxy("Stir");
        Log.debug("stirrer on");
        sp.startRequest(1, false);
        sp.setInt(4, 1);
        sp.sendRequest();

        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Log.debug("stirrer off");
        sp.startRequest(2, true);
    }

    static void testMeasU(SubDevice measInterface) {
        RemoteProxy mp = measInterface.getProxy("MeasU");
        IEventListener measListener;
        mp.addListener(measListener = new IEventListener() {
            @Override
            public void processEvent(ResourceEvent re) {
                if (re.getEventId() == 3) {
                    Log.debug("U: " + re.getResource().getValue(25) + " mV");
                }
            }
        });
        mp.startRequest(1, false);
        mp.setFloat(10, 10);
        mp.setFloat(13, 1);
        mp.sendRequest();

        try {
            Thread.sleep(15000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mp.startRequest(2, true);
        mp.removeListener(measListener);
    }

    static void testMakeStep(SubDevice dosimat) {
        RemoteProxy dp = dosimat.getProxy("DosingUnit");
        IEventListener dosListener;
        dp.addListener(dosListener = new IEventListener() {
            @Override
            public void processEvent(ResourceEvent re) {
                if (re.getEventId() == 2) {
                    Log.debug("V: " + re.getResource().getValue(3) + " mL");
                }
            }
        });
        dp.startRequest(2, false);
        dp.setFloat(2, 10);
        dp.setFloat(1, 1);
        dp.setFloat(14, 1);
        dp.sendRequest();
        try {
            Thread.sleep(15000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        dp.startRequest(4, true);
        dp.removeListener(dosListener);
    }
}
