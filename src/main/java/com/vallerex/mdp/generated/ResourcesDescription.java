/*
 * Builds the catalogue for the "Resources" resource: eight fields placed at array slots equal to
 * their ids, six actions that refer to those ids, and no events. The constructor passes these
 * static tables to ResourceDescription.
 */
package com.vallerex.mdp.generated;

import com.vallerex.mdp.resources.Action;
import com.vallerex.mdp.resources.EnumField;
import com.vallerex.mdp.resources.Event;
import com.vallerex.mdp.resources.Field;
import com.vallerex.mdp.resources.IntField;
import com.vallerex.mdp.resources.ListField;
import com.vallerex.mdp.resources.ResourceDescription;
import com.vallerex.mdp.resources.StringField;

public class ResourcesDescription extends ResourceDescription implements IResources {
  public ResourcesDescription() {
    super("Resources", getFields(), actions, events);
    setVersion("0.4");
    setMaxInstances(0);
  }

  private static Field[] getFields() {
    // Slot 0 stays null so that indexes match the field ids 1 to 8.
    Field[] result = new Field[9];
    result[1] = new StringField("Resource", 1, 0, "", 30);
    result[2] = new IntField("Instance", 2, 0, 0);
    result[3] = new IntField("MaxInstances", 3, 1, 0);
    // The numbers in each ListField array match field ids of this description; for example, {1, 3,
    // 7} names Resource, MaxInstances and Version.
    result[4] = new ListField("Resources", 4, 1, new int[] {1});
    result[5] = new ListField("Available", 5, 1, new int[] {1, 3, 7});
    result[6] = new ListField("Instances", 6, 1, new int[] {1, 2});
    result[7] = new StringField("Version", 7, 1, "", 10);
    result[8] = new EnumField("Exist", 8, 1, sRESOURCES_EXIST, 1);
    return result;
  }

  static final String[] sRESOURCES_EXIST = {"Yes", "No"};

  /**
   * GetVersion and ExistResource take field 1, and ExistInstance takes fields 1 and 2. All three
   * return their result through the fields listed in their second array.
   */
  static final Action[] actions = {
    new Action("GetData", 1, NullIds, new int[] {4}),
    new Action("GetAvailable", 2, NullIds, new int[] {5}),
    new Action("GetInstances", 3, NullIds, new int[] {6}),
    new Action("GetVersion", 4, new int[] {1}, new int[] {7}),
    new Action("ExistResource", 5, new int[] {1}, new int[] {8}),
    new Action("ExistInstance", 6, new int[] {1, 2}, new int[] {8})
  };

  static final Event[] events = {
  };
}
