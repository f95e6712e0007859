/*
 * Client-side remote proxy for one dosing-unit instance, built from a new DosingUnitDescription.
 */
package com.vallerex.mdp.generated;

import com.vallerex.mdp.client.RemoteProxy;

public class DosingUnitProxy extends RemoteProxy implements IDosingUnit
{

	public DosingUnitProxy(int instanceId)
	{
		super(new DosingUnitDescription(), instanceId);
	}

}
