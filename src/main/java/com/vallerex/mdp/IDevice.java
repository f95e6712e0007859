/*
 * Device type codes, plus a type check and a MAC address match.
 */
package com.vallerex.mdp;

import com.vallerex.utils.MacAddress;

public interface IDevice {
    
    int TYPE_TITRATOR = 1;
    int TYPE_TITRATION_MODULE = 3;
    int TYPE_MEASURE_INTERFACE = 4;
    int TYPE_STIRRER = 8;
    int TYPE_DOSING_UNIT_CV = 13;
    int TYPE_DOSING_UNIT_SV = 31;

    /**
     * DevicePool passes these codes to choose proxies and to filter lookups.
     */
    boolean isType(int type);

    boolean matches(MacAddress mac);
}
