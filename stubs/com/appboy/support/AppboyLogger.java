// Stand-in for Braze's logger settings; this stand-in writes no log.
package com.appboy.support;

public class AppboyLogger {
  public static void setLogLevel(int level) {
  }
}
