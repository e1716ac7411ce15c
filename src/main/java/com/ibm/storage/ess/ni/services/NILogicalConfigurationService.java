package com.ibm.storage.ess.ni.services;

import com.ibm.storage.ess.ni.application.results.NIConfigQueryResult;
import com.ibm.storage.ess.ni.exception.NIServerException;
import com.ibm.storage.ess.ni.exception.NIUnauthorizedServerException;
import com.ibm.storage.ess.ni.exception.NIUnavailableServerException;
import com.ibm.storage.ess.ni.exception.NIUnsupportedException;
import com.ibm.storage.ess.ni.identifiers.NIESSID;
import com.ibm.storage.ess.ni.identifiers.NILSSID;
import com.ibm.storage.ess.ni.identifiers.NIVolumeID;
import com.ibm.storage.ess.ni.option.config.NIDeviceType;

/**
 * Answers queries about the logical subsystems and volumes of a storage unit. Each result's
 * resource list holds NILSS or NIVolume objects.
 */
public interface NILogicalConfigurationService
{
  /**
   * Lists every logical subsystem of the storage unit.
   *
   * @param essID the storage unit
   * @return the subsystems
   */
  public NIConfigQueryResult getLogicalSubsystems(NIESSID essID)
      throws NIUnavailableServerException, NIServerException, NIUnsupportedException,
      NIUnauthorizedServerException;

  /**
   * Lists the logical subsystems of the storage unit that are of the given device type.
   *
   * @param essID the storage unit
   * @param lssType the device type
   * @return the subsystems
   */
  public NIConfigQueryResult getLogicalSubsystems(NIESSID essID, NIDeviceType lssType)
      throws NIUnavailableServerException, NIServerException, NIUnsupportedException,
      NIUnauthorizedServerException;

  /**
   * Lists those of the given logical subsystems that exist.
   *
   * @param lssIDArray the subsystems asked for
   * @return the subsystems
   */
  public NIConfigQueryResult getLogicalSubsystems(NILSSID[] lssIDArray)
      throws NIUnavailableServerException, NIServerException, NIUnsupportedException,
      NIUnauthorizedServerException;

  /**
   * Lists every volume of the storage unit.
   *
   * @param essID the storage unit
   * @return the volumes
   */
  public NIConfigQueryResult getVolumes(NIESSID essID)
      throws NIUnavailableServerException, NIServerException, NIUnsupportedException,
      NIUnauthorizedServerException;

  /**
   * Lists the volumes of the storage unit's logical subsystems of the given device type.
   *
   * @param essID the storage unit
   * @param lssType the device type
   * @return the volumes
   */
  public NIConfigQueryResult getVolumes(NIESSID essID, NIDeviceType lssType)
      throws NIUnavailableServerException, NIServerException, NIUnsupportedException,
      NIUnauthorizedServerException;

  /**
   * Lists the volumes of one logical subsystem.
   *
   * @param lssID the subsystem
   * @return the volumes
   */
  public NIConfigQueryResult getVolumes(NILSSID lssID)
      throws NIUnavailableServerException, NIServerException, NIUnsupportedException,
      NIUnauthorizedServerException;

  /**
   * Lists the given volumes.
   *
   * @param volIDArray the volumes asked for
   * @return the volumes
   */
  public NIConfigQueryResult getVolumes(NIVolumeID[] volIDArray)
      throws NIUnavailableServerException, NIServerException, NIUnsupportedException,
      NIUnauthorizedServerException;
}
