/*
 * An empty class with no fields; an instance carries only its type.
 */
package com.brineno.guanhuaiclient.entity

class AddAddressEvent
