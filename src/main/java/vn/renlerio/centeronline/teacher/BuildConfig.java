package vn.renlerio.centeronline.teacher;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "vn.renlerio.centeronline.teacher";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "center";
  public static final int VERSION_CODE = 54;
  public static final String VERSION_NAME = "2.5.3";
  public static final String URL_BASE = "https://backend-dev.example/";
  public static final String BASE_URL = "https://api-dev.example/";
}
