/*
 * Checks the logical configuration service of an NIESSNIServer against a storage unit described in
 * a properties file. The class setup writes TESTUNIT.properties into a temporary folder, points
 * rsCopyServices.dir at it and builds one server shared by every test, which the class teardown
 * shuts down. The unit has a CKD LSS 0 with three volumes, an FB LSS 3 with seventeen, and LSS 5
 * with an unlisted unit type 7 and no volumes. Tests turn the returned resources into ID strings
 * with ids and compare them, or compare capacities, data types and MTM values.
 */
package com.ibm.storage.ess.ni.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.ibm.storage.ess.ni.application.resource.NILSS;
import com.ibm.storage.ess.ni.application.resource.NIVolume;
import com.ibm.storage.ess.ni.exception.NICopyServicesServerException;
import com.ibm.storage.ess.ni.identifiers.NIESSID;
import com.ibm.storage.ess.ni.identifiers.NILSSID;
import com.ibm.storage.ess.ni.identifiers.NIVolumeID;
import com.ibm.storage.ess.ni.option.config.NIDataType3380;
import com.ibm.storage.ess.ni.option.config.NIDataType3390;
import com.ibm.storage.ess.ni.option.config.NIDataTypeBlock512;
import com.ibm.storage.ess.ni.option.config.NIDataTypeBlock520Protected;
import com.ibm.storage.ess.ni.option.config.NIDataTypeBlock520Unprotected;
import com.ibm.storage.ess.ni.option.config.NIDataTypeUnknown;
import com.ibm.storage.ess.ni.option.config.NIDeviceTypeCKD;
import com.ibm.storage.ess.ni.option.config.NIDeviceTypeFB;
import com.ibm.storage.ess.ni.option.config.NIDeviceTypeUnknown;
import com.ibm.storage.ess.ni.services.NILogicalConfigurationService;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The logical configuration service as NIESSNIServer builds it, over a storage unit described in
 * a temporary folder.
 */
public class NILogicalConfigurationQueryTest
{
  /**
   * Must match the description file's base name, because rsStorageUnit.find reads <dir>/<sequence
   * number>.properties.
   */
  private static final NIESSID ESS = new NIESSID("TESTUNIT");

  private static NIESSNIServer server;
  private static NILogicalConfigurationService service;

  @BeforeClass
  public static void buildServer() throws Exception
  {
    Path dir = Files.createTempDirectory("ess");
    Files.write(dir.resolve("TESTUNIT.properties"), (
        "lss.0 = 0x2000,1\n" +
        "lss.0.volumes = 0:1:5040, 1:2:4680, 2:4:3400\n" +
        "lss.3 = 0x2003,0\n" +
        "lss.3.volumes = 0:1:5040, 1:2:4680, 2:3:10, 3:4:10, 4:9:10, 5:8:10, 6:0xA:10, 7:0xB:10,"
        + " 8:0x10:10, 9:0x12:10, 10:0xD:10, 11:0xE:10, 12:0xF:10, 13:0x11:10, 14:0x13:10,"
        + " 15:0x19:10, 16:5:10\n" +
        "lss.5 = 0x2005,7\n").getBytes());
    // Both properties are set before the server is built; the directory is read again on each unit
    // lookup.
    System.setProperty("rsCopyServices.dir", dir.toString());
    System.setProperty("ni.port", "0");
    server = new NIESSNIServer(InetAddress.getLoopbackAddress());
    service = server.getLogicalConfigurationService();
  }

  @AfterClass
  public static void shutdown()
  {
    server.shutdown();
  }

  /**
   * Accepts only NILSS or NIVolume elements; any other element fails the cast.
   */
  private static List<String> ids(List resources)
  {
    List<String> ids = new ArrayList<String>();
    for (Object resource : resources)
    {
      ids.add(resource instanceof NILSS ? ((NILSS) resource).getID().toString()
                                        : ((NIVolume) resource).getID().toString());
    }
    return ids;
  }

  @Test
  public void queriesAnswerFromTheStorageUnit() throws Exception
  {
    List lsss = service.getLogicalSubsystems(ESS).getResourceList();
    assertEquals("[TESTUNIT.0.0x2000, TESTUNIT.3.0x2003, TESTUNIT.5.0x2005]", ids(lsss).toString());
    assertSame(NIDeviceTypeCKD.Option, ((NILSS) lsss.get(0)).getDeviceType());
    assertSame(NIDeviceTypeFB.Option, ((NILSS) lsss.get(1)).getDeviceType());
    assertSame(NIDeviceTypeUnknown.Option, ((NILSS) lsss.get(2)).getDeviceType());

    // The request names LSS 3 with SSID 0, yet 0x2003 comes back, so the lookup goes by LSS
    // number; the absent LSS 4 is left out instead of failing the call.
    NILSSID[] asked = {new NILSSID(ESS, 3, 0), new NILSSID(ESS, 4, 0)};
    assertEquals("[TESTUNIT.3.0x2003]",
                 ids(service.getLogicalSubsystems(asked).getResourceList()).toString());

    // 3 volumes in LSS 0 plus 17 in LSS 3 plus none in LSS 5 gives 20.
    assertEquals(20, service.getVolumes(ESS).getResourceList().size());
    NILSSID lss0 = new NILSSID(ESS, 0, 0x2000);
    assertEquals("[TESTUNIT.0.0x2000.0, TESTUNIT.0.0x2000.1, TESTUNIT.0.0x2000.2]",
                 ids(service.getVolumes(lss0).getResourceList()).toString());
    NIVolumeID[] volumes = {new NIVolumeID(lss0, 2), new NIVolumeID(new NILSSID(ESS, 3, 0), 16)};
    List found = service.getVolumes(volumes).getResourceList();
    assertEquals(2, found.size());
    // The first found volume is LSS 0 volume 2, whose stored capacity 3400 comes back as 2.
    assertEquals(2, ((NIVolume) found.get(0)).getCapacity());
  }

  @Test
  public void typeFilterKeepsOnlySubsystemsOfThatType() throws Exception
  {
    assertEquals("[TESTUNIT.3.0x2003]", ids(service.getLogicalSubsystems(ESS,
        NIDeviceTypeFB.Option).getResourceList()).toString());
    // LSS 3 also holds volumes with 3390 and 3380 type codes, yet none appear here, so the CKD
    // filter goes by the LSS type, not by the volume type code.
    assertEquals("[TESTUNIT.0.0x2000.0, TESTUNIT.0.0x2000.1, TESTUNIT.0.0x2000.2]",
                 ids(service.getVolumes(ESS, NIDeviceTypeCKD.Option).getResourceList()).toString());
  }

  @Test
  public void ckdCapacityIsConvertedToCylinders() throws Exception
  {
    // Stored capacities 5040, 4680 and 3400 come back as 3, 3 and 2 because LSS 0 has unit type 1.
    List ckd = service.getVolumes(new NILSSID(ESS, 0, 0)).getResourceList();
    assertEquals(3, ((NIVolume) ckd.get(0)).getCapacity());
    assertEquals(3, ((NIVolume) ckd.get(1)).getCapacity());
    assertEquals(2, ((NIVolume) ckd.get(2)).getCapacity());
    List fb = service.getVolumes(new NILSSID(ESS, 3, 0)).getResourceList();
    // These two volumes carry type codes 1 and 2, but their capacities pass through unchanged
    // because their LSS has unit type 0.
    assertEquals(5040, ((NIVolume) fb.get(0)).getCapacity());
    assertEquals(4680, ((NIVolume) fb.get(1)).getCapacity());
  }

  @Test
  public void volumeTypeCodesMapToDataAndResourceTypes() throws Exception
  {
    // Pairs of data type and MTM, in LSS 3 volume order; for example code 1 gives 3390 and 42,
    // code 9 gives block 512 and 1, and codes 0x19 and 5 give unknown and 0.
    Object[] expected = {
      NIDataType3390.Option, 42, NIDataType3380.Option, 40, NIDataType3380.Option, 41,
      NIDataType3390.Option, 43, NIDataTypeBlock512.Option, 1,
      NIDataTypeBlock520Protected.Option, 10, NIDataTypeBlock520Protected.Option, 12,
      NIDataTypeBlock520Protected.Option, 14, NIDataTypeBlock520Protected.Option, 16,
      NIDataTypeBlock520Protected.Option, 18, NIDataTypeBlock520Unprotected.Option, 11,
      NIDataTypeBlock520Unprotected.Option, 13, NIDataTypeBlock520Unprotected.Option, 15,
      NIDataTypeBlock520Unprotected.Option, 17, NIDataTypeBlock520Unprotected.Option, 19,
      NIDataTypeUnknown.Option, 0, NIDataTypeUnknown.Option, 0};
    List volumes = service.getVolumes(new NILSSID(ESS, 3, 0)).getResourceList();
    assertEquals(expected.length / 2, volumes.size());
    for (int i = 0; i < volumes.size(); i++)
    {
      NIVolume volume = (NIVolume) volumes.get(i);
      assertSame("volume " + i, expected[2 * i], volume.getDataType());
      assertEquals("volume " + i, expected[2 * i + 1], volume.getMTM());
    }
  }

  @Test
  public void unknownUnitAndMissingVolumeFail() throws Exception
  {
    try
    {
      // No NOSUCHUNIT.properties exists, so the unit lookup fails and the service reports it as
      // NICopyServicesServerException.
      service.getLogicalSubsystems(new NIESSID("NOSUCHUNIT"));
      fail("unknown unit answered");
    }
    catch (NICopyServicesServerException e)
    {
      // expected
    }
    try
    {
      // LSS 0 exists but has only volumes 0 to 2.
      service.getVolumes(new NIVolumeID[] {new NIVolumeID(new NILSSID(ESS, 0, 0), 9)});
      fail("missing volume answered");
    }
    catch (NICopyServicesServerException e)
    {
      // expected
    }
    try
    {
      // Unlike the LSS array query, a query for the volumes of one absent LSS fails.
      service.getVolumes(new NILSSID(ESS, 4, 0));
      fail("missing subsystem answered");
    }
    catch (NICopyServicesServerException e)
    {
      // expected
    }
  }
}
