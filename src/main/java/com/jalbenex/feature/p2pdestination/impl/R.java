package com.jalbenex.feature.p2pdestination.impl;

public final class R {
  public static final class string {
    public static int setting_p2p_destination_external_bank = 2132027056;

    public static int setting_p2p_destination_external_bank_subtitle = 2132027057;

    public static int setting_p2p_destination_extra_details = 2132027058;

    public static int setting_p2p_destination_know_more = 2132027059;

    public static int setting_p2p_destination_lydia = 2132027060;

    public static int setting_p2p_destination_subtitle = 2132027061;

    public static int setting_p2p_destination_sumeria = 2132027062;

    public static int setting_p2p_destination_sumeria_subtitle = 2132027063;

    public static int setting_p2p_destination_title = 2132027064;
  }
}
