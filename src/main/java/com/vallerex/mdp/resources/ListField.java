/*
 * List-valued field whose rows each hold clones of the fields listed in ids, taken from a resource
 * description. Callers select a row with setIndex, which appends a row when the index is one past
 * the end, then read or write that row by id or name through getField and setValue. The
 * description has to be set before the first row is created.
 */
package com.vallerex.mdp.resources;

import java.util.ArrayList;

public class ListField extends Field implements IListAccess {

   int[] ids;
   ArrayList<FieldArray> content;
   FieldArray fieldArray;

   class FieldArray {
      Field[] fields;
      
      FieldArray() {
         fields = new Field[ids.length];
         for(int i=0; i<ids.length; i++) {
            Field f = resourceDescription.getField(ids[i]);
            try {
               fields[i] = f.clone();
            } catch (CloneNotSupportedException e) {
               // A failed clone is printed and leaves that slot null.
               e.printStackTrace();
            }            
         }
      }
      
      public void setValue(String name, String value) {
         for(Field f : fields) {
            if (f.getName().equals(name))
               f.setValue(value);
         }
      }
      
      public Field getField(int id) {
         for(Field f : fields) {
            if (f.getId() == id) {
               return f;
            }
         }
         // null when the id is not one of the row's columns.
         return null;
      }
   }
   
   public ListField(String name, int id, int attributeSet, int[] ids) {
      super(name, id, attributeSet);
      this.ids = ids;
      this.content = new ArrayList<FieldArray>();
      this.listAccess = this;
   }

   @Override
   public int getType() {
      return TYPE_LIST;
   }
   
   public void setListAccess(IListAccess listAccess) {
      this.listAccess = listAccess;
   }

   @Override
   public String getValue() {
      // There is no single text value; row content goes through the name-based setValue.
      return null;
   }

   @Override
   public void setValue(String value) {
   } 
   
   /**
    * A row must be selected with setIndex first; before that, fieldArray is null.
    */
   public void setValue(String name, String value) {
      fieldArray.setValue(name, value);
   }
   
   // has to be set after creation, list entries clone their fields from it
   ResourceDescription resourceDescription;
   public void setResourceDescription(ResourceDescription resourceDescription) {
      this.resourceDescription = resourceDescription;
   }
   
   public Field getField(int id) {
      return fieldArray.getField(id);
   }
   
   public void dump() {
      System.out.println("list: "+getName());
      for(int i=0; i<content.size(); i++) {
         System.out.print("idx: "+ i);
         FieldArray a=content.get(i);
         for(Field f : a.fields) {
            System.out.print(" " + f.getName() + ":" + f.getValue());
         }
         System.out.println();
      }
   }

   public int[] getFields() {
      return ids;
   }

   IListAccess listAccess;
   public void reset() {
   }

   @Override
   public int getMaxIndex() {
      // Row count, one more than the highest valid index.
      return content.size();
   }

   @Override
   public void setIndex(int idx) {
      // Adds at most one row, so indexes must advance in order: on an empty list setIndex(0)
      // creates row 0, but setIndex(2) with one row appends row 1 and then content.get(2) throws
      // IndexOutOfBoundsException.
      if (content.size() < ( idx+1 ) ) {
         content.add(new FieldArray());
      }
      fieldArray = content.get(idx);
   }
}
