/*
 * Passes hand-built Response and Event texts to ResponseDecoder and SubDevice, with no network,
 * then reads the results back through the proxies. It covers list items, plain fields, a field
 * name the resource lacks (only reported on System.out), a resource the device lacks, and an event
 * type with no id.
 */
package com.vallerex.mdp.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallerex.mdp.generated.IMeasU;
import com.vallerex.mdp.generated.ISystem;
import com.vallerex.mdp.generated.MeasUDescription;
import com.vallerex.mdp.generated.SystemProxy;
import com.vallerex.mdp.resources.IEventListener;
import com.vallerex.mdp.resources.ListField;
import com.vallerex.mdp.resources.ResourceEvent;
import com.vallerex.utils.MacAddress;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import org.junit.Test;

/** Responses and events decoded into the resources of a SubDevice, as its reader thread does. */
public class DecoderTest {

    /**
     * Wraps params in a GetSubNodes Response with status code 0 for index 0 of the named resource.
     * DeviceTest reuses it to feed a Device a Scan-like answer.
     */
    static String response(String resource, String params) {
        return "<Response><Action name=\"GetSubNodes\"/><Resource name=\"" + resource + "\">0</Resource>"
            + "<Status code=\"0\">Ok</Status><Params>" + params + "</Params></Response>";
    }

    @Test
    public void responseFillsListAndFields() {
        SubDevice sd = new SubDevice(new MacAddress());
        String params = "<Data name=\"Firmware\">2.1</Data><Data name=\"NoSuchField\">x</Data>"
            + "<DataList name=\"SubElements\">"
            + "<Item idx=\"0\"><Data name=\"MacAddress\">0011223344AA</Data><Data name=\"ParentPort\">1</Data></Item>"
            + "<Item idx=\"1\"><Data name=\"MacAddress\">0011223344BB</Data><Data name=\"ParentPort\">2</Data></Item>"
            + "</DataList><Data name=\"ClientIp\">127.0.0.1</Data>";
        // Decoding the action name and status is checked on its own, before any SubDevice sees the
        // response.
        ResponseDecoder dec = new ResponseDecoder(response("System", params));
        assertEquals("GetSubNodes", dec.getActionName());
        assertEquals(0, dec.getErrorAsInt());

        // processResponse reports the unknown field name on System.out. The stream is swapped to
        // capture that text, and restored in finally so a failed assertion cannot leave the tests
        // writing into the buffer.
        PrintStream stdout = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            assertEquals(0, sd.processResponse(dec));
        } finally {
            System.setOut(stdout);
        }
        assertTrue(log.toString().contains("NoSuchField"));

        SystemProxy sp = sd.getSystemProxy();
        assertEquals("2.1", sp.getString(ISystem.FIRMWARE));
        assertEquals("127.0.0.1", sp.getString(ISystem.CLIENTIP));
        ListField subElements = (ListField) sp.getField(ISystem.SUBELEMENTS);
        // Two Items give getMaxIndex 2, so it counts items. setIndex takes the zero-based idx, so
        // index 1 selects the item whose MacAddress ends in BB.
        assertEquals(2, subElements.getMaxIndex());
        subElements.setIndex(1);
        assertEquals("0011223344BB", subElements.getField(ISystem.MACADDRESS).getValue());
        assertEquals("2", subElements.getField(ISystem.PARENTPORT).getValue());

        // a resource the device lacks
        assertEquals(-1, sd.processResponse(new ResponseDecoder(response("Stir", ""))));
    }

    @Test
    public void eventReachesListenerWithNewValue() {
        SubDevice sd = new SubDevice(new MacAddress());
        // Adds a MeasU proxy by hand, so the event below has a resource to land on.
        sd.addProxy(new RemoteProxy(new MeasUDescription()));
        final ArrayList<String> seen = new ArrayList<String>();
        sd.getProxy("MeasU").addListener(new IEventListener() {
            @Override
            public void processEvent(ResourceEvent re) {
                seen.add(re.getEventId() + " " + re.getResource().getValue(IMeasU.PRIMVALUE));
            }
        });
        // The %s slot chooses the event Type. "Data" arrives as event id 3, and by the time the
        // listener runs, its PrimValue of -12.25 is already in the resource.
        String event = "<Event idx=\"7\"><Resource name=\"MeasU\">0</Resource><Type name=\"%s\"></Type><Params>"
            + "<Data name=\"Time\">1.5</Data><Data name=\"PrimValue\">-12.25</Data></Params></Event>";
        sd.process(String.format(event, "Data"));
        assertEquals("[3 -12.25]", seen.toString());

        // An event type the resource does not define reaches no listener, so the list keeps its
        // single entry.
        sd.process(String.format(event, "NoSuchEvent"));
        assertEquals(1, seen.size());
    }
}
