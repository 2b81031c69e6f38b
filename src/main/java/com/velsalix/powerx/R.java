package com.velsalix.powerx;

public final class R {
  private R() {}

  public static final class layout {

    public static final int activity_main = 0x7f0c001d;

    private layout() {}
  }

  public static final class string {

    public static final int gcm_defaultSenderId = 0x7f12007f;

    public static final int google_api_key = 0x7f120080;

    public static final int google_app_id = 0x7f120081;

    public static final int google_crash_reporting_api_key = 0x7f120082;

    public static final int google_storage_bucket = 0x7f120084;

    public static final int project_id = 0x7f120109;

    private string() {}
  }
}
