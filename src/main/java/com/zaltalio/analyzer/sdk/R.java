package com.zaltalio.analyzer.sdk;

public final class R {
  private R() {}
}
