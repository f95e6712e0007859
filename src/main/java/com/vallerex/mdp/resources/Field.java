/*
 * Abstract base of typed resource fields: keeps a name, a numeric id and an attribute bit set, and
 * leaves the type code and the text conversion to subclasses.
 */
package com.vallerex.mdp.resources;

import com.vallerex.utils.Log;

public abstract class Field implements Cloneable {
   String name; 
   int id;
   int attrSet;
   
   /**
    * Type codes returned by getType in the subclasses.
    */
   public final byte TYPE_FLOAT = 0x01;
   public final byte TYPE_ENUM = 0x02;
   public final byte TYPE_STRING = 0x03;
   public final byte TYPE_INT = 0x04;
   public final byte TYPE_LONG = 0x05;
   public final byte TYPE_DOUBLE = 0x06;
   public final byte TYPE_LIST = 0x07;
   
   /**
    * Tested with bitwise AND, so attribute set 3 would be both read-only and live, 2 only live, 0
    * neither.
    */
   public final byte ATTRIBUTE_READONLY = 0x01;
   public final byte ATTRIBUTE_LIVE = 0x02;
   
   public String getName() {
      return name;
   }
   
   public int getId() {
      return id;
   }
   
   public boolean isLive() {
      return (attrSet & ATTRIBUTE_LIVE) != 0;
   }
   
   public boolean isReadOnly() {
      return (attrSet & ATTRIBUTE_READONLY) != 0;
   }
   
   public Field(String name, int id, int attributeSet) {
      this.name = name;
      this.id = id;
      this.attrSet = attributeSet;
   }
   
   public abstract int getType();
   public abstract String getValue();
   public abstract void setValue(String value);
   
   /**
    * Object.clone makes a shallow copy: primitives are duplicated, but references such as an enum
    * item table are shared with the original.
    */
   public Field clone() throws CloneNotSupportedException {
      return (Field)super.clone();
   }
   
   /**
    * The text form is getValue, which is null for a ListField.
    */
   public String toString() {
      return getValue();
   }
   
   public void dump() {
      Log.debug("name: "+name + " value: " + getValue());
   }
}
