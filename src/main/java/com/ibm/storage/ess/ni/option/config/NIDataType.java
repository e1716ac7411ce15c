package com.ibm.storage.ess.ni.option.config;

import java.io.Serializable;

/**
 * This class is the base of the data types available for a
 *	device (volume, LUN).
 *
 */
public abstract class NIDataType implements Serializable
{

    /**
	 * Serialization ID
	 */
    private static final long serialVersionUID = 1L;

}
