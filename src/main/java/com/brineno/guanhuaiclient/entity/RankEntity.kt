/*
 * Holds one user's leaderboard row for an activity: name, avatar, total score and response time.
 */
package com.brineno.guanhuaiclient.entity

data class RankEntity(
    var activityId: Int? = null,
    var activityName: String? = null,
    var activityType: Int? = null,
    var activityUserId: Int? = null,
    var userName: String? = null,
    var avatar: String? = null,
    var totalScore: Int? = null,
    var responseTotalTime: Int? = null,
) {
}
