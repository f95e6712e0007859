/*
 * Builds the fixed catalogue for the "MeasU" resource: 47 typed fields, seven actions and five
 * events. Every entry refers to fields by a numeric id. getFields places each field at the array
 * slot equal to that id. The action and event tables then list those ids to say which fields each
 * one carries. The constructor hands all three tables, built from static data, to the
 * ResourceDescription base class and then sets the version and instance limit.
 */
package com.vallerex.mdp.generated;

import com.vallerex.mdp.resources.Action;
import com.vallerex.mdp.resources.DoubleField;
import com.vallerex.mdp.resources.EnumField;
import com.vallerex.mdp.resources.Event;
import com.vallerex.mdp.resources.Field;
import com.vallerex.mdp.resources.FloatField;
import com.vallerex.mdp.resources.IntField;
import com.vallerex.mdp.resources.ResourceDescription;

public class MeasUDescription extends ResourceDescription implements IMeasU {
  /**
   * getFields() is static, so it can run inside the super(...) argument list. By then the class is
   * initialised, so the label arrays and action and event tables are already filled.
   */
  public MeasUDescription() {
    super("MeasU", getFields(), actions, events);
    setVersion("1.5");
    setMaxInstances(0);
  }

  /**
   * Each field's id is also its array index, so slot 0 stays null and the length is the highest id
   * plus one. A new field needs a larger array and must not reuse an id that the action or event
   * lists already cite.
   */
  private static Field[] getFields() {
    Field[] result = new Field[48];
    // The last argument of each EnumField stays inside its label array's bounds; for example,
    // InputMode's 0 picks the first of its three labels.
    result[1] = new EnumField("InputMode", 1, 0, sMEASU_INPUTMODE, 0);
    result[2] = new EnumField("DoTerminate", 2, 0, sMEASU_DOTERMINATE, 0);
    result[3] = new EnumField("TempSensor", 3, 0, sMEASU_TEMPSENSOR, 0);
    result[4] = new FloatField("NtcR25", 4, 0, (float) 30000.0);
    result[5] = new FloatField("NtcBValue", 5, 0, (float) 4100.0);
    result[6] = new EnumField("TempMode", 6, 0, sMEASU_TEMPMODE, 0);
    result[7] = new FloatField("TempManual", 7, 2, (float) 25.0);
    result[8] = new EnumField("SignalDriftMode", 8, 2, sMEASU_SIGNALDRIFTMODE, 1);
    result[9] = new FloatField("SignalDrift", 9, 2, (float) 10.0);
    result[10] = new FloatField("MinTime", 10, 2, (float) 0.0);
    result[11] = new EnumField("MaxTimeMode", 11, 2, sMEASU_MAXTIMEMODE, 1);
    result[12] = new FloatField("MaxTime", 12, 2, (float) 52.0);
    result[13] = new FloatField("DataInterval", 13, 2, (float) 0.3);
    result[14] = new EnumField("MeasPointIntervalMode", 14, 0, sMEASU_MEASPOINTINTERVALMODE, 1);
    result[15] = new FloatField("MeasPointInterval", 15, 0, (float) 2.0);
    result[16] = new EnumField("StopMeasMode", 16, 2, sMEASU_STOPMEASMODE, 0);
    result[17] = new FloatField("StopMeas", 17, 2, (float) 0.0);
    // Every field whose third argument is 1 appears only in GetData results or event payloads.
    // Fields with 0 or 2 are the ones listed as Start or SetData inputs.
    result[18] = new EnumField("State", 18, 1, sMEASU_STATE, 0);
    result[19] = new EnumField("Error", 19, 1, sMEASU_ERROR, 0);
    result[20] = new EnumField("Warning", 20, 1, sMEASU_WARNING, 0);
    // The default 5 is the last index of the six EndCondition labels.
    result[21] = new EnumField("EndCondition", 21, 1, sMEASU_ENDCONDITION, 5);
    result[22] = new FloatField("Time", 22, 1, (float) 0.0);
    result[23] = new IntField("PrimRawValue", 23, 1, 0);
    result[24] = new DoubleField("PrimValueSmoothed", 24, 1, 0.0);
    result[25] = new DoubleField("PrimValue", 25, 1, 0.0);
    result[26] = new DoubleField("PrimValueDrift", 26, 1, 0.0);
    result[27] = new DoubleField("PrimValueDriftCalc", 27, 1, 0.0);
    result[28] = new EnumField("PrimValueInfo", 28, 1, sMEASU_PRIMVALUEINFO, 0);
    result[29] = new IntField("TempRawValue", 29, 1, 0);
    result[30] = new DoubleField("TempValue", 30, 1, 0.0);
    result[31] = new EnumField("TempMeasured", 31, 1, sMEASU_TEMPMEASURED, 2);
    // The three Sim fields are inputs only to SetData, not to Start.
    result[32] = new FloatField("SimPrimValue", 32, 2, (float) 10.0);
    result[33] = new FloatField("SimDrift", 33, 2, (float) 1.0);
    result[34] = new FloatField("SimNoise", 34, 2, (float) 0.0);
    result[35] = new IntField("Index", 35, 1, 0);
    result[36] = new FloatField("TempCorr", 36, 0, (float) 0.0);
    result[37] = new IntField("FilterSize", 37, 0, 2);
    result[38] = new EnumField("MeasInputInd1", 38, 0, sMEASU_MEASINPUTIND1, 0);
    result[39] = new EnumField("MeasInputInd2", 39, 0, sMEASU_MEASINPUTIND2, 0);
    result[40] = new EnumField("MeasInputIndRef", 40, 0, sMEASU_MEASINPUTINDREF, 0);
    result[41] = new EnumField("MeasInputPol", 41, 0, sMEASU_MEASINPUTPOL, 1);
    result[42] = new EnumField("MeasInputPolRef", 42, 0, sMEASU_MEASINPUTPOLREF, 1);
    result[43] = new EnumField("ElectrodeCheck", 43, 0, sMEASU_ELECTRODECHECK, 1);
    result[44] = new EnumField("PrimValueAttribut", 44, 1, sMEASU_PRIMVALUEATTRIBUT, 0);
    result[45] = new EnumField("TempValueAttribut", 45, 1, sMEASU_TEMPVALUEATTRIBUT, 0);
    result[46] = new EnumField("TempInput", 46, 0, sMEASU_TEMPINPUT, 0);
    result[47] = new EnumField("ReAdjust", 47, 0, sMEASU_READJUST, 1);
    return result;
  }

  /**
   * The position of each label in these arrays is the number an EnumField uses for it. Reordering
   * or inserting labels changes what existing numbers mean.
   */
  static final String[] sMEASU_INPUTMODE = {"In1", "In2", "Diff"};
  static final String[] sMEASU_MEASINPUTIND1 = {"ON", "OFF"};
  static final String[] sMEASU_MEASINPUTIND2 = {"ON", "OFF"};
  static final String[] sMEASU_MEASINPUTINDREF = {"ON", "OFF"};
  static final String[] sMEASU_MEASINPUTPOL = {"ON", "OFF"};
  static final String[] sMEASU_MEASINPUTPOLREF = {"ON", "OFF"};
  static final String[] sMEASU_DOTERMINATE = {"Yes", "No"};
  static final String[] sMEASU_ELECTRODECHECK = {"On", "Off"};
  static final String[] sMEASU_TEMPINPUT = {"Input1", "Input2"};
  static final String[] sMEASU_TEMPSENSOR = {"Pt1000", "NTC"};
  static final String[] sMEASU_TEMPMODE = {"automatic", "continuous", "off"};
  static final String[] sMEASU_SIGNALDRIFTMODE = {"OFF", "ON"};
  static final String[] sMEASU_MAXTIMEMODE = {"OFF", "ON"};
  static final String[] sMEASU_MEASPOINTINTERVALMODE = {"OFF", "ON"};
  static final String[] sMEASU_STOPMEASMODE = {"OFF", "ON"};
  static final String[] sMEASU_READJUST = {"OFF", "ON"};
  static final String[] sMEASU_STATE = {"Ready", "Busy", "Holded"};
  static final String[] sMEASU_ERROR = {"None", "Timeout", "CrcError", "Disconnect", "NoTempSensor", "Locked", "Unavailable", "Shortcircuit", "Interrupt", "ShortcircuitTempInput"};
  static final String[] sMEASU_WARNING = {"NoStateChange"};
  static final String[] sMEASU_ENDCONDITION = {"Stable", "MaxTime", "StopValue", "ManualStop", "Error", "NotValid"};
  static final String[] sMEASU_PRIMVALUEATTRIBUT = {"None", "AdcPosOverrange", "AdcNegOverrange", "Overrange", "Underrange"};
  static final String[] sMEASU_PRIMVALUEINFO = {"None", "Stable", "MaxTime", "StopValue"};
  static final String[] sMEASU_TEMPVALUEATTRIBUT = {"None", "AdcPosOverrange", "AdcNegOverrange", "Overrange", "Underrange"};
  static final String[] sMEASU_TEMPMEASURED = {"Yes", "No", "NotValid"};

  /**
   * Action ids run from 1 to 7. The first int array lists the field ids each action takes and the
   * second the ids it returns. SetData's list is Start's with 32, 33 and 34 appended, and ReInit
   * takes a subset of Start's fields.
   */
  static final Action[] actions = {
    new Action("Start", 1, new int[] {1, 38, 39, 40, 41, 42, 2, 43, 46, 3, 4, 5, 36, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 37, 47}, NullIds),
    new Action("Stop", 2, NullIds, NullIds),
    new Action("Hold", 3, NullIds, NullIds),
    new Action("Continue", 4, NullIds, NullIds),
    new Action("GetData", 5, NullIds, new int[] {18, 19, 21, 22, 23, 24, 25, 26, 27, 44, 28, 29, 30, 45, 31}),
    new Action("SetData", 6, new int[] {1, 38, 39, 40, 41, 42, 2, 43, 46, 3, 4, 5, 36, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 37, 47, 32, 33, 34}, NullIds),
    new Action("ReInit", 7, new int[] {8, 9, 10, 11, 12, 16, 17}, NullIds)
  };

  /**
   * Event ids run from 1 to 5, and each array lists the field ids the event carries. Complete
   * carries GetData's field set with Warning-free ordering, adding only the Error field 19 after
   * EndCondition.
   */
  static final Event[] events = {
    new Event("State", 1, new int[] {18, 22}),
    new Event("Warning", 2, new int[] {20}),
    new Event("Data", 3, new int[] {22, 23, 24, 25, 26, 27, 44, 28, 29, 30, 45, 31}),
    new Event("MeasPoint", 4, new int[] {35, 22, 24, 26, 44, 30, 45}),
    new Event("Complete", 5, new int[] {21, 19, 22, 23, 24, 25, 26, 27, 44, 28, 29, 30, 45, 31})
  };
}
