package com.ibm.storage.ess.ni.option.config;

/**
 * This class provides the implementation of one of the
 *	data types  (3390) available for a CKD 
 *	device (volume, LUN).
 * 
 */
public class NIDataType3390 extends NIDataType
{

    /**
	 * Serialization ID
	 */
    private static final long serialVersionUID = 5868650983576863817L;


	// The singleton instance
	public static final NIDataType3390 Option = new NIDataType3390();

	/*
	 * Private constructor
	 */
	private NIDataType3390()
	{
	}

}
