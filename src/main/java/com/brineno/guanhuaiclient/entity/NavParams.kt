/*
 * Declares a class with no properties, methods or constructor parameters.
 */
package com.brineno.guanhuaiclient.entity

class NavParams
