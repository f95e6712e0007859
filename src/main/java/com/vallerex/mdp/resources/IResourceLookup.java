/*
 * Finds a Resource by resource name and instance number.
 */
package com.vallerex.mdp.resources;

public interface IResourceLookup {
   Resource getResource(String resourceName, int instance);
}
