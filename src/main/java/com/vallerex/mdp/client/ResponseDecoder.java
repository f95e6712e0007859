package com.vallerex.mdp.client;

import com.vallerex.mdp.IMdpDataProcessor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * An ResponseDecoder is created by String holding a MDP Response. This is what happens when an Action is
 * executed from a client. This class implements an MDP decoder for MDP Response strings.
 * <p>
 * Example for a MDP Response:
 * 
 * <pre>
 * {@code <Response>
 * <Action name="GetValue"/></Action>
 * <Resource name="Dosimat"></Resource>resource
 * <Status code="1">Completed</Status>
 * <Params>
 * <Data name="Value">1</Data>
 * </Paramas></Response>
 * }
 * </pre>
 * 
 */
public class ResponseDecoder implements IDecoder {

    String response; // The MDP response
    String action; // the action executed
    String resource; // the resource the action belongs to
    String errorInfo; // the error description if If failed
    int resourceId = -1; // the instance id of the resource
    int errorId = -1; // an error id defined by MDP

    public ResponseDecoder(String r) {
        response = r;
        // <Action name="([A-Za-z0-9_]+)".*/>
        // <Resource name="([A-Za-z0-9_]+)".*>([0-9]*)</Resource>
        // <Status code="([0-9]+)">([A-Za-z0-9_]*)</Status>
        Pattern pattern;
        Matcher m;
        pattern = Pattern.compile(
                    "<Action name=\"([A-Za-z0-9_]+)\".*/><Resource name=\"([A-Za-z0-9_]+)\".*>([0-9]*)</Resource><Status code=\"([0-9]+)\">([A-Za-z0-9_]*)</Status>");
        m = pattern.matcher(r);
        if (m.find()) {
            action = m.group(1);
            resource = m.group(2);
            resourceId = Integer.parseInt(m.group(3));
            errorId = Integer.parseInt(m.group(4));
            errorInfo = m.group(5);
        }
    }

    /**
     * @return the action executed as string
     */
    public String getActionName() {
        return action;
    }

    /**
     * @return the resource as string
     */
    @Override
    public String getResourceName() {
        return resource;
    }

    /**
     * Each resource instance has an id. For Example the Dosimat resources may be Dosimat 0 Dosimat 1
     * 
     * @return the instance id
     */
    @Override
    public int getResourceId() {
        return resourceId;
    }

    /**
     * @return the error id defined by MDP
     */
    public int getErrorAsInt() {
        return errorId;
    }

    /**
     * @return the error message defined by MDP
     */
    public String getErrorAsString() {
        return errorInfo;
    }

    /**
     * Processes the MDP message in terms of a IMdpDataProcessor. Each MDP entity is converted into
     * processorcalls like: <code>
     *  nameValue(name, value)
     *  nameValue(name, value)
     *  list (name)
     *  list_item (idx, ..., )
     * </code>
     */
    @Override
    public void processData(IMdpDataProcessor processor) {
        // <DataList name="([A-Za-z0-9_]+)">|<Item idx="([0-9]+)">
        // |<Data name="([A-Za-z0-9_]+)">([ A-Za-z0-9_.:;\\&-]*)</Data>|</DataList>
        Matcher m;
        String listName, dataName, dataValue, itemIdx;

        Pattern pattern = Pattern
            .compile(
                    "<DataList name=\"([A-Za-z0-9_]+)\">|<Item idx=\"([0-9]+)\">|<Data name=\"([A-Za-z0-9_]+)\">([ A-Za-z0-9_.:;\\\\&-]*)</Data>|</DataList>");
        m = pattern.matcher(response);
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
