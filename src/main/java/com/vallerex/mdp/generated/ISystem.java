/*
 * Holds the numeric codes for the resource named System: parameter ids 0x0001 to 0x0019 without
 * gaps, short values for the enumerated parameters, action codes 0x01 to 0x0e and event codes 0x01
 * to 0x05. Each action and event number is used once, though they are listed out of order, so
 * GETSTARTUPREASON_ACTION at 0x0e is the highest action code. Like the other resource interfaces,
 * it only declares constants for other code to use.
 */
package com.vallerex.mdp.generated;

public interface ISystem
{
   public final static String RESOURCE_NAME = "System";  
   public final static int BARCODE = 0x0001;
   public final static int NAME = 0x0002;
   public final static int TYPE = 0x0003;
   public final static int TCPPORT = 0x0004;
   public final static int CLIENTIP = 0x0005;
   public final static int FIRMWARE = 0x0006;
   public final static int PARENTMACADDRESS = 0x0007;
   public final static int PARENTPORT = 0x0008;
   public final static int PARENTPORTTYPE = 0x0009;
   public final static int SUBELEMENTS = 0x000a;
   public final static int STATEVALUE = 0x000b;
   public final static int CURRENTBOOTCOUNT = 0x000c;
   public final static int MACADDRESS = 0x000d;
   public final static int CRASHBOOTCOUNT = 0x000e;
   public final static int CRASHINFO = 0x000f;
   public final static int CRASHLOG = 0x0010;
   public final static int ERRORID = 0x0011;
   public final static int ERRORCOMMENT = 0x0012;
   public final static int POLLINTERVAL = 0x0013;
   public final static int FORCESTATEVALUE = 0x0014;
   public final static int STATEINDICATION = 0x0015;
   public final static int FWPARTNUMBER = 0x0016;
   public final static int UTCTIME = 0x0017;
   public final static int TIMEZONE = 0x0018;
   public final static int STARTUPREASON = 0x0019;
   // Constant PARENTPORTTYPE
   public final static short PARENTPORTTYPE_INTERNAL = 0;
   public final static short PARENTPORTTYPE_EXTERNAL = 1;  

   //Constant STATEVALUE
   public final static short STATEVALUE_ACTIONBUSY = 0;
   /**
    * STATEVALUE codes 0 to 8 have no DISCONNECT or CONNECT entries, unlike FORCESTATEVALUE below.
    */
   public final static short STATEVALUE_ACTIONENDEDOK = 1;
   public final static short STATEVALUE_ACTIONENDEDERROR = 2;
   public final static short STATEVALUE_GOTOACTIVE = 3;
   public final static short STATEVALUE_GOTOERROR = 4;
   public final static short STATEVALUE_ACTIONFWUPDATE = 5;
   public final static short STATEVALUE_ACTION1 = 6;
   public final static short STATEVALUE_ACTION2 = 7;
   public final static short STATEVALUE_ACTION3 = 8;
   //Constant FORCESTATEVALUE
   public final static short FORCESTATEVALUE_DISCONNECT = 0;
   public final static short FORCESTATEVALUE_CONNECT = 1;
   /**
    * FORCESTATEVALUE puts DISCONNECT and CONNECT first, so the names it shares with STATEVALUE sit
    * two higher: ACTIONBUSY is 2 here but 0 in STATEVALUE, and GOTOERROR is 6 against 4. The
    * firmware-update and numbered state codes do not keep that offset (ACTIONFWUPDATE is 5,
    * FWUPDATE is 9), so converting between the sets cannot be done by adding 2.
    */
   public final static short FORCESTATEVALUE_ACTIONBUSY = 2;
   public final static short FORCESTATEVALUE_ACTIONENDEDOK = 3;
   public final static short FORCESTATEVALUE_ACTIONENDEDERROR = 4;
   public final static short FORCESTATEVALUE_GOTOACTIVE = 5;
   public final static short FORCESTATEVALUE_GOTOERROR = 6;
   public final static short FORCESTATEVALUE_IDENTIFY = 7;
   public final static short FORCESTATEVALUE_LEDTEST = 8;
   public final static short FORCESTATEVALUE_FWUPDATE = 9;
   public final static short FORCESTATEVALUE_GOTOSTATE1 = 10;
   public final static short FORCESTATEVALUE_GOTOSTATE2 = 11;
   public final static short FORCESTATEVALUE_GOTOSTATE3 = 12;
   //Constant STATEINDICATION
   public final static short STATEINDICATION_MODULESTATE = 0;
   public final static short STATEINDICATION_NODESTATE = 1;
   public final static short STATEINDICATION_INDEPENDENTSTATE = 2;
   //Constant STARTUPREASON
   public final static short STARTUPREASON_ON = 0;
   public final static short STARTUPREASON_FWUPDOK = 1;
   public final static short STARTUPREASON_FWUPDERR = 2;
   public final static short STARTUPREASON_COMMTIMEOUT = 3;
   public final static short STARTUPREASON_STOP = 4;
   public final static int GETSUBNODES_ACTION = 0x05;
   public final static int RESTART_ACTION = 0x08;
   public final static int LEDTEST_ACTION = 0x0a;
   public final static int BEEPTEST_ACTION = 0x0b;
   public final static int GETNODE_ACTION = 0x04;
   public final static int GETSTARTUPREASON_ACTION = 0x0e;
   public final static int INJECTERROR_ACTION = 0x07;
   public final static int SETTIME_ACTION = 0x0c;
   public final static int STOP_ACTION = 0x0d;
   public final static int SCAN_ACTION = 0x01;
   public final static int POLL_ACTION = 0x03;
   public final static int IDENTIFY_ACTION = 0x02;
   public final static int FORCESTATE_ACTION = 0x09;
   public final static int GETCRASHDUMP_ACTION = 0x06;
   /**
    * Event codes 0x01 to 0x05 overlap the action codes, so 0x03 is both POLL_ACTION and
    * WARNING_EVENT, and 0x02 is both IDENTIFY_ACTION and ERROR_EVENT.
    */
   public final static int NODEREMOVED_EVENT = 0x05;
   public final static int STATE_EVENT = 0x01;
   public final static int NODEADDED_EVENT = 0x04;
   public final static int WARNING_EVENT = 0x03;
   public final static int ERROR_EVENT = 0x02;
}
