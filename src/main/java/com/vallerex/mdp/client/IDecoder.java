package com.vallerex.mdp.client;

import com.vallerex.mdp.IMdpDataProcessor;

public interface IDecoder {

public String getResourceName();
public int getResourceId();
    
    /** Processes the event in terms of a IMdpDataProcessor. */
    public void processData(IMdpDataProcessor processor);
}
