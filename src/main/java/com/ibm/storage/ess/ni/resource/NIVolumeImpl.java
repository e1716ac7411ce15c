/*
 * Describes one volume by its LSS identifier, volume identifier, data type, machine type value and
 * capacity. The constructor derives the device type field from the data type by comparing it with
 * the five data type singletons: 3380 and 3390 map to CKD, and the three block types map to FB.
 * getDeviceType repeats that mapping from the data type on each call and adds an unknown case,
 * while toString reads the stored field.
 */
package com.ibm.storage.ess.ni.resource;

import com.ibm.storage.ess.ni.application.resource.NIVolume;
import com.ibm.storage.ess.ni.identifiers.NILSSID;
import com.ibm.storage.ess.ni.identifiers.NIResourceID;
import com.ibm.storage.ess.ni.identifiers.NIVolumeID;
import com.ibm.storage.ess.ni.option.config.NIDataType;
import com.ibm.storage.ess.ni.option.config.NIDataType3380;
import com.ibm.storage.ess.ni.option.config.NIDataType3390;
import com.ibm.storage.ess.ni.option.config.NIDataTypeBlock512;
import com.ibm.storage.ess.ni.option.config.NIDataTypeBlock520Protected;
import com.ibm.storage.ess.ni.option.config.NIDataTypeBlock520Unprotected;
import com.ibm.storage.ess.ni.option.config.NIDeviceType;
import com.ibm.storage.ess.ni.option.config.NIDeviceTypeCKD;
import com.ibm.storage.ess.ni.option.config.NIDeviceTypeFB;
import com.ibm.storage.ess.ni.option.config.NIDeviceTypeUnknown;

/**
 * Implementation of NIVolume interface
 *
 */
public class NIVolumeImpl implements NIVolume
{

    /**
     * Serialization ID
     */
    private static final long serialVersionUID = -6646813712080054066L;
    // lss that this volume belongs too
    protected NILSSID lss = null;
    // volume number
    protected int volumeNumber = -1;
    // volume id
    protected NIVolumeID baseVolume = null;
    // volume data type
    protected NIDataType dataType = null;
    /**
	 * Device type
	 */
	protected NIDeviceType deviceType = null;
    // capacity
    protected long capacity = 0;
    // machine type (mtm)
    protected int mtm = 0;

  /**
   * Constructor
   * @param lss
   * @param baseVolume
   * @param dataType
   * @param mtm
   * @param capacity
   */
  public NIVolumeImpl(NILSSID lss, NIVolumeID baseVolume, NIDataType dataType, int mtm, long capacity)
  {
    this.lss = lss;
    this.baseVolume = baseVolume;
    this.dataType = dataType;
    this.mtm = mtm;
    this.capacity = capacity;
    // Set the device type, based on data type	
		if (dataType==NIDataType3380.Option||dataType==NIDataType3390.Option)
		{
			deviceType=NIDeviceTypeCKD.Option;
		}
		else if (dataType==NIDataTypeBlock512.Option||
				   dataType==NIDataTypeBlock520Protected.Option||
				   dataType==NIDataTypeBlock520Unprotected.Option)
		   {
			deviceType=NIDeviceTypeFB.Option;
		}
  }

  /* 
   * @see com.ibm.storage.ess.ni.application.resource.NIVolume#getID()
   */
  public NIResourceID getID()
  {
    return baseVolume;
  }

  /* 
   * @see com.ibm.storage.ess.ni.application.resource.NIVolume#getDataType()
   */
  public NIDataType getDataType()
  {
    return dataType;
  }

   /*
    * (non-Javadoc)
    * @see com.ibm.storage.ess.ni.application.resource.NIVolume#getDeviceType()
    */
   public NIDeviceType getDeviceType() 
   {
	   // Works from the data type rather than the stored field, so a data type outside the five
	   // known ones gives NIDeviceTypeUnknown here, where the field would still be null.
	   if (dataType instanceof NIDataType3380 ||
			dataType instanceof NIDataType3390)
	   {
		   return NIDeviceTypeCKD.Option;
	   }
	   else if (dataType instanceof NIDataTypeBlock512 ||
				dataType instanceof NIDataTypeBlock520Protected||	
				dataType instanceof NIDataTypeBlock520Unprotected)
	   {
		   return NIDeviceTypeFB.Option;
	   }
	   else
	   {
		   return NIDeviceTypeUnknown.Option;
	   }
   }




  /* 
   * @see com.ibm.storage.ess.ni.application.resource.NIVolume#getCapacity()
   */
  public long getCapacity()
  {
    return capacity;
  }

  /* 
   * @see com.ibm.storage.ess.ni.application.resource.NIVolume#getMTM()
   */
  public int getMTM()
  {
    return mtm;
  }

  /**
   * toString
   */
  public String toString()
  {
    // baseVolume and lss must be non-null, since both are dereferenced in this method. The volume
    // number is printed in hex and followed by a tab.
    String retval = Integer.toHexString(baseVolume.getVolNumber()) + "\t";
    if (deviceType instanceof NIDeviceTypeCKD)
    {
      retval += "CKD Volume ";
    }
    else if (deviceType instanceof NIDeviceTypeFB)
    {
      retval += "FB Volume ";
    }
	else if (deviceType instanceof NIDeviceTypeUnknown)
	{
	  retval += "UNKNOWN Volume ";
	}
	else if (deviceType == null)
	{
	  // "NULL" has no trailing space, so any data type text that follows is joined directly to it.
	  retval += "NULL";
	}
    else
    {
      retval += "SOMETHING ELSE ";
    }
    // These five checks are separate ifs, but each data type class can only have its singleton
    // instance. So at most one label is appended, and none for an unknown or null data type.
    if (dataType instanceof NIDataType3380)
    {
      retval += "Data Type 3380";
    }
    if (dataType instanceof NIDataType3390)
    {
      retval += "Data Type 3390";
    }
    if (dataType instanceof NIDataTypeBlock512)
    {
      retval += "Data Type FB 512";
    }
    if (dataType instanceof NIDataTypeBlock520Protected)
    {
      retval += "Data Type Open Sys 520 Protected";
    }
    if (dataType instanceof NIDataTypeBlock520Unprotected)
    {
      retval += "Data Type Open Sys 520 Unprotected";
    }
    // Example: volume number 26, a CKD device, data type 3390, mtm 5, LSS number 16 and capacity
    // 100 give "1a\tCKD Volume Data Type 3390 MTM: 5  LSS 0x10 Capacity: 100".
    retval += " MTM: " + mtm + "  " + "LSS 0x" + Integer.toHexString(lss.getLSSNumber()) + " " + "Capacity: " + capacity;
    return retval;
  }
}
