package com.brineno.guanhuaiclient.entity

/** Carries no data; the type alone is the signal. */
class ShowFloatEvent
