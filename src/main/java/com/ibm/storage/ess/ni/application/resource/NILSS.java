package com.ibm.storage.ess.ni.application.resource;

import com.ibm.storage.ess.ni.identifiers.NIResourceID;
import com.ibm.storage.ess.ni.option.config.NIDeviceType;

import java.io.Serializable;

/**
 * A logical subsystem (LSS) of a storage unit.
 */
public interface NILSS extends Serializable
{
    /**
     * @return the LSS id
     */
    public NIResourceID getID();

    /**
     * @return the device type of the LSS
     */
    public NIDeviceType getDeviceType();

    /**
     * @return the subsystem id
     */
    public int getSSID();

    /**
     * @return the LSS number within the storage unit
     */
    public int getLSSNumber();
}
