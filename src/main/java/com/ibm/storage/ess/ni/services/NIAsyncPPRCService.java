package com.ibm.storage.ess.ni.services;

/**
 * The server's asynchronous PPRC service, as commands reach it through NIServer.
 */
public interface NIAsyncPPRCService
{
}
