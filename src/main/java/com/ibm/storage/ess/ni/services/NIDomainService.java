package com.ibm.storage.ess.ni.services;

/**
 * The server's domain service, as commands reach it through NIServer.
 */
public interface NIDomainService
{
}
