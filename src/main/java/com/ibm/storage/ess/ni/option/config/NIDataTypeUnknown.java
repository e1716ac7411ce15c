package com.ibm.storage.ess.ni.option.config;

/**
 * This class provides the data type of a
 *	device (volume, LUN) whose data type is not known.
 *
 */
public class NIDataTypeUnknown extends NIDataType
{

    /**
	 * Serialization ID
	 */
    private static final long serialVersionUID = 1L;


	// The singleton instance
	public static final NIDataTypeUnknown Option = new NIDataTypeUnknown();

	/*
	 * Private constructor
	 */
	private NIDataTypeUnknown()
	{
	}

}
