/*
 * Empty class with no fields, so an instance carries no data.
 */
package com.brineno.guanhuaiclient.entity

class StartAudio
