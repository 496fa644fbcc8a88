package com.jalbenex.feature.qrcode.api;

public final class R {
}
