package com.vallerex.mdp.client;

import com.vallerex.mdp.IMdpDataProcessor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * Decoder for MDP Event strings.
 * <p>
 * Example:
 * 
 * <pre>
 * {@code
 * <Event idx="1"><Resource name="Dosimat" idx="0"/><Type name="State">Ready</ Type><Params><DataList name="Data"><Item idx="0"/><Data name="Value">100</Data></ Item><Item idx="1"/><Data name="Value">200</Data></Item></DataList></Params> < /Event>
 * }
 * </pre>
 * 
 */
public class EventDecoder implements IDecoder {

    String event;
    String resource;
    int resourceId = -1;
    int errorId = -1;
    String eventType;

    /** Constructor stores event string and parses essential info. */
    public EventDecoder(String e) {
        event = e;
        // <Resource name="([A-Za-z0-9_]+)">([0-9]*)</Resource>
        // <Type name="([A-Za-z0-9_]+)">([A-Za-z0-9_]*)</Type>
        Pattern pattern;
        Matcher m;
        pattern = Pattern.compile(
                    "<Resource name=\"([A-Za-z0-9_]+)\">([0-9]*)</Resource><Type name=\"([A-Za-z0-9_]+)\">([A-Za-z0-9_]*)</Type>");
        m = pattern.matcher(e);
        if (m.find()) {
            resource = m.group(1);
            resourceId = Integer.parseInt(m.group(2));
            eventType = m.group(3);
        }
    }

    /**
     * The resource containing the event.
     * 
     * @return the resource as string
     */
    @Override
    public String getResourceName() {
        return resource;
    }

    /**
     * Each resource instance has an id. For Example the Dosimat resources may be Dosimat 0 Dosimat 1
     * 
     * @return the id of the resource
     */
    @Override
    public int getResourceId() {
        return resourceId;
    }
    
    /**
     * @return the event type
     */
    public String getEventType() {
        return eventType;
    }

    /** Processes the event in terms of a IMdpDataProcessor. */
    @Override
    public void processData(IMdpDataProcessor processor) {
        Matcher m;
        String listName, dataName, dataValue, itemIdx;

        Pattern pattern = Pattern
            .compile(
                    "<DataList name=\"([A-Za-z0-9_]+)\">|<Item idx=\"([0-9]+)\">|<Data name=\"([A-Za-z0-9_]+)\">([ A-Za-z0-9_.:-]*)</Data>|</DataList>");
        m = pattern.matcher(event);
        // iterate all matches
        while (m.find()) {
            listName = m.group(1);
            itemIdx = m.group(2);
            dataName = m.group(3);
            if (dataName != null) {
                dataValue = m.group(4);
                processor.processNameValue(dataName, dataValue);
            } else if (itemIdx != null) {
                processor.processListItem(itemIdx);
            } else {
                processor.processList(listName);
            }
        }
    }

}
