package com.jalbenex.feature.oauth.impl;

public final class R {
}
