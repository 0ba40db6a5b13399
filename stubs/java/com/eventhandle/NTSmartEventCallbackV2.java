// Stand-in for the daniulive SmartPlayer SDK (no registry serves it): the player's events (ids as SmartPlayerJniV2 lists).
package com.eventhandle;

public interface NTSmartEventCallbackV2 {
    void onNTSmartEventCallbackV2(long handle, int id, long param1, long param2, String strParam1, String strParam2, Object objectParam);
}
