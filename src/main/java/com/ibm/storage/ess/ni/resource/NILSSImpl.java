/*
 * Holds one logical subsystem's ESS id, LSS number, SSID and device type as passed to the
 * constructor, and builds from the first three the NILSSID that getID returns. The getters return
 * the stored fields, and toString labels the subsystem by checking the device type against the CKD
 * and FB classes.
 */
package com.ibm.storage.ess.ni.resource;

import com.ibm.storage.ess.ni.application.resource.NILSS;
import com.ibm.storage.ess.ni.identifiers.NIESSID;
import com.ibm.storage.ess.ni.identifiers.NILSSID;
import com.ibm.storage.ess.ni.identifiers.NIResourceID;
import com.ibm.storage.ess.ni.option.config.NIDeviceType;
import com.ibm.storage.ess.ni.option.config.NIDeviceTypeCKD;
import com.ibm.storage.ess.ni.option.config.NIDeviceTypeFB;

/**
 * NILSS
 *
 */
public class NILSSImpl implements NILSS
{

  /**
	* Serialization ID
	*/
  private static final long serialVersionUID = 7722821279565032259L;

  protected NIESSID essId = null;
  protected int lssNumber = -1;
  protected int SSID = 0;
  protected NIDeviceType deviceType = null;
  protected NILSSID lssId;

  /**
   * Constructor
   * @param essId
   * @param lssNumber
   * @param ssid
   * @param deviceType
   */
  public NILSSImpl(NIESSID essId, int lssNumber, int ssid, NIDeviceType deviceType)
  {
    this.essId = essId;
    this.lssNumber = lssNumber;
    this.SSID = ssid;
    this.deviceType = deviceType;
    // The identifier is built once from the same values kept in the fields, so later changes to
    // essId, lssNumber or SSID do not reach what getID returns.
    lssId = new NILSSID(essId, lssNumber, ssid);
  }

  /* 
   * @see com.ibm.storage.ess.ni.application.resource.NILSS#getID()
   */
  public NIResourceID getID()
  {
    return lssId;
  }

	/* (non-Javadoc)
	 * @see com.ibm.storage.ess.ni.application.resource.NILSS#getDeviceType()
	 */
	public NIDeviceType getDeviceType() 
	{
		return deviceType;
	}

  /**
   * @return the ssid
   */
  public int getSSID()
  {
    return SSID;
  }

  /**
   * @return the lss
   */
  public int getLSSNumber()
  {
    return lssNumber;
  }

  /*
   * To string
   */
  public String toString()
  {
    // A null lssId prints only the SSID, e.g. SSID 0x2f01 yields "LSSID is null, SSID: 0x2f01".
    if (lssId == null)
    {
      return "LSSID is null, SSID: 0x" + Integer.toHexString(SSID);
    }
    else
    {
		// Example: a CKD device type, LSS number 16 and SSID 0x2f01 give "CKD LSS ", then the
		// identifier text, then "LSS: 0x10 SSID: 0x2f01", with no space before "LSS:". A null or
		// other device type takes the UNKNOWN TYPE branch.
		if(deviceType instanceof NIDeviceTypeCKD)
		{
      return "CKD LSS " + lssId.toString() + "LSS: 0x" + Integer.toHexString(getLSSNumber()) + " SSID: 0x" + Integer.toHexString(SSID);
		}
		else if(deviceType instanceof NIDeviceTypeFB)
		{
      return "FB LSS " + lssId.toString() + "LSS: 0x" + Integer.toHexString(getLSSNumber()) + " SSID: 0x" + Integer.toHexString(SSID);
		}
		else
		{
	          return "UNKNOWN TYPE LSS " + lssId.toString() + "LSS: 0x" + Integer.toHexString(getLSSNumber()) + " SSID: 0x" + Integer.toHexString(SSID);
		}
    }
  }
}
