/*
 * Describes the System resource to ResourceDescription: enum item tables, a field table indexed by
 * field id, fourteen actions and five events that refer to fields by id. getFields runs once per
 * construction, so each description owns its own Field objects, including its list fields, while
 * the enum tables, actions and events are static and shared. Two fields are lists whose columns
 * are other fields of this table: SubElements, returned by GetSubNodes, and CrashLog, returned by
 * GetCrashDump. Only ErrorId, PollInterval, UtcTime, TimeZone and ForceStateValue are writable,
 * and they are the parameters of InjectError, Poll, SetTime and ForceState.
 */
package com.vallerex.mdp.generated;

import com.vallerex.mdp.resources.Action;
import com.vallerex.mdp.resources.EnumField;
import com.vallerex.mdp.resources.Event;
import com.vallerex.mdp.resources.Field;
import com.vallerex.mdp.resources.FloatField;
import com.vallerex.mdp.resources.IntField;
import com.vallerex.mdp.resources.ListField;
import com.vallerex.mdp.resources.LongField;
import com.vallerex.mdp.resources.ResourceDescription;
import com.vallerex.mdp.resources.StringField;

/**
 * System :  System resource
 */
public class SystemDescription extends ResourceDescription implements ISystem {
   //==========================================================================
   // Enum Types
   //==========================================================================
   static final String[] sSYSTEM_PARENTPORTTYPE = { 
      "Internal",
      "External"
   };
   /**
    * StateValue starts at index 1, ActionEndedOk; positions are the stored numbers, so order
    * matters.
    */
   static final String[] sSYSTEM_STATEVALUE = { 
      "ActionBusy",
      "ActionEndedOk",
      "ActionEndedError",
      "GoToActive",
      "GoToError",
      "ActionFwUpdate",
      "Action1",
      "Action2",
      "Action3"
   };
   /**
    * A different set and order from sSYSTEM_STATEVALUE, so the same number names different states
    * in the two fields: index 2 is ActionBusy here but ActionEndedError there.
    */
   static final String[] sSYSTEM_FORCESTATEVALUE = { 
      "Disconnect",
      "Connect",
      "ActionBusy",
      "ActionEndedOk",
      "ActionEndedError",
      "GoToActive",
      "GoToError",
      "Identify",
      "LedTest",
      "FwUpdate",
      "GoToState1",
      "GoToState2",
      "GoToState3"
   };
   /**
    * StateIndication starts at index 1, NodeState, and is reported by GetNode.
    */
   static final String[] sSYSTEM_STATEINDICATION = { 
      "ModuleState",
      "NodeState",
      "IndependentState"
   };
   /**
    * StartupReason starts at index 0, On, and is read through GetStartupReason.
    */
   static final String[] sSYSTEM_STARTUPREASON = { 
      "On",
      "FwUpdOk",
      "FwUpdErr",
      "CommTimeout",
      "Stop"
   };
   
   //==========================================================================
   // Fields Definition
   //==========================================================================
   // attribute set: 1 = read only, 2 = live
   private static Field[] getFields()
   {
      // Length 26 covers ids 1 to 25, each at the index equal to its id; slot 0 stays null.
      Field[] f = new Field[26];
      // Columns are field ids of this same table, in the order MacAddress, Barcode, Name, Type,
      // Firmware, ParentMacAddress, ParentPort, ParentPortType, matching the NodeAdded and
      // NodeRemoved events; list rows clone these fields through the resource description, so
      // every listed id must be filled here.
      f[10] = new ListField( "SubElements", 10, 1, new int[] {
         13, 1, 2, 3, 6, 7, 8, 9});
      f[6] = new StringField( "Firmware", 6, 1, "-", 14);
      f[21] = new EnumField( "StateIndication", 21, 1, sSYSTEM_STATEINDICATION, 1);
      f[12] = new IntField( "CurrentBootCount", 12, 1, 0);
      // ErrorId is writable as the InjectError parameter and is also carried, with ErrorComment,
      // by the Error and Warning events.
      f[17] = new IntField( "ErrorId", 17, 0, 0);
      f[7] = new StringField( "ParentMacAddress", 7, 1, "", 14);
      f[4] = new IntField( "TcpPort", 4, 1, 9114);
      f[5] = new StringField( "ClientIp", 5, 1, "0.0.0.0", 16);
      f[8] = new IntField( "ParentPort", 8, 1, 0);
      f[22] = new StringField( "FwPartNumber", 22, 1, "-", 11);
      // Writable float with default 1, the only Poll parameter.
      f[19] = new FloatField( "PollInterval", 19, 0, 1);
      f[1] = new StringField( "Barcode", 1, 1, "-", 25);
      f[2] = new StringField( "Name", 2, 1, "-", 150);
      f[3] = new StringField( "Type", 3, 1, "-", 30);
      // Together with TimeZone, UtcTime forms the SetTime parameters.
      f[23] = new LongField( "UtcTime", 23, 0, 0);
      f[24] = new IntField( "TimeZone", 24, 0, 0);
      f[9] = new EnumField( "ParentPortType", 9, 1, sSYSTEM_PARENTPORTTYPE, 0);
      // Each CrashLog row holds a CrashBootCount and a CrashInfo; GetCrashDump returns it together
      // with CurrentBootCount.
      f[16] = new ListField( "CrashLog", 16, 1, new int[] {
         14, 15});
      f[13] = new StringField( "MacAddress", 13, 1, "", 14);
      f[15] = new StringField( "CrashInfo", 15, 1, "-", 64);
      f[25] = new EnumField( "StartupReason", 25, 1, sSYSTEM_STARTUPREASON, 0);
      // ForceStateValue starts at index 0, Disconnect.
      f[20] = new EnumField( "ForceStateValue", 20, 0, sSYSTEM_FORCESTATEVALUE, 0);
      f[18] = new StringField( "ErrorComment", 18, 1, "-", 64);
      f[11] = new EnumField( "StateValue", 11, 1, sSYSTEM_STATEVALUE, 1);
      f[14] = new IntField( "CrashBootCount", 14, 1, 0);
      return f;
   }
   
   //==========================================================================
   // Actions Definition
   //==========================================================================
   static final Action[] actions = {
      new Action(
         "Scan", 
         1, 
         NullIds, 
         new int[] {
            13,   // MacAddress
            1,    // Barcode
            2,    // Name
            3,    // Type
            4,    // TcpPort
            5,    // ClientIp
            6,    // Firmware
         }
      ),
      new Action(
         "Identify", 
         2, 
         NullIds, 
         NullIds
      ),
      new Action(
         "Poll", 
         3, 
         new int[] {
            19,   // PollInterval
         }, 
         NullIds
      ),
      new Action(
         "GetNode", 
         4, 
         NullIds, 
         new int[] {
            13,   // MacAddress
            1,    // Barcode
            2,    // Name
            3,    // Type
            6,    // Firmware
            21,   // StateIndication
            22,   // FwPartNumber
         }
      ),
      new Action(
         "GetSubNodes", 
         5, 
         NullIds, 
         new int[] {
            10,   // SubElements
         }
      ),
      new Action(
         "GetCrashDump", 
         6, 
         NullIds, 
         new int[] {
            12,   // CurrentBootCount
            16,   // CrashLog
         }
      ),
      new Action(
         "InjectError", 
         7, 
         new int[] {
            17,   // ErrorId
         }, 
         NullIds
      ),
      new Action(
         "Restart", 
         8, 
         NullIds, 
         NullIds
      ),
      new Action(
         "ForceState", 
         9, 
         new int[] {
            20,   // ForceStateValue
         }, 
         NullIds
      ),
      new Action(
         "LedTest", 
         10, 
         NullIds, 
         NullIds
      ),
      new Action(
         "BeepTest", 
         11, 
         NullIds, 
         NullIds
      ),
      new Action(
         "SetTime", 
         12, 
         new int[] {
            23,   // UtcTime
            24,   // TimeZone
         }, 
         NullIds
      ),
      new Action(
         "Stop", 
         13, 
         NullIds, 
         NullIds
      ),
      new Action(
         "GetStartupReason", 
         14, 
         NullIds, 
         new int[] {
            25,   // StartupReason
         }
      ),
   };
	
   //==========================================================================
   // Events Definition
   //==========================================================================
   static final Event[] events = {
      new Event(
         "State", 
         1, 
         new int[] {
            11,   // StateValue
         }
      ),
      new Event(
         "Error", 
         2, 
         new int[] {
            17,   // ErrorId
            18,   // ErrorComment
         }
      ),
      new Event(
         "Warning", 
         3, 
         new int[] {
            17,   // ErrorId
            18,   // ErrorComment
         }
      ),
      new Event(
         "NodeAdded", 
         4, 
         new int[] {
            13,   // MacAddress
            1,    // Barcode
            2,    // Name
            3,    // Type
            6,    // Firmware
            7,    // ParentMacAddress
            8,    // ParentPort
            9,    // ParentPortType
         }
      ),
      new Event(
         "NodeRemoved", 
         5, 
         new int[] {
            13,   // MacAddress
            1,    // Barcode
            2,    // Name
            3,    // Type
            6,    // Firmware
            7,    // ParentMacAddress
            8,    // ParentPort
            9,    // ParentPortType
         }
      ),
   };
   
   //==========================================================================
   // Constructor
   //==========================================================================
   public SystemDescription() {	   
      // Scan returns seven identity fields including TcpPort and ClientIp, while GetNode swaps
      // those two for StateIndication and FwPartNumber. Action ids 1 to 14 and event ids 1 to 5
      // follow list order.
      super("System", getFields(), actions, events);
      setVersion("4.5");
      setMaxInstances(0);
   }
}
