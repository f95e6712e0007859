/*
 * Remote proxy for one System instance, built on its own SystemDescription.
 */
package com.vallerex.mdp.generated;

import com.vallerex.mdp.client.RemoteProxy;

public class SystemProxy extends RemoteProxy implements ISystem {

	public SystemProxy(int instanceId) {
		super(new SystemDescription(), instanceId);
	}
}
