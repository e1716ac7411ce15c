package com.ibm.storage.ess.ni.option.config;

/**
 * This class provides the implementation of one of the
 *  data types available for FB devices.
 *    block512 ("normal" arrangement),
 *    block520-p (protected), 
 *    block520-u (unprotected)
 *
 */
public class NIDataTypeBlock520Protected extends NIDataType
{

    /**
	 * Serialization ID
	 */
    private static final long serialVersionUID = 2535727053616327748L;


	// The singleton instance
	public static final NIDataTypeBlock520Protected Option =
		new NIDataTypeBlock520Protected();

	/*
	 * Private constructor
	 */
	private NIDataTypeBlock520Protected()
	{
	}

}
