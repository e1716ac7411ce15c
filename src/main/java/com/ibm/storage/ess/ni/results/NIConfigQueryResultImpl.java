/*
 * Wraps the list returned by a configuration query, passing the success flag and code to
 * NIResultImpl, and prints the list one element per line.
 */
package com.ibm.storage.ess.ni.results;

import com.ibm.storage.ess.logging.Logger;
import com.ibm.storage.ess.ni.application.results.NIConfigQueryResult;
import com.ibm.storage.ess.ni.logging.NILoggerFactory;

import java.io.Serializable;
import java.util.List;

/**
 * Implements NIConfigQueryResult results
 *
 */
public class NIConfigQueryResultImpl extends NIResultImpl implements NIConfigQueryResult, Serializable
{

  /**
	* Logger
	*/
  private static final Logger logger = NILoggerFactory.getLogger(NIConfigQueryResultImpl.class);

  /**
	* Serialization ID
	*/
  private static final long serialVersionUID = 1L;

  // constructor
  public NIConfigQueryResultImpl(List resource, boolean success, long code)
  {
            super(success, code);
    // The field initializer declared below runs before this body despite its later position in the
    // file, so this assignment is not overwritten with null.
    this.resource = resource;
  }

  // resource: NIResource
  private List resource = null;

  /* (non-Javadoc)
   * @see com.ibm.storage.ess.ni.application.results.NIConfigQueryResult#getResourceList()
   */
  public List getResourceList()
  {
    return resource;
  }

  /**
   * To String override
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("resourceList: ");
    // A null list prints "resourceList: null", and an empty one prints just "resourceList: ". Each
    // element is printed through its own toString.
    if (resource != null)
    {
      int sz = resource.size();
      for (int i = 0; i < sz; i++)
        buf.append('\n').append(resource.get(i));
    }
    else
      buf.append(resource);
    return buf.toString();
  }
}
