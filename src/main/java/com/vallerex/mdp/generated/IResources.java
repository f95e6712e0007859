/*
 * Holds the numeric codes for the resource named Resources: parameter ids 0x0001 to 0x0008, the
 * two short EXIST values, and six action codes from 0x01 to 0x06 listed out of order; it declares
 * no event codes.
 */
package com.vallerex.mdp.generated;

public interface IResources
{
   public final static String RESOURCE_NAME = "Resources";  
   public final static int RESOURCE = 0x0001;
   public final static int INSTANCE = 0x0002;
   public final static int MAXINSTANCES = 0x0003;
   public final static int RESOURCES = 0x0004;
   public final static int AVAILABLE = 0x0005;
   public final static int INSTANCES = 0x0006;
   public final static int VERSION = 0x0007;
   public final static int EXIST = 0x0008;
   // Constant EXIST
   public final static short EXIST_YES = 0;
   public final static short EXIST_NO = 1;  

   public final static int EXISTRESOURCE_ACTION = 0x05;
   public final static int GETAVAILABLE_ACTION = 0x02;
   /**
    * GETDATA_ACTION is 0x01 here, but 0x05 in IMeasU and 0x03 in IStir.
    */
   public final static int GETDATA_ACTION = 0x01;
   public final static int GETINSTANCES_ACTION = 0x03;
   public final static int EXISTINSTANCE_ACTION = 0x06;
   public final static int GETVERSION_ACTION = 0x04;
}
