/*
 * Row access to list content: reset, row count and row selection.
 */
package com.vallerex.mdp.resources;

public interface IListAccess {
   public void reset();
   public int getMaxIndex();
   public void setIndex(int idx);
}
