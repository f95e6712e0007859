/*
 * Integer codes for device types and event types; the device codes reuse values from IDevice.
 */
package com.vallerex.mdp;

public interface IDefs {

    // DeviceTypes
    int MEASINTERFACE = 4;
    int MAGNETICSTIRER = 8;
    int DOSIMAT = 13;

    // EventTypes
    int STATEEVENT = 1;
    int DATAEVENT = 2; 
    int COMPLETEEVENT = 3;
}
