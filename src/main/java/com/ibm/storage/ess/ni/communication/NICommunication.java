package com.ibm.storage.ess.ni.communication;

import java.io.Serializable;

/**
 * Marks an object that a client and the server send each other.
 */
public interface NICommunication extends Serializable
{
}
