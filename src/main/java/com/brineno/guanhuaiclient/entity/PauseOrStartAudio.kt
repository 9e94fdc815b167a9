/*
 * PauseOrStartAudio declares no members, so it holds no state or behaviour.
 */
package com.brineno.guanhuaiclient.entity

class PauseOrStartAudio {

}
