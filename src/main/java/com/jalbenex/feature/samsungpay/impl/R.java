package com.jalbenex.feature.samsungpay.impl;

public final class R {

}
