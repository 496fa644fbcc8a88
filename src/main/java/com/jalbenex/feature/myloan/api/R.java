package com.jalbenex.feature.myloan.api;

public final class R {
}
