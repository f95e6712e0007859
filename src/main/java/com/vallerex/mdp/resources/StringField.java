/*
 * Holds a string-typed field whose value starts at the given default and is read or replaced whole
 * as text.
 */
package com.vallerex.mdp.resources;

public class StringField extends Field
{

    public StringField(String name, int id, int attrSet, String def, int maxLen) {
		super(name, id, attrSet);
		s = def;
		this.maxLen = maxLen;
	}

	public int getType() {
		return TYPE_STRING;
	}

	@Override
	public String getValue() {
		return s;
	}

	@Override
	public void setValue(String s) {
		this.s = s;
	}

	String s;
	int maxLen;
}
