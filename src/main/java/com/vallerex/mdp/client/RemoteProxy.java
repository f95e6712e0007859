package com.vallerex.mdp.client;

import com.vallerex.mdp.resources.Action;
import com.vallerex.mdp.resources.IChangeListener;
import com.vallerex.mdp.resources.Resource;
import com.vallerex.mdp.resources.ResourceDescription;
import com.vallerex.utils.Log;

/**
 * A RemoteProxy is a Resource make available for a client that wants to connect
 * to an MDP server.
 * 
 */
public class RemoteProxy extends Resource implements IChangeListener {

    IChangeListener change_;
    SubDevice dev_;
    int instanceId_;
    int timeout = 1000;

    RequestEncoder encoder_;

    public RemoteProxy(ResourceDescription rd) {
        this(rd, 0);
    }

    public RemoteProxy(ResourceDescription rd, int instanceId) {
        super(rd);
        instanceId_ = instanceId;
    }

    /** Sets the device this proxy belongs to. */
    public void setDevice(SubDevice dev) {
        dev_ = dev;
    }

    /** Send a request defined by the current parameters. */
    public boolean sendRequest() {
        setChangeListener(null);
        boolean ret = dev_.processRequest(encoder_.toString(), timeout) == 0;
        if (!ret) {
            Log.error("request failed: " + encoder_.toAction());
        }
        return ret;
    }

    /** Start a request using given resource and instanceId. */
    public boolean startRequest(int actionId, boolean sendImediate) {
        Action action = getAction(actionId);
        encoder_ = new RequestEncoder(action.getName(), getName(), instanceId_);
        // start the request observer
        setChangeListener(this);
        if (sendImediate) {
            if (!sendRequest()) {
                return false;
            }
        }
        return true;
    }

    /** Starts a request and executes it immediately. */
    public boolean execute(int actionId) {
        Action action = getAction(actionId);
        encoder_ = new RequestEncoder(action.getName(), getName(), instanceId_);
        for (int id : action.getParameters()) {
            encoder_.addNameValue(getFieldName(id), getValue(id));
        }
        return sendRequest();
    }

    @Override
    public void fieldChange(int id) {
        encoder_.addNameValue(getFieldName(id), getValue(id));
    }

    private Action getAction(int id) {
        return getResourceDescription().getAction(id);
    }

}
