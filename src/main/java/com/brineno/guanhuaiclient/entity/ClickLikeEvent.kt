/*
 * Takes one audioId string at construction and declares no properties or methods.
 */
package com.brineno.guanhuaiclient.entity

class ClickLikeEvent(
        audioId: String)
