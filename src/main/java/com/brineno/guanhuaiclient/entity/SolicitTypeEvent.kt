/*
 * Pairs an optional solicit-type record with an optional text key.
 */
package com.brineno.guanhuaiclient.entity

class SolicitTypeEvent(var data:SolicitTypeEntity?=null,var textKey:String?=null)
