/*
 * Holds one resource action: its name, numeric id, and the field ids it takes as parameters and
 * returns as results.
 */
package com.vallerex.mdp.resources;

public class Action {
   String name;
   int id;
   int[] paramIds;
   int[] resultIds;
   
   public Action(String name, int id, int[]paramIds, int[] resultIds) {
      this.name = name;
      this.id = id;
      this.paramIds = paramIds;
      this.resultIds = resultIds;
   }
   
   public String getName() {
      return name;
   }
   
   public int getId() {
      return id;
   }
   
   /**
    * Returns the stored array itself, so a caller's changes alter this action.
    */
   public int[] getParameters() {
      return paramIds;
   }
   
   /**
    * Linear scan of paramIds; true only for a listed id.
    */
   boolean isValidParameterId(int id) {
      for ( int paramId : paramIds ) {
         if ( paramId == id )
            return true;
      }
      return false;
   }
   
   public int[] getResults() {
      return resultIds;
   }
}
