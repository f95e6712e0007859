package com.vallerex.mdp.resources;

public class ResourceDescription
{
	/**
	 * The arrays are kept by reference, not copied. The fields array itself must not be null, but
	 * it may hold null entries.
	 */
	public ResourceDescription(String name, Field[] fields,
									  Action[] actions, Event[] events)
	{
		this.name = name;
		this.fields = fields;
		this.actions = actions;
		this.events = events;

		// list fields need to know the description they belong to
		for (Field f : fields) {
			if (f != null &&
				f.getType()==f.TYPE_LIST)
			{
				ListField lf = (ListField) f;
				lf.setResourceDescription(this);
			}
		}
	}

	public String getName() {
		return name;
	}

	public void setVersion(String v) {
		version = v;
	}

    public void setMaxInstances(int maxInstances) {
        // not implemented
    }

	/**
	 *  get the field with the given id
	 *  @param id the id that the field has in this resource
	 *  @return the field or null if the id is invalid
	 */
	Field getField(int id) {
		// A negative id throws ArrayIndexOutOfBoundsException instead of returning null. A valid
		// id can still return a null entry.
		if (id >= fields.length)
			return null;

		return fields[id];
	}


	/**
	 *  get the field with the given name
     *  <br>the lookup is case sensitive
	 *  @param name the name of the field
	 *  @return the field or null if no field has this name
	 */
	Field getField(String name) {
		for (Field f : fields) {
			if (f != null &&
                f.getName().equals(name)) {
				return f;
            }
		}
		return null;
	}

	int getMaxFields() {
		// This is the highest valid index, not the count. Three fields give 2, and an empty array
		// gives -1.
		return fields.length - 1;
	}

	public Action getAction(int id) {
		// Action entries must not be null. The first action with a matching id wins.
		for (Action a : actions) {
			if (a.getId() == id)
				return a;
		}
		return null;
	}

    /**
     * get the Action with the given name
     * <br>the lookup is case sensitive
     * @param name the name of the action
     * @return the action with the given name or null
     */
    public Action getAction(String name) {
        for (Action a : actions) {
            if (a.name.equals(name))
                return a;
        }
        return null;
    }

	/**
	 * Get the event at the given position.
	 * @param idx the index in the eventlist
	 * @return the event or null if the index is past the end
	 */
	public Event getEvent (int idx) {
		// A negative idx throws ArrayIndexOutOfBoundsException.
		return idx < events.length ? events[idx] : null;
	}

	/**
	 * get the event with the given id
	 * @param id the id of the event
	 * @return the event with the wanted id or null
	 */
	public Event getEventById(int id) {
		for (Event e : events) {
			// Event entries must not be null. The first event with a matching id wins.
			if (e.id == id)
				return e;
		}
		return null;
	}


	protected final static int[] NullIds = {};
	String name;
	String version;
	Field[] fields;
	Action[] actions;
	Event[] events;
}
