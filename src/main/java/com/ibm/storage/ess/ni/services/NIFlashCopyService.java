package com.ibm.storage.ess.ni.services;

/**
 * The server's flash copy service, as commands reach it through NIServer.
 */
public interface NIFlashCopyService
{
}
