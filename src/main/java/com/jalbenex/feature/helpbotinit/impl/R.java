package com.jalbenex.feature.helpbotinit.impl;

public final class R {
}
