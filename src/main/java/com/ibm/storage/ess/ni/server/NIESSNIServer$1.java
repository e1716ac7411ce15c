/*
 * Declares an empty package-private class that holds no state or behavior.
 */
package com.ibm.storage.ess.ni.server;

class NIESSNIServer$1
{

}
