/*
 * Stand-in for the storage unit's copy-services interface (the physical control unit), with only
 * the members that the server calls. See rsStorageUnit for the unit that answers them.
 */
package rsCopyServices;

/**
 * The physical control unit of a storage unit.
 */
public interface rsPhysicalControlUnitOperations
{
  /**
   * @return one entry per LSS number 0 to 31: -1 where there is no LSS, else its number of volumes
   */
  int[] getAllLogicalControlUnits();

  /**
   * @param lssNumber the LSS number
   * @return the logical control unit of that LSS, or null where there is none
   */
  rsLogicalControlUnitOperations getLogicalControlUnit(int lssNumber);
}
