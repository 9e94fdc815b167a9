package com.brineno.guanhuaiclient.entity

/**
 * Carries one Int index; being a plain class, instances compare by identity.
 */
class OaFromEvent constructor (val index :Int)
