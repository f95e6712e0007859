/*
 * Field holding a double, written as text through Formatting and read back with
 * Double.parseDouble.
 */
package com.vallerex.mdp.resources;

public class DoubleField extends Field {

   public double get() {
      return d;
   }
   
   public void set(double d) {    
      this.d = d;      
   }
   
   
   public DoubleField(String name, int id, int attributeSet, double d) {
      super(name, id, attributeSet);
      set(d);
   }
   
   double d;

   @Override
   public int getType() {
      return TYPE_DOUBLE;
   }

   @Override
   public String getValue() {
      // Output depends on the global precision set through Formatting.setNks.
      return Formatting.format(d);
   }

   @Override
   public void setValue(String value) {
      // Malformed text throws NumberFormatException and leaves d unchanged.
      d = Double.parseDouble(value);
   }
}
