/*
 * Declares no fields or members, so it carries no data itself.
 */
package com.brineno.guanhuaiclient.entity

class OrderRefreshPage
