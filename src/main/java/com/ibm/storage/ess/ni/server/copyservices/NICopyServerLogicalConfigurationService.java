/*
 * Answers logical-configuration queries about logical subsystems (LSS) and their volumes by
 * calling the copy-services server through CORBA stubs that a NICopyServerUtilities helper
 * supplies. Each query checks that the helper is present and gets the physical control unit (PCU)
 * stub for the ESS, or per-volume stubs. It then reads each logical control unit's SSID, type code
 * and volume references, and turns the numeric codes into NIDeviceType and NIDataType options. The
 * results are wrapped in NILSSImpl or NIVolumeImpl objects, collected in a Vector and returned in
 * an NIConfigQueryResultImpl. A CORBA SystemException or a missing helper ends the query with a
 * logged NICopyServicesServerException(2). The only state is the helper reference, fixed at
 * construction and never changed by a query.
 */
package com.ibm.storage.ess.ni.server.copyservices;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.application.results.NIConfigQueryResult;
import com.ibm.storage.ess.ni.exception.NICopyServicesServerException;
import com.ibm.storage.ess.ni.exception.NIServerException;
import com.ibm.storage.ess.ni.exception.NIUnauthorizedServerException;
import com.ibm.storage.ess.ni.exception.NIUnavailableServerException;
import com.ibm.storage.ess.ni.exception.NIUnsupportedException;
import com.ibm.storage.ess.ni.identifiers.NIESSID;
import com.ibm.storage.ess.ni.identifiers.NILSSID;
import com.ibm.storage.ess.ni.identifiers.NIVolumeID;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;
import com.ibm.storage.ess.ni.option.config.NIDataType;
import com.ibm.storage.ess.ni.option.config.NIDataType3380;
import com.ibm.storage.ess.ni.option.config.NIDataType3390;
import com.ibm.storage.ess.ni.option.config.NIDataTypeBlock512;
import com.ibm.storage.ess.ni.option.config.NIDataTypeBlock520Protected;
import com.ibm.storage.ess.ni.option.config.NIDataTypeBlock520Unprotected;
import com.ibm.storage.ess.ni.option.config.NIDataTypeUnknown;
import com.ibm.storage.ess.ni.option.config.NIDeviceType;
import com.ibm.storage.ess.ni.option.config.NIDeviceTypeCKD;
import com.ibm.storage.ess.ni.option.config.NIDeviceTypeFB;
import com.ibm.storage.ess.ni.option.config.NIDeviceTypeUnknown;
import com.ibm.storage.ess.ni.resource.NILSSImpl;
import com.ibm.storage.ess.ni.resource.NIVolumeImpl;
import com.ibm.storage.ess.ni.results.NIConfigQueryResultImpl;
import com.ibm.storage.ess.ni.services.NILogicalConfigurationService;

import java.util.Vector;

import org.omg.CORBA.SystemException;

import rsCopyServices.rsLogicalControlUnitOperations;
import rsCopyServices.rsPhysicalControlUnitOperations;
import rsCopyServices.rsVolume;
import rsCopyServices.rsVolumeOperations;

/**
 * Serves the NILogicalConfigurationService queries from live server data on each call; nothing is
 * cached between calls, so two calls can return different contents if the server's configuration
 * changes in between.
 */
public class NICopyServerLogicalConfigurationService implements
        NILogicalConfigurationService {

    /**
     * Shared by all instances; every query writes a "begin" and an "end" trace around its work,
     * logs CORBA failures with their stack, and logs an error when the helper is absent.
     */
    private static final Logger logger = NILoggerFactory
                    .getLogger(NICopyServerLogicalConfigurationService.class);

    /**
     * Every successful return passes this flag. Failures are thrown instead.
     */
    private static final boolean QUERY_SUCCESS = true;

    /**
     * Source of every remote stub: getPCU for ESS-wide and per-LSS queries, getVolume for
     * per-volume queries. While it is null, every query method skips all remote work, logs an
     * error and throws.
     */
    private NICopyServerUtilities utility = null;

    /**
     * Stores the helper as given; a null helper is accepted here and only fails when a query is
     * made.
     */
    public NICopyServerLogicalConfigurationService(
                    NICopyServerUtilities utility) {
        this.utility = utility;
    }

    /**
     * Lists every LSS of one ESS whose entry in the PCU's control-unit table is zero or more, in
     * ascending LSS number. For each one the SSID and type are read from its logical control unit
     * stub. If the table is null or empty, the result is an empty vector that still carries the
     * success flag.
     */
    public NIConfigQueryResult getLogicalSubsystems(NIESSID essID)
                    throws NIUnavailableServerException, NIServerException,
                    NIUnsupportedException, NIUnauthorizedServerException {

        // Paired with the "end" trace, which is written only on a successful return; a thrown
        // exception leaves only "begin" in the trace.
        logger.trace("begin");
        // The whole query body runs only with a helper; otherwise control drops to the error log
        // and throw after this block.
        if (utility != null) {

            // Raw Vector that receives one NILSSImpl per LSS found; it is handed to the result
            // object when the scan completes.
            Vector v = new Vector();

            try {

                /*
                 * get a reference to the PCU
                 */
                rsPhysicalControlUnitOperations pcuOps = utility.getPCU(essID);
                /*
                 * The index into the returned table is the logical subsystem
                 * number.
                 */
                int[] luids = pcuOps.getAllLogicalControlUnits();

                // A null or zero-length table skips the scan entirely, which gives an empty but
                // successful result rather than an error.
                if ((luids != null) && (luids.length > 0)) {
                    // Scans LSS numbers 0 through 31; the loop index, not the table value, is the
                    // LSS number used for the stub lookup and stored in the result.
                    for (int i = 0; i < 32; i++) {
                        /*
                         * A negative entry means there is no logical control
                         * unit at this index.
                         */
                        if (luids[i] >= 0) {
                            // Each stub lookup, and each getter called on the stub, is a remote
                            // call that can raise the CORBA SystemException caught below.
                            rsLogicalControlUnitOperations luOps = pcuOps
                                            .getLogicalControlUnit(i);

                            // The SSID comes from the server's control unit, not from the caller,
                            // so it reflects the current configuration.
                            int ssid = luOps.getSSID();
                            NIDeviceType typeLSS = null;
                            // Type code 1 maps to CKD and 0 to FB; any other code maps to the
                            // Unknown option, so an unexpected code still produces an entry
                            // instead of an error.
                            if (luOps.getLogicalControlUnitType() == 1) {
                                typeLSS = NIDeviceTypeCKD.Option;
                            } else if (luOps.getLogicalControlUnitType() == 0) {
                                typeLSS = NIDeviceTypeFB.Option;
                            } else {
                                typeLSS = NIDeviceTypeUnknown.Option;
                            }
                            // Combines the ESS id as passed in, the LSS number i, the SSID just
                            // read and the mapped device type.
                            NILSSImpl obj = new NILSSImpl(essID, i, ssid,
                                            typeLSS);
                            v.add(obj);
                        }
                    }
                }
            } catch (SystemException ouch) {
                // Any CORBA runtime failure in the try block discards entries already collected;
                // the exception is logged and replaced by the service's own exception type, so
                // callers never see the CORBA class.
                logger.throwable(ouch);
                throw new NICopyServicesServerException(2);
            }
            logger.trace("end");
            // Success is signalled by the constant flag with the value 0L; failures never reach
            // this return because they are thrown.
            return new NIConfigQueryResultImpl(v, QUERY_SUCCESS, 0L);
        }

        // Reached only when no helper was supplied to the constructor.
        logger.error("Copy Services Utility not found");
        throw new NICopyServicesServerException(2);
    }

    /**
     * Same scan as the ESS-wide LSS query, but it keeps only units whose type code equals the code
     * for the requested type. For example, with lssType FB the needed code is 0 and every unit
     * reporting 1 is skipped. An lssType that is neither CKD nor FB, null included, sets the
     * needed code to -1, so only a unit reporting -1 could match.
     */
    public NIConfigQueryResult getLogicalSubsystems(NIESSID essID,
                    NIDeviceType lssType) throws NIUnavailableServerException,
                    NIServerException, NIUnsupportedException,
                    NIUnauthorizedServerException {

        // Trace start; as in the other queries, the matching "end" is written only on a successful
        // return.
        logger.trace("begin");
        // Without a helper nothing is queried and the method throws after the error log below.
        if (utility != null) {

            // Holds only the LSS entries that pass the type filter.
            Vector v = new Vector();

            try {

                /*
                 * get a reference to the PCU
                 */
                rsPhysicalControlUnitOperations pcuOps = utility.getPCU(essID);
                /*
                 * The index into the returned table is the logical subsystem
                 * number.
                 */
                int[] luids = pcuOps.getAllLogicalControlUnits();

                // control unit type code: 1 for CKD, 0 for FB
                int typeNeeded = -1;
                // instanceof is false for null, so a null lssType keeps the needed code at -1.
                if (lssType instanceof NIDeviceTypeCKD) {
                    typeNeeded = 1;
                } else if (lssType instanceof NIDeviceTypeFB) {
                    typeNeeded = 0;
                }

                // A null or empty table returns an empty successful result without checking the
                // type at all.
                if ((luids != null) && (luids.length > 0)) {
                    // Walks LSS numbers 0 to 31; the table entry is only tested for sign, and the
                    // index is the LSS number.
                    for (int i = 0; i < 32; i++) {
                        /*
                         * A negative entry means there is no logical control
                         * unit at this index.
                         */
                        if (luids[i] >= 0) {
                            // The stub is fetched before the type is known, so units that are
                            // filtered out still cost a stub lookup and two getter calls.
                            rsLogicalControlUnitOperations luOps = pcuOps
                                            .getLogicalControlUnit(i);

                            // Read before the filter test, so it is read even for units that end
                            // up skipped.
                            int ssid = luOps.getSSID();
                            int controlUnitType = luOps
                                            .getLogicalControlUnitType();
                            // Exact integer match against the code derived from lssType; there is
                            // no fallback to the Unknown option in this variant.
                            if (controlUnitType == typeNeeded) {
                                // Stores the caller's lssType object as the LSS type rather than a
                                // freshly chosen Option instance.
                                NILSSImpl obj = new NILSSImpl(essID, i, ssid,
                                                lssType);
                                v.add(obj);
                            }
                        }
                    }
                }
            } catch (SystemException ouch) {
                // A CORBA runtime failure anywhere in the scan drops the partial list, is logged,
                // and is rethrown as the service exception.
                logger.throwable(ouch);
                throw new NICopyServicesServerException(2);
            }
            logger.trace("end");
            // Returns the filtered vector with the success flag and 0L.
            return new NIConfigQueryResultImpl(v, QUERY_SUCCESS, 0L);
        }

        // Reached only when the helper is null.
        logger.error("Copy Services Utility not found");
        throw new NICopyServicesServerException(2);

    }

    /**
     * Looks up the LSS numbers named in the array, in array order, on the PCU of the ESS named by
     * the first element. Numbers whose stub comes back null are skipped with no entry and no
     * error, so the result can be shorter than the input. A number listed twice yields two
     * entries.
     */
    public NIConfigQueryResult getLogicalSubsystems(NILSSID[] lssIDArray)
                    throws NIUnavailableServerException, NIServerException,
                    NIUnsupportedException, NIUnauthorizedServerException {

        // Trace start for the array lookup.
        logger.trace("begin");
        // The lookup needs the helper; otherwise it logs and throws below.
        if (utility != null) {

            /*
             * essId is set to null initially to state that we do not have an
             * essid which we will extract from the lssIDArray
             */
            Vector v = new Vector();
            // Stays null unless the array has at least one element; it is passed unchanged to
            // getPCU.
            NIESSID essId = null;

            try {

                /*
                 * Find the Ess ID from the LSSID array
                 */
                if (lssIDArray != null && lssIDArray.length > 0) {
                    // The ESS is taken from the first element only. Every lookup below uses this
                    // one PCU, and every result carries this essId, whatever ESS the later
                    // elements name. With no element, essId stays null and getPCU throws.
                    essId = lssIDArray[0].getESS();
                }

                /*
                 * get a reference to the PCU
                 */
                rsPhysicalControlUnitOperations pcuOps = utility.getPCU(essId);

                // Every element is looked up on the same PCU; only each element's LSS number is
                // used here.
                for (int i = 0; i < lssIDArray.length; i++) {
                    /*
                     * call getLogicalControlUnit() on the PCU to get a Logical
                     * Control Unit stub for the LSS number of the LSSID
                     */
                    int lcuid = lssIDArray[i].getLSSNumber();
                    // The LSS number from the caller is used directly as the control-unit index on
                    // the server.
                    rsLogicalControlUnitOperations luOps = pcuOps
                                    .getLogicalControlUnit(lcuid);

                    /*
                     * check if the Logical Control Unit stub refers to a
                     * Logical Control Unit
                     */

                    if (luOps != null) {
                        luOps.getNumberOfVolumes();
                        // SSID comes from the server, not from the caller's id, so the caller's
                        // SSID, if any, is not checked.
                        int ssid = luOps.getSSID();
                        NIDeviceType typeLSS = null;
                        // Same mapping as the other LSS queries: 1 is CKD, 0 is FB, anything else
                        // Unknown.
                        if (luOps.getLogicalControlUnitType() == 1) {
                            typeLSS = NIDeviceTypeCKD.Option;
                        } else if (luOps.getLogicalControlUnitType() == 0) {
                            typeLSS = NIDeviceTypeFB.Option;
                        } else {
                            typeLSS = NIDeviceTypeUnknown.Option;
                        }
                        // The result carries the first element's ESS id and the caller's LSS
                        // number, together with the server's SSID and type.
                        NILSSImpl obj = new NILSSImpl(essId, lcuid, ssid,
                                        typeLSS);
                        v.add(obj);
                    }
                }
            } catch (SystemException ouch) {
                // A CORBA failure while looking up any element discards the entries already built
                // and surfaces as the service exception.
                logger.throwable(ouch);
                throw new NICopyServicesServerException(2);
            }
            logger.trace("end");
            // Returns entries in input order with the success flag and 0L.
            return new NIConfigQueryResultImpl(v, QUERY_SUCCESS, 0L);
        }
        // Reached only when no helper was configured.
        logger.error("Copy Services Utility not found");
        throw new NICopyServicesServerException(2);
    }

    /**
     * Lists the volumes of every LSS on one ESS whose control-unit table entry is greater than
     * zero. For each such LSS it reads the type, SSID and volume references, then maps each
     * volume's type code to a data type and resource type. CKD capacities are converted to
     * cylinders and FB capacities are kept as reported. Volumes appear grouped by ascending LSS
     * number, in the server's order within each LSS.
     */
    public NIConfigQueryResult getVolumes(NIESSID essID)
                    throws NIUnavailableServerException, NIServerException,
                    NIUnsupportedException, NIUnauthorizedServerException {

        // Trace start for the ESS-wide volume listing.
        logger.trace("begin");
        // No helper means no remote calls; the method logs and throws after this block.
        if (utility != null) {
            // Collects one NIVolumeImpl per volume across all scanned LSSs.
            Vector v = new Vector();

            try {
                /*
                 * get a reference to the PCU
                 */
                rsPhysicalControlUnitOperations pcuOps = utility.getPCU(essID);
                /*
                 * The index into the returned table is the logical subsystem
                 * number.
                 */
                int[] luids = pcuOps.getAllLogicalControlUnits();

                // A null or empty table yields an empty successful result.
                if ((luids != null) && (luids.length > 0)) {

                    // Fixed scan of LSS numbers 0 to 31; the index is the LSS number given to the
                    // stub lookup and to the NILSSID.
                    for (int i = 0; i < 32; i++) {
                        /*
                         * Only indexes with a positive entry are scanned for
                         * volumes.
                         */
                        if (luids[i] > 0) {
                            // Each call on this stub is remote and can raise the CORBA exception
                            // handled below.
                            rsLogicalControlUnitOperations luOps = pcuOps
                                            .getLogicalControlUnit(i);
                            /*
                             * Get a list of all of the volumes associated with
                             * a Logical Control Unit by calling getVolumeRefs()
                             * on the Logical Control Unit stub.
                             */
                            rsVolume[] volRefs = luOps.getVolumeRefs();
                            // The LSS type chosen here decides below whether capacities are
                            // converted to cylinders.
                            NIDeviceType typeLSS = null;
                            if (luOps.getLogicalControlUnitType() == 1) {
                                typeLSS = NIDeviceTypeCKD.Option;
                            } else if (luOps.getLogicalControlUnitType() == 0) {
                                typeLSS = NIDeviceTypeFB.Option;
                            } else {
                                typeLSS = NIDeviceTypeUnknown.Option;
                            }
                            int ssid = luOps.getSSID();
                            // Built once per LSS and shared by every volume id and volume object
                            // of that LSS.
                            NILSSID lssId = new NILSSID(essID, i, ssid);
                            // Declared outside the volume loop, but every branch of the switch
                            // below assigns it, so no value carries over from one volume to the
                            // next.
                            int resType = -1;
                            // Volumes are processed in the order the server returns them.
                            for (int j = 0; j < volRefs.length; j++) {
                                int volumeTypeCode = volRefs[j].getVolumeType();
                                NIDataType typeVolume = null;

                                // map the volume type code to data type and
                                // resource type
                                switch (volumeTypeCode) {
                                case 1:// 3390_3 3390_1=3950
                                    resType = 42;
                                    typeVolume = NIDataType3390.Option;
                                    break;
                                case 2:// 3380_3
                                    resType = 40;
                                    typeVolume = NIDataType3380.Option;
                                    break;
                                case 3:// 3380_3
                                    resType = 41;
                                    typeVolume = NIDataType3380.Option;
                                    break;
                                case 4:// 3390_9
                                    resType = 43;
                                    typeVolume = NIDataType3390.Option;
                                    break;
                                case 9:// 512FB
                                    resType = 1;
                                    typeVolume = NIDataTypeBlock512.Option;
                                    break;
                                case 8:// 520A
                                    resType = 10;
                                    typeVolume = NIDataTypeBlock520Protected.Option;
                                    break;
                                case 0xA:// 520A3
                                    resType = 12;
                                    typeVolume = NIDataTypeBlock520Protected.Option;
                                    break;
                                case 0xB:// 520A4
                                    resType = 14;
                                    typeVolume = NIDataTypeBlock520Protected.Option;
                                    break;
                                case 0x10:// 520AR
                                    resType = 16;
                                    typeVolume = NIDataTypeBlock520Protected.Option;
                                    break;
                                case 0x12:// 520AT
                                    resType = 18;
                                    typeVolume = NIDataTypeBlock520Protected.Option;
                                    break;
                                case 0xD:// 520B1
                                    resType = 11;
                                    typeVolume = NIDataTypeBlock520Unprotected.Option;
                                    break;
                                case 0xE:// 520B2
                                    resType = 13;
                                    typeVolume = NIDataTypeBlock520Unprotected.Option;
                                    break;
                                case 0xF:// 520B5
                                    resType = 15;
                                    typeVolume = NIDataTypeBlock520Unprotected.Option;
                                    break;
                                case 0x11:// 520B
                                    resType = 17;
                                    typeVolume = NIDataTypeBlock520Unprotected.Option;
                                    break;
                                case 0x13:// 520BT
                                    resType = 19;
                                    typeVolume = NIDataTypeBlock520Unprotected.Option;
                                    break;
                                case 0x19:// UNKNOWN_VT
                                    resType = 0;
                                    typeVolume = NIDataTypeUnknown.Option;
                                    break;
                                default:
                                    resType = 0;
                                    typeVolume = NIDataTypeUnknown.Option;
                                    break;
                                }

                                // The volume number comes from the server's volume stub and is
                                // paired with this LSS's id.
                                NIVolumeID volId = new NIVolumeID(lssId, volRefs[j]
                                                .getVolumeNumber());
                                // Raw capacity as reported by the volume; it is left unchanged
                                // unless the LSS is CKD.
                                int cyl = volRefs[j].getVolumeCapacity();
                                // CKD capacity is converted to cylinders
                                if (typeLSS instanceof NIDeviceTypeCKD) {
                                    // Codes 2, 3 and 5 are divided by 1560; codes 1 and 4 and
                                    // every other code share the 1680 branch because default falls
                                    // into it. The integer division drops any remainder, so with
                                    // code 1 a capacity of 5609520 gives 3339 and a capacity of
                                    // 1679 gives 0.
                                    switch (volumeTypeCode) {
                                    case 1:// 3390_3
                                    case 4:// 3390_9
                                    default:
                                        cyl = cyl / 1680;
                                        break;
                                    case 2:// 3380_3
                                    case 3:// 3380_3
                                    case 5:// 3380_E
                                        cyl = cyl / 1560;
                                        break;
                                    }
                                }

                                // Bundles the LSS id, volume id, mapped data type, resource type
                                // and converted capacity.
                                NIVolumeImpl obj = new NIVolumeImpl(lssId, volId, typeVolume,
                                                resType, cyl);
                                v.add(obj);
                            }

                        }
                    }
                }
            } catch (SystemException ouch) {
                // A CORBA failure at any point abandons the whole listing; nothing partial is
                // returned.
                logger.throwable(ouch);
                throw new NICopyServicesServerException(2);
            }

            logger.trace("end");
            // Returns all collected volumes with the success flag and 0L.
            return new NIConfigQueryResultImpl(v, QUERY_SUCCESS, 0L);
        }

        // Reached only when the helper is null.
        logger.error("Copy Services Utility not found");
        throw new NICopyServicesServerException(2);
    }

    /**
     * Same volume listing as the ESS-wide variant, limited to LSSs whose type code matches the
     * requested type: 1 for CKD, 0 for FB. Any other lssType, or null, sets the needed code to -1,
     * so normally nothing matches and the result is empty but successful.
     */
    public NIConfigQueryResult getVolumes(NIESSID essID, NIDeviceType lssType)
                    throws NIUnavailableServerException, NIServerException,
                    NIUnsupportedException, NIUnauthorizedServerException {

        // Trace start for the type-filtered volume listing.
        logger.trace("begin");
        // Without a helper the method logs and throws below.
        if (utility != null) {
            // Holds volumes from matching LSSs only.
            Vector v = new Vector();

            try {
                /*
                 * get a reference to the PCU
                 */
                rsPhysicalControlUnitOperations pcuOps = utility.getPCU(essID);
                /*
                 * The index into the returned table is the logical subsystem
                 * number.
                 */
                int[] luids = pcuOps.getAllLogicalControlUnits();

                // control unit type code: 1 for CKD, 0 for FB
                int typeNeeded = -1;
                // instanceof is false for null, so a null lssType keeps the needed code at -1.
                if (lssType instanceof NIDeviceTypeCKD) {
                    typeNeeded = 1;
                } else if (lssType instanceof NIDeviceTypeFB) {
                    typeNeeded = 0;
                }
                // A null or empty table skips the scan and gives an empty successful result.
                if ((luids != null) && (luids.length > 0)) {

                    // LSS numbers 0 to 31, with the index used as the LSS number.
                    for (int i = 0; i < 32; i++) {
                        /*
                         * Only indexes with a positive entry are scanned for
                         * volumes.
                         */
                        if (luids[i] > 0) {
                            // The stub is fetched for every LSS with a positive entry, even those
                            // the type filter then rejects.
                            rsLogicalControlUnitOperations luOps = pcuOps
                                            .getLogicalControlUnit(i);
                            // The filter runs before the volume references are fetched, so a
                            // rejected LSS costs only the stub lookup and the type query.
                            if (luOps.getLogicalControlUnitType() == typeNeeded) {
                                /*
                                 * Get a list of all of the volumes associated
                                 * with a Logical Control Unit by calling
                                 * getVolumeRefs() on the Logical Control Unit
                                 * stub.
                                 */
                                rsVolume[] volRefs = luOps.getVolumeRefs();
                                // SSID read only for matching LSSs and used to build their shared
                                // NILSSID.
                                int ssid = luOps.getSSID();
                                NILSSID lssId = new NILSSID(essID, i, ssid);
                                // Volumes are taken in the server's order for this LSS.
                                for (int j = 0; j < volRefs.length; j++) {
                                    int volumeTypeCode = volRefs[j]
                                                    .getVolumeType();
                                    NIDataType typeVolume = null;
                                    // Declared per volume here; every switch branch assigns it.
                                    int resType = -1;

                                    // map the volume type code to data type
                                    // and resource type
                                    switch (volumeTypeCode) {
                                    case 1:// 3390_3 3390_1=3950
                                        resType = 42;
                                        typeVolume = NIDataType3390.Option;
                                        break;
                                    case 2:// 3380_3
                                        resType = 40;
                                        typeVolume = NIDataType3380.Option;
                                        break;
                                    case 3:// 3380_3
                                        resType = 41;
                                        typeVolume = NIDataType3380.Option;
                                        break;
                                    case 4:// 3390_9
                                        resType = 43;
                                        typeVolume = NIDataType3390.Option;
                                        break;
                                    case 9:// 512FB
                                        resType = 1;
                                        typeVolume = NIDataTypeBlock512.Option;
                                        break;
                                    case 8:// 520A
                                        resType = 10;
                                        typeVolume = NIDataTypeBlock520Protected.Option;
                                        break;
                                    case 0xA:// 520A3
                                        resType = 12;
                                        typeVolume = NIDataTypeBlock520Protected.Option;
                                        break;
                                    case 0xB:// 520A4
                                        resType = 14;
                                        typeVolume = NIDataTypeBlock520Protected.Option;
                                        break;
                                    case 0x10:// 520AR
                                        resType = 16;
                                        typeVolume = NIDataTypeBlock520Protected.Option;
                                        break;
                                    case 0x12:// 520AT
                                        resType = 18;
                                        typeVolume = NIDataTypeBlock520Protected.Option;
                                        break;
                                    case 0xD:// 520B1
                                        resType = 11;
                                        typeVolume = NIDataTypeBlock520Unprotected.Option;
                                        break;
                                    case 0xE:// 520B2
                                        resType = 13;
                                        typeVolume = NIDataTypeBlock520Unprotected.Option;
                                        break;
                                    case 0xF:// 520B5
                                        resType = 15;
                                        typeVolume = NIDataTypeBlock520Unprotected.Option;
                                        break;
                                    case 0x11:// 520B
                                        resType = 17;
                                        typeVolume = NIDataTypeBlock520Unprotected.Option;
                                        break;
                                    case 0x13:// 520BT
                                        resType = 19;
                                        typeVolume = NIDataTypeBlock520Unprotected.Option;
                                        break;
                                    case 0x19:// UNKNOWN_VT
                                        resType = 0;
                                        typeVolume = NIDataTypeUnknown.Option;
                                        break;
                                    default:
                                        resType = 0;
                                        typeVolume = NIDataTypeUnknown.Option;
                                        break;
                                    }

                                    // Pairs the server's volume number with this LSS's id.
                                    NIVolumeID volId = new NIVolumeID(lssId,
                                                    volRefs[j]
                                                                    .getVolumeNumber());
                                    // Raw capacity, converted below only for CKD.
                                    int cyl = volRefs[j]
                                                    .getVolumeCapacity();
                                    // CKD capacity is converted to cylinders
                                    if (lssType instanceof NIDeviceTypeCKD) {
                                        // Codes 2, 3 and 5 divide by 1560; 1, 4 and all other
                                        // codes divide by 1680, with integer truncation. For
                                        // example, code 3 and capacity 3120 give 2.
                                        switch (volumeTypeCode) {
                                        case 1:// 3390_3
                                        case 4:// 3390_9
                                        default:
                                            cyl = cyl / 1680;
                                            break;
                                        case 2:// 3380_3
                                        case 3:// 3380_3
                                        case 5:// 3380_E
                                            cyl = cyl / 1560;
                                            break;
                                        }
                                    }
                                    // Builds the volume object from the shared LSS id, its volume
                                    // id, the mapped types and the possibly converted capacity.
                                    NIVolumeImpl obj = new NIVolumeImpl(lssId,
                                                    volId, typeVolume, resType,
                                                    cyl);
                                    v.add(obj);
                                }

                            }
                        }
                    }
                }
            } catch (SystemException ouch) {
                // A CORBA failure drops all collected volumes and is rethrown as the service
                // exception after logging.
                logger.throwable(ouch);
                throw new NICopyServicesServerException(2);
            }

            logger.trace("end");
            // Returns the matching volumes with the success flag and 0L.
            return new NIConfigQueryResultImpl(v, QUERY_SUCCESS, 0L);
        }

        // Reached only when the helper is null.
        logger.error("Copy Services Utility not found");
        throw new NICopyServicesServerException(2);
    }

    /**
     * Lists the volumes of a single LSS. The ESS and LSS number come from the caller's id, while
     * the SSID and type are read from the server. Unlike the array LSS lookup, an LSS number with
     * no control unit ends the query with an exception instead of an empty result.
     */
    public NIConfigQueryResult getVolumes(NILSSID lssID)
                    throws NIUnavailableServerException, NIServerException,
                    NIUnsupportedException, NIUnauthorizedServerException {

        // Trace start for the single-LSS volume listing.
        logger.trace("begin");
        // Without a helper the method logs and throws below.
        if (utility != null) {

            /*
             * Initialize the essId to null to indicate that the ess was not
             * gotten yet.
             */
            Vector v = new Vector();
            // Stays null if lssID is null and is passed to getPCU as is.
            NIESSID essId = null;

            try {

                /*
                 * Get the EssId from the LSSID passed in.
                 */
                if (lssID != null)
                    essId = lssID.getESS();

                /*
                 * get a reference to the PCU using said essId obtained from
                 * lssId
                 */
                rsPhysicalControlUnitOperations pcuOps = utility.getPCU(essId);

                /*
                 * Call getLSSNumber() on the lssId to obtain the corresponding
                 * logical Control Unit Id
                 */
                int lssNum = lssID.getLSSNumber();
                rsLogicalControlUnitOperations luOps = pcuOps
                                .getLogicalControlUnit(lssNum);
                if (luOps == null) {
                    // No logical control unit stands at this LSS number: nothing to list.
                    throw new NICopyServicesServerException(2);
                }
                // Type code 1 gives CKD, 0 gives FB and others Unknown; only CKD triggers the
                // cylinder conversion below.
                NIDeviceType typeLSS = null;
                if (luOps.getLogicalControlUnitType() == 1) {
                    typeLSS = NIDeviceTypeCKD.Option;
                } else if (luOps.getLogicalControlUnitType() == 0) {
                    typeLSS = NIDeviceTypeFB.Option;
                } else {
                    typeLSS = NIDeviceTypeUnknown.Option;
                }

                // All volume references of this LSS, processed in the server's order.
                rsVolume[] volRefs = luOps.getVolumeRefs();
                int ssid = luOps.getSSID();
                // Rebuilt with the server's SSID rather than reusing the caller's lssID, so the
                // returned ids always carry the current SSID.
                NILSSID lssId = new NILSSID(essId, lssNum, ssid);
                // Shared across the loop, but each branch of the code switch assigns it for every
                // volume.
                int resType = -1;

                // One result object per volume reference.
                for (int i = 0; i < volRefs.length; i++) {
                    int volumeTypeCode = volRefs[i].getVolumeType();
                    NIDataType typeVolume = null;

                    // map the volume type code to data type and resource type
                    switch (volumeTypeCode) {
                    case 1:// 3390_3 3390_1=3950
                        resType = 42;
                        typeVolume = NIDataType3390.Option;
                        break;
                    case 2:// 3380_3
                        resType = 40;
                        typeVolume = NIDataType3380.Option;
                        break;
                    case 3:// 3380_3
                        resType = 41;
                        typeVolume = NIDataType3380.Option;
                        break;
                    case 4:// 3390_9
                        resType = 43;
                        typeVolume = NIDataType3390.Option;
                        break;
                    case 9:// 512FB
                        resType = 1;
                        typeVolume = NIDataTypeBlock512.Option;
                        break;
                    case 8:// 520A
                        resType = 10;
                        typeVolume = NIDataTypeBlock520Protected.Option;
                        break;
                    case 0xA:// 520A3
                        resType = 12;
                        typeVolume = NIDataTypeBlock520Protected.Option;
                        break;
                    case 0xB:// 520A4
                        resType = 14;
                        typeVolume = NIDataTypeBlock520Protected.Option;
                        break;
                    case 0x10:// 520AR
                        resType = 16;
                        typeVolume = NIDataTypeBlock520Protected.Option;
                        break;
                    case 0x12:// 520AT
                        resType = 18;
                        typeVolume = NIDataTypeBlock520Protected.Option;
                        break;
                    case 0xD:// 520B1
                        resType = 11;
                        typeVolume = NIDataTypeBlock520Unprotected.Option;
                        break;
                    case 0xE:// 520B2
                        resType = 13;
                        typeVolume = NIDataTypeBlock520Unprotected.Option;
                        break;
                    case 0xF:// 520B5
                        resType = 15;
                        typeVolume = NIDataTypeBlock520Unprotected.Option;
                        break;
                    case 0x11:// 520B
                        resType = 17;
                        typeVolume = NIDataTypeBlock520Unprotected.Option;
                        break;
                    case 0x13:// 520BT
                        resType = 19;
                        typeVolume = NIDataTypeBlock520Unprotected.Option;
                        break;
                    case 0x19:// UNKNOWN_VT
                        resType = 0;
                        typeVolume = NIDataTypeUnknown.Option;
                        break;
                    default:
                        resType = 0;
                        typeVolume = NIDataTypeUnknown.Option;
                        break;
                    }

                    // Volume id built from the rebuilt LSS id and the server's volume number.
                    NIVolumeID volId = new NIVolumeID(lssId, volRefs[i]
                                    .getVolumeNumber());
                    // Raw capacity; kept for FB and Unknown LSSs.
                    int cyl = volRefs[i].getVolumeCapacity();
                    // CKD capacity is converted to cylinders
                    if (typeLSS instanceof NIDeviceTypeCKD) {
                        // Codes 2, 3 and 5 use 1560 and all other codes use 1680, dividing with
                        // truncation, for example 3400 with code 4 gives 2.
                        switch (volumeTypeCode) {
                        case 1:// 3390_3
                        case 4:// 3390_9
                        default:
                            cyl = cyl / 1680;
                            break;
                        case 2:// 3380_3
                        case 3:// 3380_3
                        case 5:// 3380_E
                            cyl = cyl / 1560;
                            break;
                        }
                    }
                    // Same argument order as in the other volume queries: LSS id, volume id, data
                    // type, resource type, capacity.
                    NIVolumeImpl obj = new NIVolumeImpl(lssId, volId, typeVolume, resType, cyl);
                    v.add(obj);
                }

            } catch (SystemException ouch) {
                // Any CORBA failure, including during the stub lookup, ends the query with the
                // service exception after logging.
                logger.throwable(ouch);
                throw new NICopyServicesServerException(2);
            }

            logger.trace("end");
            // Returns this LSS's volumes with the success flag and 0L.
            return new NIConfigQueryResultImpl(v, QUERY_SUCCESS, 0L);
        }

        // Reached only when no helper exists.
        logger.error("Copy Services Utility not found");
        throw new NICopyServicesServerException(2);
    }

    /**
     * Resolves each given volume id to its own volume stub through the helper and builds one
     * result per id, in input order; a repeated id gives repeated entries. It does not walk the
     * PCU or read the LSS type. The cylinder conversion is chosen from the volume type code alone,
     * and the LSS in each result is the one inside the caller's id.
     */
    public NIConfigQueryResult getVolumes(NIVolumeID[] volIDArray)
                    throws NIUnavailableServerException, NIServerException,
                    NIUnsupportedException, NIUnauthorizedServerException {

        // Trace start for the per-volume lookup.
        logger.trace("begin");
        // Without a helper nothing is looked up; the method logs and throws below.
        if (utility != null) {
            // Collects one NIVolumeImpl per input id.
            Vector v = new Vector();

            try {

                // Iterates the caller's array directly; each element is resolved on its own, with
                // no grouping by ESS or LSS.
                for (int i = 0; i < volIDArray.length; i++) {
                    NIVolumeID volId = volIDArray[i];
                    // get the Volume stub for this volume id
                    rsVolumeOperations volOps = utility.getVolume(volId);

                    // The type code drives both the data-type mapping and the capacity conversion
                    // below.
                    int volumeTypeCode = volOps.getVolumeType();
                    int resType = -1;
                    NIDataType typeVolume = null;
                    // map the volume type code to data type and resource type
                    switch (volumeTypeCode) {
                    case 1:// 3390_3 3390_1=3950
                        resType = 42;
                        typeVolume = NIDataType3390.Option;
                        break;
                    case 2:// 3380_3
                        resType = 40;
                        typeVolume = NIDataType3380.Option;
                        break;
                    case 3:// 3380_3
                        resType = 41;
                        typeVolume = NIDataType3380.Option;
                        break;
                    case 4:// 3390_9
                        resType = 43;
                        typeVolume = NIDataType3390.Option;
                        break;
                    case 9:// 512FB
                        resType = 1;
                        typeVolume = NIDataTypeBlock512.Option;
                        break;
                    case 8:// 520A
                        resType = 10;
                        typeVolume = NIDataTypeBlock520Protected.Option;
                        break;
                    case 0xA:// 520A3
                        resType = 12;
                        typeVolume = NIDataTypeBlock520Protected.Option;
                        break;
                    case 0xB:// 520A4
                        resType = 14;
                        typeVolume = NIDataTypeBlock520Protected.Option;
                        break;
                    case 0x10:// 520AR
                        resType = 16;
                        typeVolume = NIDataTypeBlock520Protected.Option;
                        break;
                    case 0x12:// 520AT
                        resType = 18;
                        typeVolume = NIDataTypeBlock520Protected.Option;
                        break;
                    case 0xD:// 520B1
                        resType = 11;
                        typeVolume = NIDataTypeBlock520Unprotected.Option;
                        break;
                    case 0xE:// 520B2
                        resType = 13;
                        typeVolume = NIDataTypeBlock520Unprotected.Option;
                        break;
                    case 0xF:// 520B5
                        resType = 15;
                        typeVolume = NIDataTypeBlock520Unprotected.Option;
                        break;
                    case 0x11:// 520B
                        resType = 17;
                        typeVolume = NIDataTypeBlock520Unprotected.Option;
                        break;
                    case 0x13:// 520BT
                        resType = 19;
                        typeVolume = NIDataTypeBlock520Unprotected.Option;
                        break;
                    case 0x19:// UNKNOWN_VT
                        resType = 0;
                        typeVolume = NIDataTypeUnknown.Option;
                        break;
                    default:
                        resType = 0;
                        typeVolume = NIDataTypeUnknown.Option;
                        break;
                    }

                    // CKD capacity is converted to cylinders
                    int cyl = volOps.getVolumeCapacity();
                    // Unlike the other volume queries, the divisor depends only on the volume
                    // code: 1 and 4 use 1680, and 2, 3 and 5 use 1560. Every other code, including
                    // the FB and 520-byte codes, keeps its raw capacity. For example, code 1 with
                    // 3360 gives 2, and code 9 with 3360 stays 3360.
                    switch (volumeTypeCode) {
                    case 1:// 3390_3
                    case 4:// 3390_9
                        cyl = cyl / 1680;
                        break;
                    case 2:// 3380_3
                    case 3:// 3380_3
                    case 5:// 3380_E
                        cyl = cyl / 1560;
                        break;
                    // No default division here, so an unlisted code keeps the raw capacity,
                    // whereas the other volume queries divide such codes by 1680 when the LSS is
                    // CKD.
                    default:
                        break;
                    }

                    // The LSS id is taken from the caller's volume id, so its SSID is whatever the
                    // caller supplied, not a value read from the server.
                    NIVolumeImpl obj = new NIVolumeImpl(volId.getLSS(), volId,
                                    typeVolume, resType, cyl);
                    v.add(obj);
                }

            } catch (SystemException ouch) {
                // A CORBA failure on any volume drops all results and is rethrown as the service
                // exception after logging.
                logger.throwable(ouch);
                throw new NICopyServicesServerException(2);
            }

            logger.trace("end");
            // Returns one entry per input id with the success flag and 0L.
            return new NIConfigQueryResultImpl(v, QUERY_SUCCESS, 0L);
        }

        // Reached only when the helper is null.
        logger.error("Copy Services Utility not found");
        throw new NICopyServicesServerException(2);
    }

}
