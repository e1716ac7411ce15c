/*
 * Stand-in for the storage unit's copy-services interface (a logical control unit), with only the
 * members that the server calls. See rsStorageUnit for the unit that answers them.
 */
package rsCopyServices;

/**
 * A logical control unit (LSS) of a storage unit.
 */
public interface rsLogicalControlUnitOperations
{
  /**
   * @return the subsystem id
   */
  int getSSID();

  /**
   * @return the unit type: 1 CKD, 0 FB
   */
  int getLogicalControlUnitType();

  /**
   * @return the number of volumes
   */
  int getNumberOfVolumes();

  /**
   * @return the volumes
   */
  rsVolume[] getVolumeRefs();
}
