/*
 * Holds the numeric codes for the resource named Stir: integer parameter ids, short values for the
 * enumerated parameters, and integer action and event codes. Ids 0x0001 to 0x000a and 0x001f to
 * 0x002f are assigned and 0x000b to 0x001e are not, so a lookup by id cannot assume one contiguous
 * range. The constants are data only; code elsewhere uses them to form and decode messages for
 * this resource.
 */
package com.vallerex.mdp.generated;

public interface IStir
{
   public final static String RESOURCE_NAME = "Stir";  
   public final static int MODE = 0x0001;
   public final static int MASTERMAC = 0x0002;
   public final static int DIRECTION = 0x0003;
   public final static int STIRRATE = 0x0004;
   public final static int KEYS = 0x0005;
   public final static int LED = 0x0006;
   public final static int CONTROLFLAG = 0x0007;
   public final static int CONSTOUT = 0x0008;
   public final static int PARAMMODE = 0x0009;
   public final static int DATAMODE = 0x000a;
   /**
    * WARNING, though listed before STATE and ERROR, is 0x001f, the lowest id of the upper block.
    */
   public final static int WARNING = 0x001f;
   public final static int STATE = 0x0020;
   public final static int ERROR = 0x0021;
   public final static int LASTSTIRRATE = 0x0022;
   public final static int ACTSTIRRATE = 0x0023;
   public final static int LASTKEY = 0x0024;
   public final static int BREAK = 0x0025;
   public final static int SETPOINT = 0x0026;
   public final static int U_BRIDGE = 0x0027;
   public final static int I_BRIDGE = 0x0028;
   public final static int ACTUALVALUE = 0x0029;
   public final static int PIDOUT = 0x002a;
   public final static int CONTROLVALUE = 0x002b;
   public final static int DELTA = 0x002c;
   public final static int LASTDELTA = 0x002d;
   public final static int SUMDELTA = 0x002e;
   public final static int KEYBOARDMODE = 0x002f;
   // Constant MODE
   public final static short MODE_MANUAL = 0;
   public final static short MODE_REMOTE = 1;
   public final static short MODE_SLAVE = 2;  

   //Constant DIRECTION
   public final static short DIRECTION_CW = 0;
   public final static short DIRECTION_CCW = 1;
   //Constant CONTROLFLAG
   public final static short CONTROLFLAG_OFF = 0;
   public final static short CONTROLFLAG_ON = 1;
   //Constant PARAMMODE
   public final static short PARAMMODE_NORMAL = 0;
   public final static short PARAMMODE_EEPROM = 1;
   //Constant DATAMODE
   public final static short DATAMODE_NORMAL = 0;
   public final static short DATAMODE_DEBUG = 1;
   //Constant WARNING
   public final static short WARNING_NONE = 0;
   /**
    * Here NOSTATECHANGE is 1, after WARNING_NONE at 0, whereas IMeasU gives WARNING_NOSTATECHANGE
    * the value 0 and has no NONE code, so warning values cannot be compared across resources by
    * number.
    */
   public final static short WARNING_NOSTATECHANGE = 1;
   //Constant STATE
   public final static short STATE_READY = 0;
   public final static short STATE_BUSY = 1;
   //Constant ERROR
   public final static short ERROR_NONE = 0;
   public final static short ERROR_OVERLOAD = 1;
   //Constant BREAK
   public final static short BREAK_INACTIV = 0;
   public final static short BREAK_ACTIV = 1;
   public final static short BREAK_DOSTOP = 2;
   public final static short BREAK_STOPPED = 3;
   //Constant KEYBOARDMODE
   public final static short KEYBOARDMODE_NO = 0;
   public final static short KEYBOARDMODE_OWN = 1;
   public final static short KEYBOARDMODE_EXTERNAL = 2;
   public final static short KEYBOARDMODE_NOTFOUND = 3;
   /**
    * Actions run from 0x01 to 0x07 and events from 0x01 to 0x05, each without gaps; the two
    * overlap, so 0x03 is both GETDATA_ACTION and COMPLETE_EVENT.
    */
   public final static int GETDATA_ACTION = 0x03;
   public final static int SETDATA_ACTION = 0x04;
   public final static int STOPKEYTEST_ACTION = 0x07;
   public final static int START_ACTION = 0x01;
   public final static int STARTKEYTEST_ACTION = 0x06;
   public final static int STOP_ACTION = 0x02;
   public final static int SIMULATE_ACTION = 0x05;
   public final static int KEYTEST_EVENT = 0x05;
   public final static int DATA_EVENT = 0x02;
   public final static int STATE_EVENT = 0x01;
   public final static int WARNING_EVENT = 0x04;
   public final static int COMPLETE_EVENT = 0x03;
}
