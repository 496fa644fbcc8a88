package com.jalbenex.feature.barcode.api;

public final class R {
}
