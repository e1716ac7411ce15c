package com.ibm.storage.ess.ni.jar;

/**
 * Checks that this jar provides the interface version that its caller was built for.
 */
public class NIJarVerifier
{
  private static final int MAJOR_VERSION = 1;
  private static final int MINOR_VERSION = 0;


  private NIJarVerifier()
  {
  }


  /**
   * Checks the version that the caller needs against the one this jar provides.
   *
   * @param major the major version needed, which must be this jar's
   * @param minor the minor version needed, which must not be above this jar's
   * @throws IllegalStateException when this jar does not provide that version
   */
  public static void checkCompatibility(int major, int minor)
  {
    if ((major != MAJOR_VERSION) || (minor > MINOR_VERSION))
    {
      throw new IllegalStateException("Interface version " + major + "." + minor +
                                      " needed, this jar provides " + MAJOR_VERSION + "." +
                                      MINOR_VERSION);
    }
  }
}
