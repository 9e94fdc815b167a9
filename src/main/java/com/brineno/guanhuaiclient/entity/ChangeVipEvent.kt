/*
 * Declares an empty class, so an instance carries no data beyond its type.
 */
package com.brineno.guanhuaiclient.entity

class ChangeVipEvent {
}
