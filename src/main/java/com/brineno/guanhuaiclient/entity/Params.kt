/*
 * Params declares no properties or methods, so its instances carry no data.
 */
package com.brineno.guanhuaiclient.entity

class Params {


}
