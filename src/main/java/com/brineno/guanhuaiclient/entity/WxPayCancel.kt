/*
 * Declares an empty class with no fields or methods, so instances carry only their type.
 */
package com.brineno.guanhuaiclient.entity

class WxPayCancel {

}
