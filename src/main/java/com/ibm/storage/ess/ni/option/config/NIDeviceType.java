package com.ibm.storage.ess.ni.option.config;

import java.io.Serializable;

/**
 * This class is the base of the device types (CKD, FB)
 *	of devices (volume, LUN) and logical subsystems.
 *
 */
public abstract class NIDeviceType implements Serializable
{

    /**
	 * Serialization ID
	 */
    private static final long serialVersionUID = 1L;

}
