package com.jalbenex.feature.humanbanking.impl;

public final class R {
}
