/*
 * Carries a chosen circle's id and name as non-null strings. As a plain class, it compares by
 * reference.
 */
package com.brineno.guanhuaiclient.entity

class ChooseCircleEvent(val circleId: String, val circleName:String) {
}
