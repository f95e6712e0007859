/*
 * Callback receiving the id of a field to react to.
 */
package com.vallerex.mdp.resources;

public interface IChangeListener {
   void fieldChange(int fieldId);
}
