/*
 * Stand-in for the storage unit's copy-services interface: the reference to a volume.
 */
package rsCopyServices;

/**
 * A reference to a volume of a storage unit.
 */
public interface rsVolume extends rsVolumeOperations
{
}
