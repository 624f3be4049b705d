/*
 * Builds request URLs from a base address plus a resolved path. The base is resolved lazily on
 * first use and kept in a static field. Resolving and signing are both delegated to c.
 */
package com.galraro.urls;

import com.au.util.c;

/**
 * 环境配置信息
 */
public class UrlConfig {

  private static String baseUrl = null;
  private static String cachedHost = null;
  private static String apiPath = null;

  /**
   * 获取环境信息
   *
   * @return 环境地址
   */
  public static String resolveBaseUrl() {
    // envMode is fixed at 0, so only the url_10004 key is resolved; a value other than 0, 2 or 3
    // would yield null.
    int envMode = 0;
    String baseUrl = null;
    switch (envMode) {
      case 0:
        baseUrl = resolveUrl("url_10004");
        break;
      case 2:
        baseUrl = resolveUrl("url_10002");
        break;
      case 3:
        baseUrl = resolveUrl("url_10003");
        break;
      default:
        break;
    }
    return baseUrl;
  }

  public static String signUrl(long ts, String url) {
    return c.fun_e6a70f06a15f4b728ce6aee5dadfaddc(ts,url);
  }

  public static String resolveUrl(String url) {
    return c.fun_603eba83a976468caecfc29db3869a8f(url);
  }

  public static String getBaseUrl() {
    // A null result is not kept, so resolution is tried again on each call.
    if (baseUrl == null) {
      baseUrl = resolveBaseUrl();
    }
    return baseUrl;
  }

  /**
   * Returns null if either the base or the resolved path is null; otherwise the two are joined
   * with no separator added.
   */
  public static String getFullUrl(String url) {
    String result = null;
    String baseUrl = getBaseUrl();
    if (baseUrl != null) {
      String apiPath = UrlConfig.resolveUrl(url);
      if (apiPath != null) {
        result = baseUrl + apiPath;
      }
    }
    return result;
  }
}
