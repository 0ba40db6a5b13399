package com.example.obs.player;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mag.user.a101";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "a101";
  public static final int VERSION_CODE = 146;
  public static final String VERSION_NAME = "1.0.146";
  public static final String channel = "a101";
  public static final String host = "&yF6fyr79+9TYmPjmbLAvFA/mKtKmJk38s1EF/wSQxDw=";
  public static final String host2 = "&VdqFcazWrf3xh7Un8C0nvZkVaJs8tm8G/diQSmZ0f33+6MiQQ2Gk/XO/Wja42j/o";
}
