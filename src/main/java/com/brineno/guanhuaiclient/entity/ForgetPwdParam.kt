/*
 * Groups a verification code, a mobile number and two password strings into one immutable value;
 * appId falls back to its default unless given.
 */
package com.brineno.guanhuaiclient.entity

data class ForgetPwdParam(
    val verifyCode: String,
    val mobile: String,
    val password: String,
    val pwd: String,
    val appId: String = "239"
)
