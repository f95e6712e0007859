/*
 * Callback handed a ResourceEvent to process.
 */
package com.vallerex.mdp.resources;

public interface IEventListener {
   void processEvent(ResourceEvent event);
}
