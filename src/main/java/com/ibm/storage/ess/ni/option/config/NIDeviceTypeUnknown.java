package com.ibm.storage.ess.ni.option.config;

/**
 * This class provides the device type of a device (volume, LUN)
 *	or logical subsystem whose device type is not known.
 *
 */
public class NIDeviceTypeUnknown extends NIDeviceType
{

    /**
	 * Serialization ID
	 */
    private static final long serialVersionUID = 1L;

	// The singleton instance
	public static final NIDeviceTypeUnknown Option = new NIDeviceTypeUnknown();
	/*
	 * Private constructor
	 */
	private NIDeviceTypeUnknown()
	{
	}
}
