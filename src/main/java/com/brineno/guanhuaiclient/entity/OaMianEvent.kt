package com.brineno.guanhuaiclient.entity

/**
 * Fieldless event class whose instances carry no data beyond their type.
 */
class OaMianEvent
