/*
 * Declares an empty class with no fields or behaviour.
 */
package com.brineno.guanhuaiclient.entity

class UserRefresh{

}
