/*
 * Builds the XML text of an MDP request. The constructor writes the action and resource header
 * once, addNameValue appends Data elements, and toString closes the elements on a copy, so it can
 * be called again while values are still being added; toAction returns the header alone, as
 * RemoteProxy logs on failure.
 */
package com.vallerex.mdp.client;

/**
 * A class used to generate an MDP request. The Request is build up like this:
 * 
 * <Request protocol="MDP 0.2">
 * <Action name="actionname"/> <Resource name="resourcename">id</Resource> <Params>
 * <Data name="key">value</Data>
 * <Data name="key">value</Data>
 * </Params> </Request>
 * 
 */
public class RequestEncoder {

    public static final String PROTOCOL_VERSION = "MDP 0.2";
    StringBuffer request;
    StringBuffer head = new StringBuffer();
    /**
     * Set by the first addNameValue, so Params is opened only once and closed in toString only
     * when data exists.
     */
    boolean hasNameValueTuples;

    public RequestEncoder(String action, String resource) {
        this(action, resource, 0);
    }

    public RequestEncoder(String action, String resource, int instanceId) {
        String fmt;
        fmt = "<Request protocol=\"MDP 0.2\"><Action name=\"%s\"/><Resource name=\"%s\">%d</Resource>";
        head.append(String.format(fmt, action, resource, instanceId));
        request = new StringBuffer();
        request.append(head.toString());
    }

    public void addNameValue(String name, String value) {
        if (!hasNameValueTuples) {
            request.append("<Params>");
            hasNameValueTuples = true;
        }
        request.append("<Data name=\"" + name + "\">" + value + "</Data>");
    }

    @Override
    public String toString() {
        // Works on a copy so the request stays open; one value gives ...<Params><Data
        // name="k">v</Data></Params></Request>.
        StringBuffer req = new StringBuffer(request);
        if (hasNameValueTuples) {
            req.append("</Params>");
        }
        req.append("</Request>");
        return req.toString();
    }

    public String toAction() {
        return head.toString();
    }

}
