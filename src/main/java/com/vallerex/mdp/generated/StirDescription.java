/*
 * Describes the Stir resource to the ResourceDescription base: enum item tables, a field table
 * indexed by field id, the actions with their parameter and result field ids, and the events with
 * the field ids they carry. Each constructor call builds a fresh field array through getFields, so
 * each description instance owns its own mutable Field objects, while the enum tables, actions and
 * events are static and shared by all instances. Ids tie the parts together: every id an action or
 * event lists has to match a slot that getFields fills.
 */
package com.vallerex.mdp.generated;

import com.vallerex.mdp.resources.Action;
import com.vallerex.mdp.resources.EnumField;
import com.vallerex.mdp.resources.Event;
import com.vallerex.mdp.resources.Field;
import com.vallerex.mdp.resources.FloatField;
import com.vallerex.mdp.resources.IntField;
import com.vallerex.mdp.resources.ResourceDescription;
import com.vallerex.mdp.resources.StringField;

/**
 * Stir :  device for stirring
 */
public class StirDescription extends ResourceDescription implements IStir {
   //==========================================================================
   // Enum Types
   //==========================================================================
   static final String[] sSTIR_MODE = { 
      "Manual",
      "Remote",
      "Slave"
   };
   /**
    * Array position is the numeric value an EnumField stores and getValue indexes, so inserting or
    * reordering items changes what stored numbers and defaults mean; here Cw is 0 and Ccw is 1.
    */
   static final String[] sSTIR_DIRECTION = { 
      "Cw",
      "Ccw"
   };
   static final String[] sSTIR_CONTROLFLAG = { 
      "Off",
      "On"
   };
   static final String[] sSTIR_PARAMMODE = { 
      "Normal",
      "Eeprom"
   };
   static final String[] sSTIR_DATAMODE = { 
      "Normal",
      "Debug"
   };
   static final String[] sSTIR_WARNING = { 
      "None",
      "NoStateChange"
   };
   static final String[] sSTIR_STATE = { 
      "Ready",
      "Busy"
   };
   static final String[] sSTIR_ERROR = { 
      "None",
      "Overload"
   };
   /**
    * EnumField.setValue matches these strings exactly, so text such as Inactiv is accepted only in
    * this exact spelling.
    */
   static final String[] sSTIR_BREAK = { 
      "Inactiv",
      "Activ",
      "DoStop",
      "Stopped"
   };
   /**
    * Four states; KeyboardMode starts at index 1, Own.
    */
   static final String[] sSTIR_KEYBOARDMODE = { 
      "No",
      "Own",
      "External",
      "NotFound"
   };
   
   //==========================================================================
   // Fields Definition
   //==========================================================================
   // attribute set: 1 = read only, 2 = live
   private static Field[] getFields()
   {
      // Length 48 fits the highest id, 47; each field sits at the index equal to its id, leaving
      // slot 0 and slots 11 to 30 null, so a field with id 48 or more needs a larger array.
      Field[] f = new Field[48];
      // Attribute set 1 is read-only because Field.isReadOnly tests bit 0x01 and isLive tests
      // 0x02, so 0 means writable and not live.
      f[44] = new IntField( "Delta", 44, 1, 0);
      // The last argument is an item index, so ControlFlag starts as On, index 1 of
      // sSTIR_CONTROLFLAG.
      f[7] = new EnumField( "ControlFlag", 7, 0, sSTIR_CONTROLFLAG, 1);
      f[1] = new EnumField( "Mode", 1, 0, sSTIR_MODE, 0);
      f[43] = new IntField( "ControlValue", 43, 1, 0);
      f[45] = new IntField( "LastDelta", 45, 1, 0);
      f[2] = new StringField( "MasterMac", 2, 0, "000000000000", 13);
      f[10] = new EnumField( "DataMode", 10, 0, sSTIR_DATAMODE, 0);
      f[34] = new IntField( "LastStirRate", 34, 1, 8);
      f[39] = new FloatField( "U_Bridge", 39, 1, 0);
      // Warning is carried only by the Warning event; GetData does not return it.
      f[31] = new EnumField( "Warning", 31, 1, sSTIR_WARNING, 0);
      // Attribute 2 sets only the live bit, so Direction is writable and live; default index 1 is
      // Ccw.
      f[3] = new EnumField( "Direction", 3, 2, sSTIR_DIRECTION, 1);
      f[9] = new EnumField( "ParamMode", 9, 0, sSTIR_PARAMMODE, 0);
      f[35] = new IntField( "ActStirRate", 35, 1, 0);
      f[38] = new IntField( "SetPoint", 38, 1, 0);
      f[37] = new EnumField( "Break", 37, 1, sSTIR_BREAK, 0);
      f[46] = new IntField( "SumDelta", 46, 1, 0);
      f[6] = new IntField( "Led", 6, 0, 0);
      // Keys appears only as the Simulate parameter and is absent from GetData results.
      f[5] = new IntField( "Keys", 5, 0, 0);
      f[47] = new EnumField( "KeyboardMode", 47, 1, sSTIR_KEYBOARDMODE, 1);
      f[40] = new FloatField( "I_Bridge", 40, 1, 0);
      // StirRate starts at 8 and is a parameter of Start and SetData, while GetData reports
      // LastStirRate and ActStirRate instead of it.
      f[4] = new IntField( "StirRate", 4, 2, 8);
      f[33] = new EnumField( "Error", 33, 1, sSTIR_ERROR, 0);
      f[41] = new IntField( "ActualValue", 41, 1, 0);
      f[42] = new IntField( "PIDout", 42, 1, 0);
      f[36] = new IntField( "LastKey", 36, 1, 0);
      f[32] = new EnumField( "State", 32, 1, sSTIR_STATE, 0);
      f[8] = new IntField( "ConstOut", 8, 0, 0);
      return f;
   }
   
   //==========================================================================
   // Actions Definition
   //==========================================================================
   static final Action[] actions = {
      new Action(
         "Start", 
         1, 
         new int[] {
            3,    // Direction
            4,    // StirRate
         }, 
         NullIds
      ),
      new Action(
         "Stop", 
         2, 
         NullIds, 
         NullIds
      ),
      new Action(
         "GetData", 
         3, 
         NullIds, 
         new int[] {
            1,    // Mode
            2,    // MasterMac
            32,   // State
            33,   // Error
            3,    // Direction
            34,   // LastStirRate
            35,   // ActStirRate
            38,   // SetPoint
            39,   // U_Bridge
            40,   // I_Bridge
            41,   // ActualValue
            42,   // PIDout
            43,   // ControlValue
            44,   // Delta
            45,   // LastDelta
            46,   // SumDelta
            36,   // LastKey
            37,   // Break
            6,    // Led
            7,    // ControlFlag
            8,    // ConstOut
            9,    // ParamMode
            10,   // DataMode
            47,   // KeyboardMode
         }
      ),
      new Action(
         "SetData", 
         4, 
         new int[] {
            1,    // Mode
            2,    // MasterMac
            3,    // Direction
            4,    // StirRate
            6,    // Led
            7,    // ControlFlag
            8,    // ConstOut
            9,    // ParamMode
            10,   // DataMode
         }, 
         NullIds
      ),
      new Action(
         "Simulate", 
         5, 
         new int[] {
            5,    // Keys
         }, 
         NullIds
      ),
      new Action(
         "StartKeyTest", 
         6, 
         NullIds, 
         NullIds
      ),
      new Action(
         "StopKeyTest", 
         7, 
         NullIds, 
         NullIds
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
            32,   // State
            3,    // Direction
            35,   // ActStirRate
         }
      ),
      new Event(
         "Data", 
         2, 
         new int[] {
            3,    // Direction
            34,   // LastStirRate
            35,   // ActStirRate
            38,   // SetPoint
            39,   // U_Bridge
            40,   // I_Bridge
            41,   // ActualValue
            42,   // PIDout
            43,   // ControlValue
            44,   // Delta
            45,   // LastDelta
            46,   // SumDelta
            36,   // LastKey
            37,   // Break
         }
      ),
      new Event(
         "Complete", 
         3, 
         new int[] {
            33,   // Error
         }
      ),
      new Event(
         "Warning", 
         4, 
         new int[] {
            31,   // Warning
         }
      ),
      new Event(
         "KeyTest", 
         5, 
         new int[] {
            36,   // LastKey
         }
      ),
   };
   
   //==========================================================================
   // Constructor
   //==========================================================================
   public StirDescription() {	   
      // Action ids 1 to 7 and event ids 1 to 5 follow list order. GetData returns 24 of the 27
      // defined fields, leaving out StirRate, Keys and Warning; the Data event carries the
      // measurement fields from Direction to Break, and Complete carries only Error.
      super("Stir", getFields(), actions, events);
      setVersion("3.0");
      setMaxInstances(0);
   }
}
