package com.jalbenex.feature.member.impl;

public final class R {}
