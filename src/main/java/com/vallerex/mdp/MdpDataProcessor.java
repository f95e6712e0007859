/*
 * Routes name/value pairs into a Resource, or into one of its list fields. processList selects a
 * ListField by name, and null clears it. Until it is cleared, processListItem sets that field's
 * index and values go to it.
 */
package com.vallerex.mdp;

import com.vallerex.mdp.resources.ListField;
import com.vallerex.mdp.resources.Resource;

public class MdpDataProcessor implements IMdpDataProcessor {

  Resource resource;
  ListField list;

  public MdpDataProcessor(Resource res) {
    resource = res;
  }

  @Override
  public void processNameValue(String name, String value) {
    if (list != null) {
      list.setValue(name, value);
    } else {
      resource.setValue(name, value);
    }
  }

  @Override
  public void processList(String name) {
    if (name != null) {
      list = (ListField) resource.getField(name);
    } else {
      list = null;
    }
  }

  @Override
  public void processListItem(String idx) {
    // A list must already be selected, and idx must parse as an integer.
    list.setIndex(Integer.valueOf(idx));
  }

}
