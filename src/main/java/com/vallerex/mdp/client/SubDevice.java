/*
 * Represents one remote device addressed by a MAC, holding named proxies (System and Resources
 * from the start) that receive its decoded data. Requests go out as MdpMessage objects through the
 * sender given to setMdpSender, so that must be set before setup or processRequest. The caller
 * then blocks on a Syncher until process receives a "<Response" string, whose data goes into the
 * matching proxy and whose result wakes the waiter. "<Event" strings update the proxy and fire its
 * event.
 */
package com.vallerex.mdp.client;

import com.vallerex.mdp.IDevice;
import com.vallerex.mdp.IMdpMessageSender;
import com.vallerex.mdp.MdpDataProcessor;
import com.vallerex.mdp.MdpMessage;
import com.vallerex.mdp.generated.IResources;
import com.vallerex.mdp.generated.ISystem;
import com.vallerex.mdp.generated.ResourcesProxy;
import com.vallerex.mdp.generated.SystemProxy;
import com.vallerex.utils.Log;
import com.vallerex.utils.MacAddress;
import com.vallerex.utils.Syncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubDevice implements IDevice
{
	MacAddress mac_;
	IMdpMessageSender mdpSender_;
	Syncher syncher_;

	/**
	 * Counts of requests sent and events and responses received; they are only incremented here.
	 */
	int requests_, events_, responses_;

	protected HashMap<String, RemoteProxy> proxies_;
	
	public SubDevice(MacAddress mac)
	{
		mac_ = mac;
		proxies_ = new HashMap<String, RemoteProxy>();
		
		addProxy(new SystemProxy(0));
		addProxy(new ResourcesProxy(0));
	}
	
	public void setMdpSender(IMdpMessageSender mdpSender)
	{
		mdpSender_ = mdpSender;
	}
	
	public boolean setup()
	{
		boolean ok = getSystemProxy().startRequest(ISystem.SCAN_ACTION, true);
		ResourcesProxy resources = (ResourcesProxy)getProxy("Resources");

		ok &= resources.startRequest(IResources.GETDATA_ACTION, true);

		return ok;
	}
	
	public MacAddress getMac()
	{
		return mac_;
	}

	public void addProxy(RemoteProxy remProxy)
	{
		remProxy.setDevice(this);
		// Proxies are keyed by their own name, so adding one with an existing name replaces the
		// earlier proxy.
		proxies_.put(remProxy.getName(), remProxy);
	}
	
	public RemoteProxy getProxy(String name)
	{
		return proxies_.get(name);
	}

	private static final String Unbound = "0.0.0.0";

	private void sendRequest(String req)
	{
		MdpMessage mm = new MdpMessage(req, mac_);

		mdpSender_.process(mm);
	}

	/**
	 * Holding the lock on this allows one request at a time, so one syncher_ is pending. Returns
	 * -1 on timeout, otherwise the value passed to notify: 0 if the response named a known proxy,
	 * -1 if not.
	 */
	public int processRequest(String request, int timeout)
	{
		boolean ok = true;
		int ret = -1;
		
		synchronized(this) {
			// A fresh Syncher is created before sending, so the response notifies this request's
			// waiter.
			syncher_ = new Syncher();
			requests_++;
			sendRequest(request);
			ok = syncher_.await(timeout);
			ret = syncher_.getInfo();
		}
		
		return ok ? ret : -1;
	}
	
	private RemoteProxy saveData(IDecoder decoder)
	{
		// A resource name with no matching proxy yields null and its data is dropped.
		RemoteProxy rp = proxies_.get(decoder.getResourceName());
		if(rp != null) {
			MdpDataProcessor processor = new MdpDataProcessor(rp);
			decoder.processData(processor);
		}
		return rp;
	}
	
	private void processEvent(EventDecoder decoder)
	{
		RemoteProxy rp = saveData(decoder);
		
		if(rp != null) {
			rp.sendEvent(decoder.getEventType());
		}
	}

	public int processResponse(ResponseDecoder decoder)
	{
		return saveData(decoder) != null ? 0 : -1;
	}
	
	protected void process(String eventResponse)
	{
		Log.trace(eventResponse);
		
		if(eventResponse.startsWith("<Event")) {
			EventDecoder decoder = new EventDecoder(eventResponse);
			events_++;
			processEvent(decoder);
		}
		else if(eventResponse.startsWith("<Response")) {
			ResponseDecoder decoder = new ResponseDecoder(eventResponse);
			responses_++;
			int ret = processResponse(decoder);
			syncher_.notify(ret);
		}
		else
		{
			System.err.println("undefined format" + eventResponse);
		}
			
	}

	//
	// helper methods
	//
	
	public SystemProxy getSystemProxy()
	{
		return (SystemProxy)proxies_.get("System");
	}
	
	public String getName()
	{
		return getSystemProxy().getString(ISystem.NAME);
	}

	public int getType()
	{
		try {
			// A missing or non-numeric type string falls back to 0.
			return Integer.parseInt(getSystemProxy().getString(ISystem.TYPE));
		} catch(Exception e) {
			return 0;
		}
	}

	public String getClientIp()
	{
		return getSystemProxy().getString(ISystem.CLIENTIP);
	}

	public boolean isAvailable()
	{
		return getClientIp().equals(Unbound);
	}

	public List<RemoteProxy> getProxies()
	{
		// Order follows HashMap iteration, not the order proxies were added.
		ArrayList<RemoteProxy> list = new ArrayList<RemoteProxy>();
		for(String key : proxies_.keySet())
			list.add(proxies_.get(key));
		
		return list;
	}

	@Override
	public boolean isType(int type)
	{
		if(getType() == type) 
			return true;
		
		return false;
	}

	@Override
	public boolean matches(MacAddress mac) {
		return mac_.equals(mac);
	}
}
