package com.jalbenex.feature.deeplink.impl;

public final class R {
}
