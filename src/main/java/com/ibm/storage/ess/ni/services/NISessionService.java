package com.ibm.storage.ess.ni.services;

/**
 * The server's session service, as commands reach it through NIServer.
 */
public interface NISessionService
{
}
