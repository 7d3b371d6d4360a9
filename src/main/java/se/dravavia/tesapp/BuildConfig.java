package se.dravavia.tesapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "se.dravavia.tesapp.nightly";
  public static final String BUILD_TYPE = "nightly";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20170506;
  public static final String VERSION_NAME = "5.0.1-NIGHTLY";
  public static final String GIT_HASH = "2023524";
  public static final String TES_VERSION = "4.0.0";
  public static final String DM80_VERSION = "15.4";
  /**
   * Are we running a release version?
   */
  public static final boolean IS_RELEASE = false;
  public static final boolean ALLOW_SCREENSHOTS = true;
}
