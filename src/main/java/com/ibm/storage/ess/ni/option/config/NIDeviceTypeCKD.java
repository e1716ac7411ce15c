package com.ibm.storage.ess.ni.option.config;

/**
 * This class provides the implementation of the CKD device type,
 *	used for devices (volume, LUN) with the data types 3380 and 3390.
 * 
 * 
 */
public class NIDeviceTypeCKD extends NIDeviceType
{

    /**
	 * Serialization ID
	 */
    private static final long serialVersionUID = 1292441215143372149L;

	// The singleton instance
	public static final NIDeviceTypeCKD Option = new NIDeviceTypeCKD();
	/*
	 * Private constructor
	 */
	private NIDeviceTypeCKD()
	{
	}
}
