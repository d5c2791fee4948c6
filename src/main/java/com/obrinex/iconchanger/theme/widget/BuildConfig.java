package com.obrinex.iconchanger.theme.widget;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.obrinex.iconchanger.themes";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "1.0.12";
  public static final String API_URL = "https://api.app.example";
  public static final String EMAIL = "user@app.example";
  public static final String PASSWORD = "YOUR_PASSWORD";
}
