/*
 * Field holding a long, printed as plain decimal and parsed with Long.parseLong.
 */
package com.vallerex.mdp.resources;

public class LongField extends Field {

   public long get() {
      return l;
   }
   
   public void set(long l) {    
      this.l = l;      
   }
   
   
   public LongField(String name, int id, int attributeSet, long l) {
      super(name, id, attributeSet);
      set(l);
   }
   
   long l;

   @Override
   public int getType() {
      return TYPE_LONG;
   }

   @Override
   public String getValue() {
      return String.valueOf(l);
   }

   @Override
   public void setValue(String value) {
      // Malformed or out-of-range text throws NumberFormatException, leaving l unchanged.
      l = Long.parseLong(value);
   }
}
