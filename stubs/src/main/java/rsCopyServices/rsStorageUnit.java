/*
 * Stand-in for a storage unit reached through its copy-services interface. Each unit is described
 * by the file <dir>/<sequence number>.properties, where <dir> is system property
 * rsCopyServices.dir (default stubs/ess):
 *   lss.<n> = <SSID>,<unit type: 1 CKD, 0 FB>               (n from 0 to 31)
 *   lss.<n>.volumes = <number>:<volume type code>:<capacity>, ...
 */
package rsCopyServices;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.omg.CORBA.OBJECT_NOT_EXIST;

/**
 * A storage unit's physical control unit, read from its description file.
 */
public class rsStorageUnit implements rsPhysicalControlUnitOperations
{
  private static final int LSS_COUNT = 32;

  private final LogicalControlUnit[] units = new LogicalControlUnit[LSS_COUNT];


  private rsStorageUnit(Properties description)
  {
    for (int n = 0; n < LSS_COUNT; n++)
    {
      String lss = description.getProperty("lss." + n);
      if (lss != null)
      {
        String[] fields = lss.split(",");
        units[n] = new LogicalControlUnit(Integer.decode(fields[0].trim()).intValue(),
                                          Integer.decode(fields[1].trim()).intValue(),
                                          description.getProperty("lss." + n + ".volumes", ""));
      }
    }
  }


  /**
   * Reads the storage unit of a sequence number from its description file.
   *
   * @param sequenceNumber the unit's sequence number
   * @return the unit
   * @throws OBJECT_NOT_EXIST when there is no description of that unit
   */
  public static rsStorageUnit find(String sequenceNumber)
  {
    File file = new File(System.getProperty("rsCopyServices.dir", "stubs/ess"),
                         sequenceNumber + ".properties");
    Properties description = new Properties();
    try (InputStream in = new FileInputStream(file))
    {
      description.load(in);
    }
    catch (IOException e)
    {
      throw new OBJECT_NOT_EXIST("No storage unit " + sequenceNumber + ": " + e.getMessage());
    }
    return new rsStorageUnit(description);
  }


  public int[] getAllLogicalControlUnits()
  {
    int[] table = new int[LSS_COUNT];
    for (int n = 0; n < LSS_COUNT; n++)
    {
      table[n] = (units[n] == null) ? -1 : units[n].getNumberOfVolumes();
    }
    return table;
  }


  public rsLogicalControlUnitOperations getLogicalControlUnit(int lssNumber)
  {
    return (lssNumber >= 0 && lssNumber < LSS_COUNT) ? units[lssNumber] : null;
  }


  private static class LogicalControlUnit implements rsLogicalControlUnitOperations
  {
    private final int ssid;
    private final int type;
    private final rsVolume[] volumes;


    private LogicalControlUnit(int ssid, int type, String volumeList)
    {
      this.ssid = ssid;
      this.type = type;
      String[] entries = volumeList.trim().isEmpty() ? new String[0] : volumeList.split(",");
      volumes = new rsVolume[entries.length];
      for (int i = 0; i < entries.length; i++)
      {
        String[] fields = entries[i].trim().split(":");
        volumes[i] = new Volume(Integer.decode(fields[0]).intValue(),
                                Integer.decode(fields[1]).intValue(),
                                Integer.decode(fields[2]).intValue());
      }
    }


    public int getSSID()
    {
      return ssid;
    }


    public int getLogicalControlUnitType()
    {
      return type;
    }


    public int getNumberOfVolumes()
    {
      return volumes.length;
    }


    public rsVolume[] getVolumeRefs()
    {
      return volumes;
    }
  }


  private static class Volume implements rsVolume
  {
    private final int number;
    private final int type;
    private final int capacity;


    private Volume(int number, int type, int capacity)
    {
      this.number = number;
      this.type = type;
      this.capacity = capacity;
    }


    public int getVolumeType()
    {
      return type;
    }


    public int getVolumeNumber()
    {
      return number;
    }


    public int getVolumeCapacity()
    {
      return capacity;
    }
  }
}
