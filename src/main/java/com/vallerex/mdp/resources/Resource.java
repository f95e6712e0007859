package com.vallerex.mdp.resources;

import com.vallerex.utils.Log;

import java.util.ArrayList;

/**
 * base class for MDP resources.  
 * custom resources should be derived from this class
 *
 */
public abstract class Resource
{
	/**
	 * The name is taken from the description once. Later changes to the description's name are not
	 * seen here. The change listener stays null until setChangeListener is called.
	 */
	public Resource(ResourceDescription rd) {
		name = rd.name;
		this.rd = rd;
		listeners_ = new ArrayList<IEventListener>();
	}

	public String getName() {
		return name;
	}

	/**
	 * will return 0 by default.
	 * @return id of this instance
	 */
	public int getInstanceId()
	{
		return 0;
	}

	public void setChangeListener(IChangeListener change) {
		this.change = change;
	}

	public String getString(int id) {
		// The field at this id must be a StringField, or the cast throws ClassCastException. An id
		// at or past the field count gives a null field, so getValue throws NullPointerException.
		StringField stringField = (StringField)rd.getField(id);
		return stringField.getValue();
	}

	public void setString(int id, String s) {
		StringField stringField = (StringField)rd.getField(id);
		stringField.setValue(s);
		// The change listener is told only after the value is stored, so it reads the new value.
		change(id);
	}

	public int getInt(int id) {
		IntField intField = (IntField)rd.getField(id);
		return intField.get();
	}

	public void setInt(int id, int i) {
		IntField intField = (IntField)rd.getField(id);
		intField.set(i);
		change(id);
	}

	public long getLong (int id) {
		LongField longField = (LongField)rd.getField(id);
		return longField.get();
	}

	public void setLong (int id, long l) {
		LongField longField = (LongField)rd.getField(id);
		longField.set(l);
		change(id);
	}

	public float getFloat (int id) {
		FloatField floatField = (FloatField)rd.getField(id);
		return floatField.get();
	}

	public void setFloat (int id, float f) {
		FloatField floatField = (FloatField)rd.getField(id);
		floatField.set(f);
		change(id);
	}

	public double getDouble(int id) {
		DoubleField doubleField = (DoubleField)rd.getField(id);
		return doubleField.get();
	}

	public void setDouble(int id, double d) {
		DoubleField doubleField = (DoubleField)rd.getField(id);
		doubleField.set(d);
		change(id);
	}

	public boolean isItem(int id, short item) {
		EnumField	enumField = (EnumField)rd.getField(id);
		if (enumField.get() == item)
			return true;
		else
			return false;
	}

	public void setEnum(int id, short item) {
		EnumField	enumField = (EnumField)rd.getField(id);
		enumField.set(item);
		change(id);
	}

	public Field getField(int id) {
		return rd.getField(id);
	}

	public Field getField(String name) {
		return rd.getField(name);
	}

	public ResourceDescription getResourceDescription() {
		return rd;
	}

	public void addListener(IEventListener l) {
		listeners_.add(l);
	}

	public void removeListener(IEventListener l) {
		listeners_.remove(l);
	}

	/**
	 * set the value of a field
	 * @param name the name of the field
	 * @param value the value as string
	 */
	public void setValue (String name, String value) {
		// Any failure is logged and swallowed, not rethrown. This includes an unknown name, where
		// getField returns null.
		try {
			getField(name).setValue(value);
		}catch (Exception e) {
			Log.error("fieled: " + name + " value: " + value + " not set: " + e);
		}
	}

	/**
	 * get the value of a field
	 * @param id the id of the field
	 * @return the value as string
	 */
	public String getValue(int id) {
		Field f = getField(id);
		return f.getValue();
	}


	/**
	 * get the name of a field
	 * @param id the id of the field
	 * @return the name of the field
	 */
	public String getFieldName(int id) {
		Field f = getField(id);
		return f.getName();
	}

	/** send named event
	 * @param eventName the name of the event to send
	 */
	public void sendEvent(String eventName) {
		// Events are scanned by position until getEvent returns null. Only the first event with a
		// matching name is sent. An unknown name sends nothing, and a null entry in the event
		// array also ends the scan.
		for (int i = 0; true; ++i) {
			Event e = rd.getEvent(i);
			if (e == null) return;
			if (e.getName().equals(eventName)) {
				sendEvent(e.id);
				return;
			}
		}
	}

	private void sendEvent(int eventId) {
		ResourceEvent re = new ResourceEvent(this, eventId);
		// Listeners run on the caller's thread in the order they were added. Adding or removing a
		// listener inside processEvent throws ConcurrentModificationException.
		for (IEventListener iel : listeners_) {
			iel.processEvent(re);
		}
	}

	/**
	 * Without a change listener, the setters only store the value.
	 */
	private void change(int id) {
		if (change != null)
			change.fieldChange(id);
	}

	ArrayList<IEventListener> listeners_;
	String name;
	ResourceDescription rd;
	IChangeListener change;
}
