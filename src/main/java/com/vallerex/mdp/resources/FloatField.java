/*
 * Field holding a float, written as text through Formatting and parsed back with Float.parseFloat.
 */
package com.vallerex.mdp.resources;

public class FloatField extends Field {

   public float get() {
      return f;
   }
   
   public void set(float f) {    
      this.f = f;      
   }
   
   
   public FloatField(String name, int id, int attributeSet, float f) {
      super(name, id, attributeSet);
      set(f);
   }
   
   float f;

   @Override
   public int getType() {
      return TYPE_FLOAT;
   }

   @Override
   public String getValue() {
      // When a precision is set, the float is widened to double before rounding.
      return Formatting.format(f);
   }

   @Override
   public void setValue(String value) {
      // Malformed text throws NumberFormatException.
      f = Float.parseFloat(value);
   }
}
