package com.obrinex.iconchanger.theme.widget;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.obrinex.iconchanger.themes";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "1.0.12";
  // The content server: the system property content.api.url, else the stand-in on this machine
  // (stubs/contentserver, see its README).
  public static final String API_URL = System.getProperty("content.api.url", "http://127.0.0.1:8089");
  public static final String EMAIL = "user@app.example";
  public static final String PASSWORD = "YOUR_PASSWORD";
}
