package com.ibm.storage.ess.ni.option.config;

/**
 * This class provides the implementation of the FB device type,
 *  used for devices with the data types
 *    block512 ("normal" arrangement),
 *    block520-p (protected), 
 *    block520-u (unprotected)
 * 
 
 */
public class NIDeviceTypeFB extends NIDeviceType
{

    /**
	 * Serialization ID
	 */
    private static final long serialVersionUID = 1999714158884071960L;


	// The singleton instance
	public static final NIDeviceTypeFB Option = new NIDeviceTypeFB();
	/*
	 * Private constructor
	 */
	private NIDeviceTypeFB()
	{
	}
}
