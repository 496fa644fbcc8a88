package com.jalbenex.feature.charity.impl;

public final class R {
}
