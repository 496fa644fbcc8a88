package com.jalbenex.feature.pushnotification.impl;

public final class R {
  public static final class string {
    public static int credit_channel_description = 2132019267;
    public static int credit_channel_name = 2132019268;
    public static int debit_channel_description = 2132019647;
    public static int debit_channel_name = 2132019648;
    public static int main_channel_description = 2132024240;
    public static int say_thank_you_hint = 2132026982;
  }
}
