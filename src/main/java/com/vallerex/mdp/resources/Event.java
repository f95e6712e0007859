/*
 * Holds an event's name, numeric id and parameter ids; only the name has a getter.
 */
package com.vallerex.mdp.resources;

public class Event {
   String name;
   int id;
   int[] paramIds;
   
   public Event(String name, int id, int[] paramIds) {
      this.name = name;
      this.id = id;
      // Keeps the caller's array itself, so the caller's later edits show here.
      this.paramIds = paramIds;
   }
   
   public String getName() {
      return name;
   }
}
