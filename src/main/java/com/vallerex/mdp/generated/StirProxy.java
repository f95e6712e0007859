/*
 * Remote proxy for one Stir instance, built on its own StirDescription.
 */
package com.vallerex.mdp.generated;

import com.vallerex.mdp.client.RemoteProxy;

public class StirProxy extends RemoteProxy implements IStir {

	public StirProxy(int instanceId) {
		super(new StirDescription(), instanceId);
	}
}
