/*
 * Carries one note string; not a data class, so equality is by reference.
 */
package com.brineno.guanhuaiclient.entity

class ChangeNoteEvent(val note: String) {
}
