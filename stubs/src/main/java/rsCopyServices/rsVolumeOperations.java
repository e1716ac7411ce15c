/*
 * Stand-in for the storage unit's copy-services interface (a volume), with only the members that
 * the server calls. See rsStorageUnit for the unit that answers them.
 */
package rsCopyServices;

/**
 * A volume of a storage unit.
 */
public interface rsVolumeOperations
{
  /**
   * @return the volume type code
   */
  int getVolumeType();

  /**
   * @return the volume number within its LSS
   */
  int getVolumeNumber();

  /**
   * @return the capacity
   */
  int getVolumeCapacity();
}
