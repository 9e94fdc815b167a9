/*
 * Holds one read-only String, mReceiveWay, set at construction, with no behaviour.
 */
package com.brineno.guanhuaiclient.entity

class ChangeReceiveWayEvent(val mReceiveWay: String)
