package com.ibm.storage.ess.ni.application.resource;

import com.ibm.storage.ess.ni.identifiers.NIResourceID;
import com.ibm.storage.ess.ni.option.config.NIDataType;
import com.ibm.storage.ess.ni.option.config.NIDeviceType;

import java.io.Serializable;

/**
 * A volume of a storage unit.
 */
public interface NIVolume extends Serializable
{
    /**
     * @return the volume id
     */
    public NIResourceID getID();

    /**
     * @return the data type of the volume
     */
    public NIDataType getDataType();

    /**
     * @return the device type of the volume
     */
    public NIDeviceType getDeviceType();

    /**
     * @return the capacity of the volume
     */
    public long getCapacity();

    /**
     * @return the resource type (machine type) of the volume
     */
    public int getMTM();
}
