package com.jalbenex.feature.p2pdestination.api;

public final class R {
  public R() {
  }
}
