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
public class NIDataTypeBlock512 extends NIDataType
{

    /**
	 * Serialization ID
	 */
    private static final long serialVersionUID = 1241960101269566602L;


	// The singleton instance
	public static final NIDataTypeBlock512 Option =
		new NIDataTypeBlock512();

	/*
	 * Private constructor
	 */
	private NIDataTypeBlock512()
	{
	}

}
