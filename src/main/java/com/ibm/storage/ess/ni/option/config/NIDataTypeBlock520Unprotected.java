package com.ibm.storage.ess.ni.option.config;

/**
 * This class provides the implementation of one of the
 *  data types available for FB devices.
 *    block512 ("normal" arrangement),
 *    block520-p (protected), 
 *    block520-u (unprotected)
 * 
 *
 */
public class NIDataTypeBlock520Unprotected extends NIDataType
{

    /**
	 * Serialization ID
	 */
    private static final long serialVersionUID = -2008779578681080051L;

	// The singleton instance
	public static final NIDataTypeBlock520Unprotected Option =
		new NIDataTypeBlock520Unprotected();

	/*
	 * Private constructor
	 */
	private NIDataTypeBlock520Unprotected()
	{
	}

}
