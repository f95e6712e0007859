/*
 * Carries a Resource together with an integer event id, both set at construction and read through
 * getters.
 */
package com.vallerex.mdp.resources;

public class ResourceEvent
{
	public ResourceEvent(Resource res, int eventId) {
		resource_ = res;
		eventId_ = eventId;
	}

	public Resource getResource() {
		return resource_;
	}

	public int getEventId() {
		return eventId_;
	}

	 Resource resource_;
	 int eventId_;

}
