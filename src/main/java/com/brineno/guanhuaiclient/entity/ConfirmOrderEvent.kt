/*
 * Declares an empty class whose instances carry no fields or data.
 */
package com.brineno.guanhuaiclient.entity

class ConfirmOrderEvent {
}
