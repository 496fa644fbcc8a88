package com.jalbenex.feature.checkauth.impl;

public final class R {
}
