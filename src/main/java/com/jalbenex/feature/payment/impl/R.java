package com.jalbenex.feature.payment.impl;

public final class R {
  public static final class string {
    public static int server_payment_core_authentication_error_message = 2132027047;

    public static int server_payment_core_external_decline_message = 2132027048;

    public static int server_payment_core_generic_error_message = 2132027049;

    public static int server_payment_core_generic_fraud_message = 2132027050;

    public static int server_payment_core_insufficient_funds_message = 2132027051;

    public static int server_payment_core_invalid_data_message = 2132027052;

    public static int server_payment_core_timeout_message = 2132027053;
  }
}
