/*
 * Holds the numeric codes for the resource named MeasU: integer parameter ids, the short values
 * that each enumerated parameter may take, and integer codes for the actions that can be sent and
 * the events that can be reported. Nothing here runs; other code reads these constants to build or
 * decode messages for this resource, so the numbers, not the names, are what cross that boundary.
 * Because they are compile-time constants, Java copies them into every class that uses them, so a
 * changed value takes effect only after those classes are recompiled.
 */
package com.vallerex.mdp.generated;

/**
 * Every field is implicitly public, static and final as an interface member. A class that
 * implements two of these resource interfaces inherits two RESOURCE_NAME fields and other
 * same-named codes such as GETDATA_ACTION, and Java rejects an unqualified use of such a name, so
 * refer to them through the interface, for example IMeasU.GETDATA_ACTION.
 */
public interface IMeasU
{
   public final static String RESOURCE_NAME = "MeasU";  
   /**
    * Parameter ids run from 0x0001 to 0x002f without gaps, one id per parameter, so the next
    * unused id is 0x0030.
    */
   public final static int INPUTMODE = 0x0001;
   public final static int DOTERMINATE = 0x0002;
   public final static int TEMPSENSOR = 0x0003;
   public final static int NTCR25 = 0x0004;
   public final static int NTCBVALUE = 0x0005;
   public final static int TEMPMODE = 0x0006;
   public final static int TEMPMANUAL = 0x0007;
   public final static int SIGNALDRIFTMODE = 0x0008;
   public final static int SIGNALDRIFT = 0x0009;
   public final static int MINTIME = 0x000a;
   public final static int MAXTIMEMODE = 0x000b;
   public final static int MAXTIME = 0x000c;
   public final static int DATAINTERVAL = 0x000d;
   public final static int MEASPOINTINTERVALMODE = 0x000e;
   public final static int MEASPOINTINTERVAL = 0x000f;
   public final static int STOPMEASMODE = 0x0010;
   public final static int STOPMEAS = 0x0011;
   public final static int STATE = 0x0012;
   public final static int ERROR = 0x0013;
   public final static int WARNING = 0x0014;
   public final static int ENDCONDITION = 0x0015;
   public final static int TIME = 0x0016;
   public final static int PRIMRAWVALUE = 0x0017;
   public final static int PRIMVALUESMOOTHED = 0x0018;
   public final static int PRIMVALUE = 0x0019;
   public final static int PRIMVALUEDRIFT = 0x001a;
   public final static int PRIMVALUEDRIFTCALC = 0x001b;
   public final static int PRIMVALUEINFO = 0x001c;
   public final static int TEMPRAWVALUE = 0x001d;
   public final static int TEMPVALUE = 0x001e;
   public final static int TEMPMEASURED = 0x001f;
   public final static int SIMPRIMVALUE = 0x0020;
   public final static int SIMDRIFT = 0x0021;
   public final static int SIMNOISE = 0x0022;
   public final static int INDEX = 0x0023;
   public final static int TEMPCORR = 0x0024;
   public final static int FILTERSIZE = 0x0025;
   public final static int MEASINPUTIND1 = 0x0026;
   public final static int MEASINPUTIND2 = 0x0027;
   public final static int MEASINPUTINDREF = 0x0028;
   public final static int MEASINPUTPOL = 0x0029;
   public final static int MEASINPUTPOLREF = 0x002a;
   public final static int ELECTRODECHECK = 0x002b;
   public final static int PRIMVALUEATTRIBUT = 0x002c;
   public final static int TEMPVALUEATTRIBUT = 0x002d;
   public final static int TEMPINPUT = 0x002e;
   public final static int READJUST = 0x002f;
   // Constant INPUTMODE
   public final static short INPUTMODE_IN1 = 0;
   public final static short INPUTMODE_IN2 = 1;
   public final static short INPUTMODE_DIFF = 2;  

   //Constant DOTERMINATE
   public final static short DOTERMINATE_YES = 0;
   /**
    * Yes/no and on/off codes do not share one polarity: here and in TEMPMEASURED, the MEASINPUT
    * groups and ELECTRODECHECK the affirmative value is 0, while SIGNALDRIFTMODE, MAXTIMEMODE,
    * MEASPOINTINTERVALMODE, STOPMEASMODE and READJUST use 0 for off, so none of these can be read
    * as a boolean.
    */
   public final static short DOTERMINATE_NO = 1;
   //Constant TEMPSENSOR
   public final static short TEMPSENSOR_PT1000 = 0;
   public final static short TEMPSENSOR_NTC = 1;  

   //Constant TEMPMODE
   public final static short TEMPMODE_AUTOMATIC = 0;
   public final static short TEMPMODE_CONTINUOUS = 1;
   public final static short TEMPMODE_OFF = 2;
   //Constant SIGNALDRIFTMODE
   public final static short SIGNALDRIFTMODE_OFF = 0;
   public final static short SIGNALDRIFTMODE_ON = 1;
   //Constant MAXTIMEMODE
   public final static short MAXTIMEMODE_OFF = 0;
   public final static short MAXTIMEMODE_ON = 1;
   //Constant MEASPOINTINTERVALMODE
   public final static short MEASPOINTINTERVALMODE_OFF = 0;
   public final static short MEASPOINTINTERVALMODE_ON = 1;
   //Constant STOPMEASMODE
   public final static short STOPMEASMODE_OFF = 0;
   public final static short STOPMEASMODE_ON = 1;
   //Constant STATE
   public final static short STATE_READY = 0;
   public final static short STATE_BUSY = 1;
   public final static short STATE_HOLDED = 2;
   //Constant ERROR
   public final static short ERROR_NONE = 0;
   /**
    * ERROR_NONE is 0 and the fault codes run from 1 to 9 with no gaps.
    */
   public final static short ERROR_TIMEOUT = 1;
   public final static short ERROR_CRCERROR = 2;
   public final static short ERROR_DISCONNECT = 3;
   public final static short ERROR_NOTEMPSENSOR = 4;
   public final static short ERROR_LOCKED = 5;
   public final static short ERROR_UNAVAILABLE = 6;
   public final static short ERROR_SHORTCIRCUIT = 7;
   public final static short ERROR_INTERRUPT = 8;
   public final static short ERROR_SHORTCIRCUITTEMPINPUT = 9;
   //Constant WARNING
   public final static short WARNING_NOSTATECHANGE = 0;
   //Constant ENDCONDITION
   public final static short ENDCONDITION_STABLE = 0;
   public final static short ENDCONDITION_MAXTIME = 1;
   public final static short ENDCONDITION_STOPVALUE = 2;
   public final static short ENDCONDITION_MANUALSTOP = 3;
   public final static short ENDCONDITION_ERROR = 4;
   public final static short ENDCONDITION_NOTVALID = 5;
   //Constant PRIMVALUEINFO
   public final static short PRIMVALUEINFO_NONE = 0;
   /**
    * PRIMVALUEINFO reserves 0 for NONE, so the names it shares with ENDCONDITION sit one higher:
    * STABLE is 1 here but 0 there, MAXTIME 2 against 1, STOPVALUE 3 against 2, and a value from
    * one set cannot be stored in the other unchanged.
    */
   public final static short PRIMVALUEINFO_STABLE = 1;
   public final static short PRIMVALUEINFO_MAXTIME = 2;
   public final static short PRIMVALUEINFO_STOPVALUE = 3;
   //Constant TEMPMEASURED
   public final static short TEMPMEASURED_YES = 0;
   public final static short TEMPMEASURED_NO = 1;
   public final static short TEMPMEASURED_NOTVALID = 2;
   //Constant MEASINPUTIND1
   public final static short MEASINPUTIND1_ON = 0;
   public final static short MEASINPUTIND1_OFF = 1;
   //Constant MEASINPUTIND2
   public final static short MEASINPUTIND2_ON = 0;
   public final static short MEASINPUTIND2_OFF = 1;
   //Constant MEASINPUTINDREF
   public final static short MEASINPUTINDREF_ON = 0;
   public final static short MEASINPUTINDREF_OFF = 1;
   //Constant MEASINPUTPOL
   public final static short MEASINPUTPOL_ON = 0;
   public final static short MEASINPUTPOL_OFF = 1;
   //Constant MEASINPUTPOLREF
   public final static short MEASINPUTPOLREF_ON = 0;
   public final static short MEASINPUTPOLREF_OFF = 1;
   //Constant ELECTRODECHECK
   public final static short ELECTRODECHECK_ON = 0;
   public final static short ELECTRODECHECK_OFF = 1;
   //Constant PRIMVALUEATTRIBUT
   public final static short PRIMVALUEATTRIBUT_NONE = 0;
   /**
    * The primary and temperature attribute sets use the same numbers name for name, from 0 for
    * NONE to 4 for UNDERRANGE.
    */
   public final static short PRIMVALUEATTRIBUT_ADCPOSOVERRANGE = 1;
   public final static short PRIMVALUEATTRIBUT_ADCNEGOVERRANGE = 2;
   public final static short PRIMVALUEATTRIBUT_OVERRANGE = 3;
   public final static short PRIMVALUEATTRIBUT_UNDERRANGE = 4;
   //Constant TEMPVALUEATTRIBUT
   public final static short TEMPVALUEATTRIBUT_NONE = 0;
   public final static short TEMPVALUEATTRIBUT_ADCPOSOVERRANGE = 1;
   public final static short TEMPVALUEATTRIBUT_ADCNEGOVERRANGE = 2;
   public final static short TEMPVALUEATTRIBUT_OVERRANGE = 3;
   public final static short TEMPVALUEATTRIBUT_UNDERRANGE = 4;
   //Constant TEMPINPUT
   public final static short TEMPINPUT_INPUT1 = 0;
   public final static short TEMPINPUT_INPUT2 = 1;
   //Constant READJUST
   public final static short READJUST_OFF = 0;
   public final static short READJUST_ON = 1;
   /**
    * Action codes form an unbroken run from 0x01 to 0x07 and event codes one from 0x01 to 0x05,
    * though both are listed out of order. The runs overlap, so 0x03 is both HOLD_ACTION and
    * DATA_EVENT, and a code can only be read once it is known whether it names an action or an
    * event.
    */
   public final static int GETDATA_ACTION = 0x05;
   public final static int HOLD_ACTION = 0x03;
   public final static int SETDATA_ACTION = 0x06;
   public final static int START_ACTION = 0x01;
   public final static int CONTINUE_ACTION = 0x04;
   public final static int REINIT_ACTION = 0x07;
   public final static int STOP_ACTION = 0x02;
   public final static int DATA_EVENT = 0x03;
   public final static int STATE_EVENT = 0x01;
   public final static int WARNING_EVENT = 0x02;
   public final static int MEASPOINT_EVENT = 0x04;
   public final static int COMPLETE_EVENT = 0x05;
}
