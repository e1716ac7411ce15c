package com.ibm.storage.ess.ni.services;

/**
 * The server's common copy service, as commands reach it through NIServer.
 */
public interface NICopyCommonService
{
}
