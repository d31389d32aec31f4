/*
 * Indexes the data transfers of a parsed Falcon binding tree into name-keyed maps and answers
 * lookups against them. loadBindingObjects, run by the public constructor, resets the maps, files
 * each data transfer by name, and records which data transfer and method produce each output
 * reference. It then derives the dependency map from the finished index. Lookups by name throw
 * NoDataTransferException when nothing matches, except getOutPutDependantDt, which returns null.
 * Reloading replaces the maps, so references obtained earlier keep the old contents.
 */
package com.rendatra.core.binding;

import com.rendatra.core.binding.beans.ArgType;
import com.rendatra.core.binding.beans.Binding;
import com.rendatra.core.binding.beans.DataTransferType;
import com.rendatra.core.binding.beans.Falcon;
import com.rendatra.core.binding.beans.Method;
import com.rendatra.core.binding.beans.ObjectStory;
import com.rendatra.core.exception.FalconValidationException;
import com.rendatra.core.exception.NoDataTransferException;
import com.rendatra.core.util.OutObjectHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class BindingConfig implements BeanConfig {
    /**
     * Keyed by data transfer name; loadBindingObjects fills this and allDtMap with the same
     * entries.
     */
    private Map<String, Binding.DataTransfer> dataTransferMap; // all POJO and
                                                               // JPA DTs in file
    private Map<String, Binding.DataTransfer> ejbMap; // all EJBs in file
    private Map<String, Binding.DataTransfer> allDtMap; // all DTs in file
    /**
     * Maps a data transfer name to the data transfers its input arguments and JPA parameters refer
     * to; names with no references get no entry.
     */
    private Map<String, List<Binding.DataTransfer>> depMap; // info of the
                                                            // relationships
                                                            // among dt's
    private Map<String, OutObjectHelper> outObjMap; // dt output.
    private transient Logger log = Logger.getLogger(getClass().getName());
    private String id;

    /**
     * Leaves every map null, so outside code can only get a usable instance through the public
     * constructor, which loads a Falcon.
     */
    private BindingConfig() {
    }

    public String getId() {
        return id;
    }

    /**
     * Throws FalconValidationException on a duplicate data transfer name or on a second output
     * argument aimed at the same reference, so no half-built instance is returned.
     */
    public BindingConfig(Falcon twine) throws FalconValidationException {
        // Initialize all private maps
        this.loadBindingObjects(twine);
    }

    public Map<String, Binding.DataTransfer> getAllPojos() {
        return dataTransferMap;
    }

    /**
     * Throws rather than returning null, so callers can use the result without a null check.
     */
    public Binding.DataTransfer getPojoByName(String name) throws NoDataTransferException {
        log.debug("get rntDt: " + name);
        if (dataTransferMap.get(name) != null) {
            return dataTransferMap.get(name);
        }
        throw new NoDataTransferException("pojo " + name + " don't exist");
    }

    /**
     * Scans the values linearly and returns the first whose classObject matches; with several
     * matches, HashMap iteration order decides which one is returned.
     */
    public Binding.DataTransfer getPojoByClassObjectName(String classObj) throws NoDataTransferException {
        log.debug("get dt by class object: " + classObj);

        Binding.DataTransfer rntDt = null;
        boolean found = false;
        for (Binding.DataTransfer dt : dataTransferMap.values()) {
            log.debug("dtname: " + dt.getClassObject());
            if (dt.getClassObject().equals(classObj)) {
                rntDt = dt;
                found = true;
                break;
            }
        }
        if (!found) {
            throw new NoDataTransferException("pojo Object " + classObj + " don't exist");
        }

        return rntDt;
    }

    /**
     * Collects dependencies in declaration order, method arguments first, then JPA parameters, and
     * keeps repeats. Example: two input arguments both naming addr plus a JPA parameter naming
     * cust give [addr, addr, cust].
     */
    public List<Binding.DataTransfer> getDependentDataTransfer(String dtName) throws NoDataTransferException {
        Binding.DataTransfer dt = this.getDtByName(dtName);
        List<Binding.DataTransfer> dependList = new ArrayList<Binding.DataTransfer>();

        for (ListIterator<Method> iter = dt.getMethod().listIterator(); iter.hasNext();) {
            Method meth = iter.next();
            for (ListIterator<Method.Argument> iterArg = meth.getArgument().listIterator(); iterArg.hasNext();) {
                Method.Argument arg = iterArg.next();
                // Output arguments are skipped because they describe what this data transfer
                // produces, which loadBindingObjects records in outObjMap instead.
                if ((arg.getDtRef() != null) & (arg.getType() != ArgType.OUTPUT)) {
                    try {
                        dependList.add(getDtByName(arg.getDtRef()));
                    }
                    catch (NoDataTransferException e) {
                        log.error("No dependent dt " + arg.getDtRef() + " found in binding Confif"
                                + this.id, e.fillInStackTrace());
                    }
                }

            }
        }

        if (dt.getObjectStory() != null && dt.getObjectStory().getJPA() != null
                && dt.getObjectStory().getJPA().getParameters() != null) {
            for (ObjectStory.JPA.Parameters params : dt.getObjectStory().getJPA().getParameters()) {
                if (params.getDtRef() != null) {
                    // Unlike argument references, an unknown JPA parameter reference is not caught
                    // here and ends the whole call.
                    dependList.add(this.getDtByName(params.getDtRef()));
                }
            }
        }
        return dependList;
    }

    public Map<String, List<Binding.DataTransfer>> getDependentMap() {
        return depMap;
    }

    protected final Map<String, List<Binding.DataTransfer>> buildDepMap() {
        depMap = new HashMap<String, List<Binding.DataTransfer>>();
        for (String s : dataTransferMap.keySet()) {
            try {
                // The list is built twice, once for the emptiness test and once for storage; only
                // data transfers with at least one dependency get an entry.
                if (!(this.getDependentDataTransfer(s).isEmpty())) {
                    depMap.put(s, this.getDependentDataTransfer(s));
                }
            }
            catch (NoDataTransferException e) {
                log.error("No dt found", e.fillInStackTrace());
            }
        }
        return depMap;
    }

    public Map<String, Binding.DataTransfer> getAllEjbs() {
        return ejbMap;
    }

    public Binding.DataTransfer getEjbByName(String name) throws NoDataTransferException {
        log.debug("looking for ejb of: " + name);
        if (ejbMap.get(name) != null) {
            return ejbMap.get(name);
        }
        throw new NoDataTransferException("EJB " + name + " don't exist");
    }

    public Map<String, Binding.DataTransfer> getAllDt() {
        return allDtMap;
    }

    public Binding.DataTransfer getDtByName(String name) throws NoDataTransferException {
        if (allDtMap.get(name) != null) {
            return allDtMap.get(name);
        }
        throw new NoDataTransferException("dt " + name + " don't exist");
    }

    /**
     * Returns the producing data transfer and method recorded for an output reference, or null
     * when no method outputs it.
     */
    public OutObjectHelper getOutPutDependantDt(String outputDt) {
        if (outObjMap.get(outputDt) != null) {
            return outObjMap.get(outputDt);
        }
        return null;
    }

    public void loadBindingObjects(final Falcon twine) throws FalconValidationException {

        // Set first so that errors logged while building the dependency map can name this
        // configuration.
        this.id = twine.getId();

        // New maps on each call; if validation throws midway, a direct caller is left with only
        // the entries filed before the failure.
        ejbMap = new HashMap<String, Binding.DataTransfer>();
        dataTransferMap = new HashMap<String, Binding.DataTransfer>();
        allDtMap = new HashMap<String, Binding.DataTransfer>();
        outObjMap = new HashMap<String, OutObjectHelper>();

        for (Binding.DataTransfer dt : twine.getBinding().getDataTransfer()) {
            // getType falls back to POJO when unset, and the enum has only JPA and POJO, so every
            // data transfer passes this test.
            if ((dt.getType() == DataTransferType.POJO) | (dt.getType() == DataTransferType.JPA)) {
                if (dataTransferMap.get(dt.getName()) != null) {
                    throw new FalconValidationException("Dt " + dt.getName() + " already exist");
                }
                dataTransferMap.put(dt.getName(), dt);
                allDtMap.put(dt.getName(), dt);
            }

            // Runs for every data transfer, outside the type test above, so output references are
            // collected across the whole file.
            for (Method meth : dt.getMethod()) {
                for (Method.Argument arg : meth.getArgument()) {
                    if ((arg.getType().value().equals("output")) & (arg.getDtRef() != null)) {
                        // Each reference may be output by only one method in the file. Example: if
                        // data transfer order's method save outputs receipt, receipt maps to
                        // (order, save), and any later output of receipt throws naming order and
                        // save.
                        if (outObjMap.get(arg.getDtRef()) == null) {
                            OutObjectHelper outHelper = new OutObjectHelper();
                            outHelper.setFromDt(dt);
                            outHelper.setFromMethod(meth.getName());
                            outObjMap.put(arg.getDtRef(), outHelper);
                        }
                        else {
                            throw new FalconValidationException(
                                    arg.getDtRef()
                                            + " is already referenced by dt "
                                            + outObjMap.get(arg.getDtRef()).getFromDt().getName()
                                            + " in method "
                                            + outObjMap.get(arg.getDtRef()).getFromMethod());
                        }
                    }
                }

            }
        }
        // Must run last, because dependency lookups go through allDtMap, and a reference to a data
        // transfer declared later in the file would fail against an incomplete index.
        this.buildDepMap();
    }
}
