package com.ibm.storage.ess.ni.option.config;

/**
 * This class provides the implementation of one of the
 *	data types (3380) available for a CKD 
 *	device (volume, LUN).
 * 
 * 
 */
public class NIDataType3380 extends NIDataType
{

    /**
	 * Serialization ID
	 */
    private static final long serialVersionUID = 6079538414552730483L;


    // The singleton instance
	public static final NIDataType3380 Option = new NIDataType3380();

	/*
	 * Private constructor
	 */
	private NIDataType3380()
	{
	}

}
