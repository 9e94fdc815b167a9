package com.brineno.guanhuaiclient.entity

/** The fly-card list item is the same model as NewFlyCardItem. */
typealias FlyCardItem = NewFlyCardItem
