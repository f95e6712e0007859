/*
 * Field holding an int, printed as plain decimal without Formatting and parsed with
 * Integer.parseInt.
 */
package com.vallerex.mdp.resources;

public class IntField extends Field {

   public int get() {
      return i;
   }
   
   public void set(int i) {    
      this.i = i;      
   }
   
   
   public IntField(String name, int id, int attributeSet, int i) {
      super(name, id, attributeSet);
      set(i);
   }

   int i;

   @Override
   public int getType() {
      return TYPE_INT;
   }

   @Override
   public String getValue() {
      return String.valueOf(i);
   }

   @Override
   public void setValue(String value) {
      // Malformed or out-of-range text throws NumberFormatException.
      i = Integer.parseInt(value);
   }
}
