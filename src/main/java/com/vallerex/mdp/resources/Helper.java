/*
 * Looks up a field by id on the wrapped resource and logs its name and value.
 */
package com.vallerex.mdp.resources;

public class Helper {
   Resource resource;
   
   public Helper(Resource res) {
      this.resource = res;
   }
   
   public void dump(int id) {
      Field f = resource.getField(id);
      f.dump();
   }

}
