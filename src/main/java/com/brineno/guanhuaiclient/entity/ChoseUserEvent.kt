/*
 * Carries a list of UserRow values. Callers must pass a java.util.ArrayList, not just any List.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

class ChoseUserEvent(val users: ArrayList<UserRow>) {
}
