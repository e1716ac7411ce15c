package com.ibm.storage.ess.ni.services;

/**
 * The server's PPRC (peer-to-peer remote copy) service, as commands reach it through NIServer.
 */
public interface NIPPRCService
{
}
