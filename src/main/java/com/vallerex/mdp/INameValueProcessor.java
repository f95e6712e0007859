/*
 * Callback that receives a single name/value pair, with no list handling.
 */
package com.vallerex.mdp;

public interface INameValueProcessor {  
  
  public void processNameValue(String name, String value);

}
