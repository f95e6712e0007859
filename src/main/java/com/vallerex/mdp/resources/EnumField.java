/*
 * Field holding an enum as a short index into an item table, converting between that index and the
 * item text.
 */
package com.vallerex.mdp.resources;

public class EnumField extends Field {

   /**
    * Index into items; this is the stored numeric value.
    */
   short e;
   String[] items;
   
   
   public short get() {
      return e;
   }
   
   public void set(short e) {
      this.e = e;
   }
   
   
   public EnumField(String name, int id, int attributeSet, String[] items, int defaultValue) {
      super(name, id, attributeSet);
      // The table is kept by reference, not copied, and defaultValue is an index cast to short.
      this.items = items;
      set((short) defaultValue);
   }
   
   @Override
   public int getType() {
      return TYPE_ENUM;
   }

   @Override
   public void setValue(String item) {
      // Exact, case-sensitive match; the first equal item's position becomes the value, and
      // unknown text throws RuntimeException with e unchanged.
      for(short i=0; i<items.length; i++) {
         if (item.equals(items[i])) {
            e = i;
            return;
         }
      }
      throw new RuntimeException("invalid item: " + item);
   }

   @Override
   public String getValue() {
      return items[e];
   }
   
   /**
    * Returns a copy, so callers cannot alter the shared table.
    */
   public String[] getValues() {
      String[] c = new String[items.length];
      System.arraycopy(items, 0, c, 0, items.length);
      return c;
   }
}
