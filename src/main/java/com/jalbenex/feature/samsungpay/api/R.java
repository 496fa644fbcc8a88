package com.jalbenex.feature.samsungpay.api;

public final class R {

}
