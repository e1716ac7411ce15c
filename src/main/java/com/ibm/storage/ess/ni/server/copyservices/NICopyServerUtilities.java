package com.ibm.storage.ess.ni.server.copyservices;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.identifiers.NIESSID;
import com.ibm.storage.ess.ni.identifiers.NILSSID;
import com.ibm.storage.ess.ni.identifiers.NIVolumeID;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;
import com.ibm.storage.ess.ni.server.common.NIServer;

import java.net.InetAddress;

import org.omg.CORBA.OBJECT_NOT_EXIST;

import rsCopyServices.rsLogicalControlUnitOperations;
import rsCopyServices.rsPhysicalControlUnitOperations;
import rsCopyServices.rsStorageUnit;
import rsCopyServices.rsVolume;
import rsCopyServices.rsVolumeOperations;

/**
 * Gives the copy services the storage units' control units and volumes, from the copy services
 * server.
 */
public class NICopyServerUtilities
{
  private static final Logger logger =
      NILoggerFactory.getLogger(NICopyServerUtilities.class);

  private InetAddress copyServicesServer;
  private NIServer server;
  private NITaskThreadPool taskThreadPool;


  /**
   * Creates the utility.
   *
   * @param copyServicesServer the address of the copy services server
   * @param server the server that uses the utility
   * @param taskThreadPool the server's task thread pool
   */
  public NICopyServerUtilities(InetAddress copyServicesServer, NIServer server,
                               NITaskThreadPool taskThreadPool)
  {
    this.copyServicesServer = copyServicesServer;
    this.server = server;
    this.taskThreadPool = taskThreadPool;
  }


  /**
   * Returns the physical control unit of a storage unit.
   *
   * @param essID the storage unit
   * @return its physical control unit
   * @throws OBJECT_NOT_EXIST when there is no such storage unit
   */
  public rsPhysicalControlUnitOperations getPCU(NIESSID essID)
  {
    if (essID == null)
    {
      throw new OBJECT_NOT_EXIST("No storage unit given");
    }
    logger.debug_general("Storage unit " + essID + " from " + copyServicesServer);
    return rsStorageUnit.find(essID.getSequenceNumber());
  }


  /**
   * Returns a volume: the volume of its number in the logical control unit of its LSS.
   *
   * @param volID the volume
   * @return the volume
   * @throws OBJECT_NOT_EXIST when there is no such volume
   */
  public rsVolumeOperations getVolume(NIVolumeID volID)
  {
    NILSSID lss = volID.getLSS();
    rsLogicalControlUnitOperations lcu =
        getPCU(lss.getESS()).getLogicalControlUnit(lss.getLSSNumber());
    if (lcu != null)
    {
      rsVolume[] volumes = lcu.getVolumeRefs();
      for (int i = 0; i < volumes.length; i++)
      {
        if (volumes[i].getVolumeNumber() == volID.getVolNumber())
        {
          return volumes[i];
        }
      }
    }
    throw new OBJECT_NOT_EXIST("No volume " + volID);
  }


  /**
   * Releases the utility's hold on the copy services server.
   */
  public void shutdown()
  {
    logger.debug_general("Copy services utility for " + copyServicesServer + " shut down");
    server = null;
  }
}
