package com.vallerex.mdp.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.vallerex.mdp.IDevice;
import com.vallerex.mdp.IMdpMessageSender;
import com.vallerex.mdp.MdpMessage;
import com.vallerex.mdp.generated.IDosingUnit;
import com.vallerex.mdp.generated.IMeasU;
import com.vallerex.mdp.generated.IStir;
import com.vallerex.mdp.generated.ISystem;
import com.vallerex.mdp.generated.SystemProxy;
import com.vallerex.mdp.resources.IEventListener;
import com.vallerex.mdp.resources.ListField;
import com.vallerex.mdp.resources.ResourceEvent;
import com.vallerex.utils.MacAddress;
import com.vallerex.utils.Utils;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.Titrator;

/** The library driven as its programs drive it, against the stand-in titrator on 127.0.0.1. */
public class DeviceTest {

    static Titrator standIn;
    static DeviceScan scan;
    static Device titrator;

    @BeforeClass
    public static void connect() throws Exception {
        // Port 0 lets the system pick a free UDP port, which getUdpPort then hands to DeviceScan.
        standIn = new Titrator(0);
        standIn.start();
        scan = new DeviceScan(standIn.getUdpPort(), "127.0.0.1");
        // Empties the singleton pool first, so the pool sizes asserted later count only what this
        // scan adds.
        DevicePool.getInstance().list.clear();
        // Accepts only a titrator named "dues titrator" and asks it to identify itself; the
        // Titrator counts that in getIdentified. The accepted device is then expected in
        // DevicePool, where getDeviceByType fetches it.
        scan.scanDevices(new DeviceScan.IDeviceFilter() {
            @Override
            public boolean isValidDevice(Device dev) {
                boolean due = dev.getType() == IDevice.TYPE_TITRATOR && dev.getName().equals("dues titrator");
                if (due) {
                    scan.identify(dev);
                }
                return due;
            }
        });
        titrator = DevicePool.getInstance().getDeviceByType(IDevice.TYPE_TITRATOR);
    }

    @Test
    public void scanListsTheTitratorAndPoolsNothing() {
        // A scan without a filter returns every device that answers. The pool-size check below
        // shows it adds nothing to DevicePool.
        ArrayList<Device> found = scan.scanDevices();
        assertEquals(1, found.size());
        Device d = found.get(0);
        assertEquals("dues titrator", d.getName());
        // Type 1 is what the Titrator's top node reports in its Scan answer.
        assertEquals(1, d.getType());
        assertEquals("127.0.0.1", d.getIpAddress());
        assertTrue(d.isAvailable());
        // Reads the name from the Titrator's own node for this MAC, tying the found Device to that
        // node.
        assertEquals("dues titrator", standIn.getNode(d.getMac().toString()).get("System", "Name"));
        assertEquals(1, DevicePool.getInstance().getDevices().size());
    }

    @Test
    public void connectFindsSubDevicesAndIdentifies() throws InterruptedException {
        assertEquals(1, DevicePool.getInstance().getDevices().size());
        assertNotNull(titrator);
        // The stirrer, measuring interface and dosing unit that the Titrator lists in its
        // GetSubNodes answer.
        assertEquals(3, titrator.getSubDevices().size());
        SubDevice stirrer = titrator.getSubDeviceByType(IDevice.TYPE_STIRRER);
        assertNotNull(stirrer.getProxy("Stir"));
        assertSame(stirrer, titrator.getSubDeviceByMac(stirrer.getMac()));
        assertNotNull(titrator.getSubDeviceByType(IDevice.TYPE_MEASURE_INTERFACE).getProxy("MeasU"));
        assertNotNull(titrator.getSubDeviceByType(IDevice.TYPE_MEASURE_INTERFACE).getProxy("MeaspH"));
        assertNotNull(titrator.getSubDeviceByType(IDevice.TYPE_DOSING_UNIT_SV).getProxy("DosingUnit"));
        // The identify count may lag behind the scan, so this polls up to 100 × 20 ms, two
        // seconds, before asserting.
        for (int i = 0; i < 100 && standIn.getIdentified() == 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, standIn.getIdentified());
    }

    @Test
    public void setupWaitsForASlowConnection() {
        // Delays Device.run by 300 ms, so setup only passes if it waits for the connection instead
        // of failing at once.
        Device slow = new Device("/127.0.0.1") {
            @Override
            public void run() {
                Utils.sleep(300);
                super.run();
            }
        };
        // Gives the new Device the titrator's MAC and TCP port through a hand-made Response, in
        // place of a UDP Scan answer.
        slow.processResponse(new ResponseDecoder(DecoderTest.response("System", "<Data name=\"MacAddress\">"
            + titrator.getMac() + "</Data><Data name=\"TcpPort\">" + titrator.getSystemProxy().getInt(ISystem.TCPPORT) + "</Data>")));
        assertTrue(slow.setup());
        assertEquals(3, slow.getSubDevices().size());
    }

    @Test
    public void requestCarriesItsParametersAndCrashDumpFillsList() {
        SubDevice stirrer = titrator.getSubDeviceByType(IDevice.TYPE_STIRRER);
        RemoteProxy stir = stirrer.getProxy("Stir");
        // With false, the request is only started, so parameters can be set before sendRequest
        // sends it. The STOP call passes true and gets its result straight away.
        assertTrue(stir.startRequest(IStir.START_ACTION, false));
        stir.setInt(IStir.STIRRATE, 321);
        assertTrue(stir.sendRequest());
        // The Titrator stores each Data of a request under its resource, so the StirRate sent is
        // readable from its node.
        assertEquals("321", standIn.getNode(stirrer.getMac().toString()).get("Stir", "StirRate"));
        assertTrue(stir.startRequest(IStir.STOP_ACTION, true));

        // one request the stand-in refuses, which it logs as its crash
        stir.startRequest(IStir.STARTKEYTEST_ACTION, true);
        SystemProxy sp = stirrer.getSystemProxy();
        // The Titrator logged one crash entry for the StartKeyTest action it does not know, and it
        // always reports boot count 1.
        assertTrue(sp.execute(ISystem.GETCRASHDUMP_ACTION));
        assertEquals(1, sp.getInt(ISystem.CURRENTBOOTCOUNT));
        ListField crashLog = (ListField) sp.getField(ISystem.CRASHLOG);
        assertEquals(1, crashLog.getMaxIndex());
        crashLog.setIndex(0);
        assertTrue(crashLog.getField(ISystem.CRASHINFO).getValue().contains("StartKeyTest"));
    }

    @Test
    public void requestNobodyAnswersFails() {
        // A sender that drops every message, so no response ever comes back.
        SubDevice silent = new SubDevice(new MacAddress());
        silent.setMdpSender(new IMdpMessageSender() {
            @Override
            public void process(MdpMessage mm) {
            }
        });
        long start = System.currentTimeMillis();
        assertFalse(silent.getSystemProxy().startRequest(ISystem.SCAN_ACTION, true));
        // The request fails only after waiting; the check allows for a timeout of about one
        // second.
        assertTrue(System.currentTimeMillis() - start >= 900);
    }

    @Test
    public void concurrentRequestsEachGetTheirResponse() throws InterruptedException {
        final SubDevice sd = new SubDevice(new MacAddress());
        // Each request gets a System response 200 ms later on its own thread, so the two requests
        // below are in flight at the same time.
        sd.setMdpSender(new IMdpMessageSender() {
            @Override
            public void process(MdpMessage mm) {
                new Thread() {
                    @Override
                    public void run() {
                        Utils.sleep(200);
                        sd.process(DecoderTest.response("System", ""));
                    }
                }.start();
            }
        });
        // A one-element array lets the anonymous thread hand back its result; -1 means no result
        // yet.
        final int[] first = { -1 };
        Thread t = new Thread() {
            @Override
            public void run() {
                first[0] = sd.processRequest("<Request/>", 1000);
            }
        };
        t.start();
        // Lets the first request go out before the second. Both must then get result 0 within
        // their 1000 ms.
        Thread.sleep(50);
        assertEquals(0, sd.processRequest("<Request/>", 1000));
        t.join();
        assertEquals(0, first[0]);
    }

    @Test
    public void eventsReportDosingAndMeasuring() throws InterruptedException {
        final ArrayList<Float> volumes = new ArrayList<Float>();
        final CountDownLatch complete = new CountDownLatch(1);
        RemoteProxy dos = titrator.getSubDeviceByType(IDevice.TYPE_DOSING_UNIT_SV).getProxy("DosingUnit");
        dos.addListener(new IEventListener() {
            @Override
            public void processEvent(ResourceEvent re) {
                if (re.getEventId() == IDosingUnit.DATA_EVENT) {
                    volumes.add(Float.valueOf(re.getResource().getValue(IDosingUnit.ACTUALVOLUME)));
                } else if (re.getEventId() == IDosingUnit.COMPLETE_EVENT) {
                    complete.countDown();
                }
            }
        });
        // With DosRate 60, DosVolume 0.5 and DataInterval 0.1, the Titrator reports volume
        // min(0.5, 60·t/60) at each tick. That gives rising values 0.1, 0.2 and so on up to 0.5 at
        // about half a second, then a Complete event.
        dos.startRequest(IDosingUnit.MAKESTEP_ACTION, false);
        dos.setFloat(IDosingUnit.DOSRATE, 60);
        dos.setFloat(IDosingUnit.DOSVOLUME, 0.5f);
        dos.setFloat(IDosingUnit.DATAINTERVAL, 0.1f);
        assertTrue(dos.sendRequest());
        assertTrue(complete.await(5, TimeUnit.SECONDS));
        assertTrue(volumes.size() > 2);
        assertTrue(volumes.get(0) < volumes.get(1));
        assertEquals(0.5f, volumes.get(volumes.size() - 1), 0.0001f);

        final ArrayList<String> values = new ArrayList<String>();
        // Waits for three Data events. The Titrator reports SimPrimValue 10 plus a drift of 1 per
        // second of elapsed time, for example 10.1 and then 10.2, so the first two values differ.
        final CountDownLatch data = new CountDownLatch(3);
        RemoteProxy meas = titrator.getSubDeviceByType(IDevice.TYPE_MEASURE_INTERFACE).getProxy("MeasU");
        meas.addListener(new IEventListener() {
            @Override
            public void processEvent(ResourceEvent re) {
                if (re.getEventId() == IMeasU.DATA_EVENT) {
                    values.add(re.getResource().getValue(IMeasU.PRIMVALUE));
                    data.countDown();
                }
            }
        });
        meas.startRequest(IMeasU.START_ACTION, false);
        meas.setFloat(IMeasU.DATAINTERVAL, 0.1f);
        assertTrue(meas.sendRequest());
        assertTrue(data.await(5, TimeUnit.SECONDS));
        // Stop cancels the Titrator's running timer task, so no further MeasU events arrive.
        assertTrue(meas.startRequest(IMeasU.STOP_ACTION, true));
        assertFalse(values.get(0).equals(values.get(1)));
    }
}
