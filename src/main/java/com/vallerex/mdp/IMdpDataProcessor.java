/*
 * Callbacks for parsed name/value pairs, list selection and list item indexes.
 */
package com.vallerex.mdp;

public interface IMdpDataProcessor {  
  
  public void processNameValue(String name, String value);
  public void processList(String list);

  public void processListItem(String idx);

  
}
