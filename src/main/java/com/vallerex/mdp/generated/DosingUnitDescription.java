/*
 * Describes a dosing-unit resource as a set of fields, actions and events that the
 * ResourceDescription base class receives in one constructor call. getFields builds the typed
 * field table, with each field stored at the slot given by its id constant. The static actions and
 * events tables refer to those same ids, listing the inputs and outputs of each command and the
 * payload of each notification. Enum fields take their value names from the string arrays declared
 * at the top. The constructor then sets the version and the instance limit on the assembled
 * description.
 */
package com.vallerex.mdp.generated;

import com.vallerex.mdp.resources.Action;
import com.vallerex.mdp.resources.EnumField;
import com.vallerex.mdp.resources.Event;
import com.vallerex.mdp.resources.Field;
import com.vallerex.mdp.resources.FloatField;
import com.vallerex.mdp.resources.IntField;
import com.vallerex.mdp.resources.ResourceDescription;

public class DosingUnitDescription extends ResourceDescription implements IDosingUnit
{
	/**
	 * Each array holds the value names for one enum field and is passed to an EnumField together
	 * with a default constant from IDosingUnit whose name matches one of its entries, such as
	 * FILLTYPE_ABSOLUT for "Absolut".
	 */
	static final String[] sDOSINGUNIT_FILLTYPE = { "Auto", "Absolut" };
	static final String[] sDOSINGUNIT_FILLINGISHOLDABLE = { "Off", "On" };
	static final String[] sDOSINGUNIT_INUSE = { "Yes", "No" };
	static final String[] sDOSINGUNIT_SWITCHINGVALVEMOVEMODE = { "Ascending", "Descending", "Auto", "NotOver" };
	static final String[] sDOSINGUNIT_SWITCHINGVALVEDESTINATIONPORT = { "Port1", "Port2", "Port3", "Port4" };
	static final String[] sDOSINGUNIT_SWITCHINGVALVENOTOVERPORT = { "Port1", "Port2", "Port3", "Port4" };
	static final String[] sDOSINGUNIT_SWITCHINGVALVEFILLPORT = { "Port1", "Port2", "Port3", "Port4" };
	static final String[] sDOSINGUNIT_SWITCHINGVALVEDOSINGPORT = { "Port1", "Port2", "Port3", "Port4" };
	/**
	 * Unlike the four port arrays above, this array has a fifth entry, "Invalid", which the
	 * ActualSwitchingValvePosition field uses as its default.
	 */
	static final String[] sDOSINGUNIT_ACTUALSWITCHINGVALVEPOSITION = { "Port1", "Port2", "Port3", "Port4", "Invalid" };
	static final String[] sDOSINGUNIT_STATE = { "Ready", "Busy", "Holded", "Uninitialized" };
	static final String[] sDOSINGUNIT_SUBSTATE = { "Init", "Dos", "Fill", "Wait" };
	/**
	 * The error names are kept in the same order as the ERROR_* constants; ERROR_NONE is the
	 * default.
	 */
	static final String[] sDOSINGUNIT_ERROR = { "None", "UnknownPosition", "NoCylinder", "DosingDriveMeasure0",
		"DosingDriveMeasure1", "DosingDriveOverTemperature", "DosingDriveOverCurrent", "DosingDriveOverload",
		"DosingDrivePositionContradiction", "DosingDriveInternal", "SwitchingValveInternal",
		"SwitchingValveOverload", "SwitchingValveOvercurrent", "SwitchingValveTimeout", "UnknownCommand",
		"DosingDrivePlausibility" };
	static final String[] sDOSINGUNIT_WARNING = { "NoStateChange" };

	/**
	 * Builds a new set of field objects on every call, so each description instance gets its own
	 * fields. Every id constant used as an index must be below the array length of 34, or the
	 * assignment throws ArrayIndexOutOfBoundsException.
	 */
	static private Field[] getFields()
	{
		Field[] fields = new Field[34];

		// The FloatField arguments are the name, the id (also used as the array slot), a 0/1/2
		// flag and the default value. For example, DosRate defaults to 300 and Rate to 0.1.
		fields[DOSVOLUME] = new FloatField( "DosVolume", DOSVOLUME, 2, 0.000000f);
		fields[DOSRATE] = new FloatField( "DosRate", DOSRATE, 2, 300.000000f);
		fields[ACTUALVOLUME] = new FloatField( "ActualVolume", ACTUALVOLUME, 1, 0.000000f);
		fields[FILLLEVEL] = new FloatField( "FillLevel", FILLLEVEL, 2, 50.000000f);
		fields[RATE] = new FloatField( "Rate", RATE, 2, 0.100000f);
		fields[ERROR] = new EnumField( "Error", ERROR, 1, sDOSINGUNIT_ERROR, ERROR_NONE);
		fields[STATE] = new EnumField( "State", STATE, 1, sDOSINGUNIT_STATE, STATE_UNINITIALIZED);
		fields[ACTUALPOSITION] = new FloatField( "ActualPosition", ACTUALPOSITION, 1, 0.000000f);
		fields[FILLRATE] = new FloatField( "FillRate", FILLRATE, 2, 300.000000f);
		fields[TIME] = new FloatField( "Time", TIME, 1, 0.000000f);
		// CylinderVolume is the only integer field; all other numeric fields are floats.
		fields[CYLINDERVOLUME] = new IntField( "CylinderVolume", CYLINDERVOLUME, 1, 0);
		fields[RATECRITICAL] = new FloatField( "RateCritical", RATECRITICAL, 0, 0.010000f);
		fields[DATAINTERVAL] = new FloatField( "DataInterval", DATAINTERVAL, 0, 0.300000f);
		fields[SUBSTATE] = new EnumField( "SubState", SUBSTATE, 1, sDOSINGUNIT_SUBSTATE, SUBSTATE_INIT);
		fields[DIRECTIONCHANGEWAITTIME] = new FloatField( "DirectionChangeWaitTime", DIRECTIONCHANGEWAITTIME, 2, 0.500000f);
		fields[TARGETPOSITION] = new FloatField( "TargetPosition", TARGETPOSITION, 0, 1.000000f);
		fields[STARTDELAY] = new FloatField( "StartDelay", STARTDELAY, 2, 0.000000f);
		fields[WARNING] = new EnumField( "Warning", WARNING, 1, sDOSINGUNIT_WARNING, WARNING_NOSTATECHANGE);
		// FillType, FillingIsHoldable and the switching-valve fields all use flag 0 and enum
		// defaults, such as FillType Absolut and FillingIsHoldable On.
		fields[FILLTYPE] = new EnumField( "FillType", FILLTYPE, 0, sDOSINGUNIT_FILLTYPE, FILLTYPE_ABSOLUT);
		fields[MEASUREDPOSITION] = new FloatField( "MeasuredPosition", MEASUREDPOSITION, 1, 0.000000f);
		fields[FILLINGISHOLDABLE] = new EnumField( "FillingIsHoldable", FILLINGISHOLDABLE, 0, sDOSINGUNIT_FILLINGISHOLDABLE, FILLINGISHOLDABLE_ON);
		fields[SWITCHINGVALVEMOVEMODE] = new EnumField( "SwitchingValveMoveMode", SWITCHINGVALVEMOVEMODE, 0, sDOSINGUNIT_SWITCHINGVALVEMOVEMODE, SWITCHINGVALVEMOVEMODE_AUTO);
		fields[SWITCHINGVALVEDESTINATIONPORT] = new EnumField( "SwitchingValveDestinationPort", SWITCHINGVALVEDESTINATIONPORT, 0, sDOSINGUNIT_SWITCHINGVALVEDESTINATIONPORT, SWITCHINGVALVEDESTINATIONPORT_PORT2);
		fields[SWITCHINGVALVENOTOVERPORT] = new EnumField( "SwitchingValveNotOverPort", SWITCHINGVALVENOTOVERPORT, 0, sDOSINGUNIT_SWITCHINGVALVENOTOVERPORT, SWITCHINGVALVENOTOVERPORT_PORT4);
		fields[SWITCHINGVALVEFILLPORT] = new EnumField( "SwitchingValveFillPort", SWITCHINGVALVEFILLPORT, 0, sDOSINGUNIT_SWITCHINGVALVEFILLPORT, SWITCHINGVALVEFILLPORT_PORT2);
		fields[SWITCHINGVALVEDOSINGPORT] = new EnumField( "SwitchingValveDosingPort", SWITCHINGVALVEDOSINGPORT, 0, sDOSINGUNIT_SWITCHINGVALVEDOSINGPORT, SWITCHINGVALVEDOSINGPORT_PORT1);
		fields[ACTUALSWITCHINGVALVEPOSITION] = new EnumField( "ActualSwitchingValvePosition", ACTUALSWITCHINGVALVEPOSITION, 1, sDOSINGUNIT_ACTUALSWITCHINGVALVEPOSITION, ACTUALSWITCHINGVALVEPOSITION_INVALID);
		fields[RATECOMPENSATE] = new FloatField( "RateCompensate", RATECOMPENSATE, 0, 0.010000f);
		fields[AUTOFILLPOSITION] = new FloatField( "AutofillPosition", AUTOFILLPOSITION, 2, 1.000000f);
		fields[INUSE] = new EnumField( "InUse", INUSE, 0, sDOSINGUNIT_INUSE, INUSE_NO);		
		return fields;
	}



	/**
	 * Each Action lists its name, its id, the field ids it takes as input and the field ids it
	 * returns, with NullIds meaning none. GetData is the only action with outputs, and Stop, Hold
	 * and Continue carry no fields at all. Every id listed here must have a field in getFields.
	 */
	static final Action[] actions = {
	new Action( "Fill", FILL_ACTION, new int[]{DATAINTERVAL, FILLRATE, FILLLEVEL, STARTDELAY, DIRECTIONCHANGEWAITTIME, FILLINGISHOLDABLE, SWITCHINGVALVEFILLPORT, RATECOMPENSATE, SWITCHINGVALVEMOVEMODE, SWITCHINGVALVENOTOVERPORT}, NullIds),
	new Action( "MakeStep", MAKESTEP_ACTION, new int[]{DATAINTERVAL, DOSVOLUME, FILLLEVEL, AUTOFILLPOSITION, FILLTYPE, DOSRATE, FILLRATE, STARTDELAY, DIRECTIONCHANGEWAITTIME, FILLINGISHOLDABLE, RATECOMPENSATE, SWITCHINGVALVEDOSINGPORT, SWITCHINGVALVEFILLPORT, SWITCHINGVALVEMOVEMODE, SWITCHINGVALVENOTOVERPORT}, NullIds),
	new Action( "Stop", STOP_ACTION, NullIds, NullIds),
	new Action( "Hold", HOLD_ACTION, NullIds, NullIds),
	new Action( "Continue", CONTINUE_ACTION, NullIds, NullIds),
	new Action( "GetData", GETDATA_ACTION, NullIds, new int[]{DATAINTERVAL, RATE, DOSRATE, RATECRITICAL, FILLTYPE, FILLLEVEL, TARGETPOSITION, AUTOFILLPOSITION, FILLRATE, DIRECTIONCHANGEWAITTIME, STARTDELAY, DOSVOLUME, FILLINGISHOLDABLE, TIME, MEASUREDPOSITION, ACTUALPOSITION, ACTUALVOLUME, STATE, SUBSTATE, RATECOMPENSATE, INUSE, SWITCHINGVALVEDESTINATIONPORT, SWITCHINGVALVEMOVEMODE, SWITCHINGVALVENOTOVERPORT, ACTUALSWITCHINGVALVEPOSITION, CYLINDERVOLUME}),
	new Action( "SetData", SETDATA_ACTION, new int[]{RATE, DOSRATE, FILLLEVEL, AUTOFILLPOSITION, FILLRATE, DIRECTIONCHANGEWAITTIME, STARTDELAY, DOSVOLUME, RATECRITICAL, FILLTYPE, RATECOMPENSATE, INUSE, SWITCHINGVALVEDOSINGPORT, SWITCHINGVALVEFILLPORT, SWITCHINGVALVEMOVEMODE, SWITCHINGVALVENOTOVERPORT}, NullIds),
	new Action( "ToEnd", TOEND_ACTION, new int[]{DATAINTERVAL, RATE, STARTDELAY, RATECRITICAL, SWITCHINGVALVEDOSINGPORT, SWITCHINGVALVEMOVEMODE, SWITCHINGVALVENOTOVERPORT}, NullIds),
	new Action( "FindPos", FINDPOS_ACTION, new int[]{DATAINTERVAL, RATE, SWITCHINGVALVEDOSINGPORT, SWITCHINGVALVEFILLPORT, SWITCHINGVALVEMOVEMODE, SWITCHINGVALVENOTOVERPORT}, NullIds),
	new Action( "GoPos", GOPOS_ACTION, new int[]{DATAINTERVAL, TARGETPOSITION, RATE, STARTDELAY}, NullIds),
	new Action( "Compensate", COMPENSATE_ACTION, new int[]{RATECOMPENSATE, DIRECTIONCHANGEWAITTIME, STARTDELAY}, NullIds),
	new Action( "SwitchSwitchingValve", SWITCHSWITCHINGVALVE_ACTION, new int[]{SWITCHINGVALVEDESTINATIONPORT, SWITCHINGVALVEMOVEMODE, SWITCHINGVALVENOTOVERPORT}, NullIds),
	new Action( "PrepareMakeStep", PREPAREMAKESTEP_ACTION, new int[]{DATAINTERVAL, FILLLEVEL, FILLRATE, STARTDELAY, DIRECTIONCHANGEWAITTIME, FILLINGISHOLDABLE, RATECOMPENSATE, SWITCHINGVALVEDOSINGPORT, SWITCHINGVALVEFILLPORT, SWITCHINGVALVEMOVEMODE, SWITCHINGVALVENOTOVERPORT}, NullIds)};


	/**
	 * Each Event names the field ids it carries. Complete carries the same fields as Data plus
	 * ERROR, and State carries STATE and SUBSTATE. The trailing commas inside the initializers are
	 * legal Java and add no elements.
	 */
	static final Event[] events = {
		new Event("State", STATE_EVENT, new int[]{ STATE, SUBSTATE}),
		new Event("Data", DATA_EVENT, new int[] { TIME, ACTUALVOLUME, ACTUALPOSITION, MEASUREDPOSITION, ACTUALSWITCHINGVALVEPOSITION, }),
		new Event("Complete", COMPLETE_EVENT, new int[]{ TIME, ACTUALVOLUME, ACTUALPOSITION, MEASUREDPOSITION, ACTUALSWITCHINGVALVEPOSITION, ERROR, }),
		new Event("Warning", WARNING_EVENT, new int[]{ WARNING, }),
	};	

	/**
	 * Passes a fresh field table but the shared static actions and events arrays, so all
	 * descriptions share the same Action and Event objects.
	 */
	public DosingUnitDescription()
	{
		// getFields can be called inside the super(...) arguments only because it is static;
		// instance members are not yet available there.
		super(RESOURCE_NAME, getFields(), actions, events);
		// Records the version string "1.9" on the description.
		setVersion("1.9");
		// Sets the maximum instance count to 0 through the base class.
		setMaxInstances(0);
	}
	
}
