package com.rendatra.core.util;

import com.rendatra.core.binding.beans.ObjectStory;
import com.rendatra.core.exception.FalconJpaException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

import org.apache.log4j.Logger;

/**
 * This class handles Jpa related operations
 * 
 * */
public class JpaStrategyImp {
	
	private static Logger log = Logger.getLogger("com.twine.core.util.ObjectInstanceStrategy");
	
	/**private cons*/
	private JpaStrategyImp(){};

	/**
	 * returns JPA object based on persistence unit and query.
	 * 
	 * @param persistenceUnit, non null persistence unit as in the persistence.xml
	 * @param query, non null query
	 * @param isList(boolean), to decide what part of the resultSet should be returned, list or singleResult().
	 * 
	 * @return an object of ClassInstanceWrapper<br>
	 * this wrapper contains the resultset and classref
	 * @see ClassInstanceWrapper. 
	 * */
	public static ClassInstanceWrapper getJpa(String persistenceUnit, String query, 
			boolean isList, Map<String, Object> depObjMap , List<ObjectStory.JPA.Parameters> parameters) throws FalconJpaException  {


		log.debug("classInstanceWwrapper called: persistenceUnit: "+persistenceUnit+" , query: "+query+" , isList: "+isList);
		ClassInstanceWrapper wrap = new ClassInstanceWrapper();
		// The factory and manager are closed once the result is read, so returned entities are
		// detached.
		EntityManagerFactory emf = Persistence.createEntityManagerFactory(persistenceUnit);
		EntityManager em = emf.createEntityManager();
		log.debug("created EntityManager for unit name "+persistenceUnit);
		try {
			Query queryObj = em.createQuery(query);
			// parameters must not be null, even when the query takes none.
			log.debug("no of parameters "+parameters.size());
			// With no parameter blocks nothing is bound, so the query must have no placeholders.
			if(parameters.size() > 0){
				log.debug("setting paramters");
				// Names and values are matched by position, so the value order must follow the
				// placeholder order in the query.
				Map<String, Object> paramMap = getParamMap(getParamNames(query), parameters, depObjMap);
				log.debug("amount in paramMap: "+paramMap.size());
				Iterator it = paramMap.keySet().iterator();
				String key = "";
				while(it.hasNext()){
					key = (String)it.next();
					queryObj.setParameter(key, paramMap.get(key));
				}
			}
			log.debug("created query "+query);
			if(isList) {
				log.debug("This query returns list");
				List queryResult = queryObj.getResultList();
				log.debug("got query Result "+queryResult.size());
				wrap.setInstanceClass(queryResult.getClass());
				wrap.setInstanceObj(queryResult);
			} else {
				log.debug("This query returns singleObject");
				// Under standard JPA this throws unless exactly one row matches, and the wrapper then
				// holds the entity's class.
				Object queryResult = queryObj.getSingleResult();
				wrap.setInstanceClass(queryResult.getClass());
				wrap.setInstanceObj(queryResult);
			}
		} finally {
			em.close();
			emf.close();
		}
		return wrap;
	}
	
	private static Map<String, Object> getParamMap(List<String> paramNames, //String - name 
			List<ObjectStory.JPA.Parameters> parameters, Map<String, Object> depObjMap) throws FalconJpaException {
		log.debug("paramNames: "+paramNames);
		List paramValues = null;
		Map<String, Object> paramMap = new HashMap<String, Object>(paramNames.size());
		paramValues = getParamValues(parameters, depObjMap);
		// Pairs the i-th name with the i-th value. There must be at least as many values as names,
		// and a null value leaves its name unbound.
		for(int i = 0; i < paramNames.size(); i++) {
				if(!(paramValues.get(i) == null)){
					paramMap.put(paramNames.get(i), paramValues.get(i));
				}
			}
		return paramMap;
	}
	
	private static List getParamValues(List<ObjectStory.JPA.Parameters> parameters
			, Map<String, Object> depObjMap) throws FalconJpaException {
		List rntValues = new ArrayList();
		Iterator<ObjectStory.JPA.Parameters> it = parameters.iterator();
		while(it.hasNext()) {
			ObjectStory.JPA.Parameters params = it.next();
			// A block with neither a class name nor a dtRef supplies its entries as literal string
			// values. A block with only a class name adds nothing.
			if(params.getClassName() == null & params.getDtRef() == null) {
				log.debug("getting param values NOT from dep objs");
				Iterator<String> it2 = params.getParameter().iterator();
				while(it2.hasNext()) {
					rntValues.add(it2.next());
				}
			} else if(params.getDtRef() != null){
				log.debug("dtRef is not null: "+params.getDtRef());
				//useing only dtref, other parameters are ignored.
				Class refClass = null;
				Method m = null;
				// The dtRef must name an object already in depObjMap. Each entry names a property
				// read through its getter, e.g. "id" calls getId().
				if(depObjMap.get(params.getDtRef()) != null) {
					log.debug("found dtRef class: "+depObjMap.get(params.getDtRef()).getClass().getName());
					refClass = depObjMap.get(params.getDtRef()).getClass();
					Iterator<String> it2 = params.getParameter().iterator();
					while(it2.hasNext()) {
						try {
							m = refClass.getMethod(getBeanMethod(it2.next()));
							rntValues.add(m.invoke(depObjMap.get(params.getDtRef())));
							
						} catch(IllegalAccessException e) {
							log.error("IllegalAccessException",e);
							throw new FalconJpaException("IllegalAccessException", e);
						} catch (InvocationTargetException e) {
							log.error("InvocationTargetException",e);
							throw new FalconJpaException("InvocationTargetException", e);
						} catch (NoSuchMethodException e) {
							log.error("NoSuchMethodException",e);
							throw new FalconJpaException("NoSuchMethodException", e);
						} 
					}
				} else {
					throw new FalconJpaException("Cannot find dtref '"
							+params.getDtRef()+"' from depObj");
				}
			}
		}
		return rntValues;
	}
	
	private static List<String> getParamNames(String query) {
		List<String> names = new ArrayList<String>();
		// Splits on white space, parentheses, commas and operators, and each token starting with a
		// colon names a parameter. Example: "where e.id=:id and e.n in (:n)" gives [id, n].
		StringTokenizer queryTok = new StringTokenizer(query, " \t\n\r\f(),=<>!+-*/|");
		String tempTok = "";
		while(queryTok.hasMoreTokens()) {
			tempTok = queryTok.nextToken();
			if(tempTok.startsWith(":")) {
				names.add(tempTok.substring(1));
			}
		}
		return names;
	}
	
	private static String getBeanMethod(String fieldName) {
		log.debug("converting field: "+fieldName);
		// Example: "name" becomes "getName". An empty field name throws
		// StringIndexOutOfBoundsException.
		return "get".concat(fieldName.substring(0, 1).toUpperCase().concat(fieldName.substring(1)));
		}
	
	
	
}
