package com.brineno.guanhuaiclient.entity

/**
 * Carries an Int index; two events with equal index are still unequal.
 */
class OaFromMineEvent constructor (val index :Int)
