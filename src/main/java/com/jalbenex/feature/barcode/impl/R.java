package com.jalbenex.feature.barcode.impl;

public final class R {
  public static final class string {
    public static int barcode_scan_instructions = 2132018185;

    public static int barcode_scan_toolbar_title = 2132018186;
  }
}
