/*
 * Counts a vote activity's publicity period down as a TimerTask and mirrors the second-based count
 * onto the vote screen's day, hour, minute and second fields. Every UI change is posted through
 * the activity's runOnUiThread, because run is called on the timer thread. When the count is
 * already zero on entry, the activity's allQuestionTimer is cancelled. The screen then either
 * auto-refreshes (status 1) or hides the countdown and shows the ended text.
 */
package com.dalrotia.client.ui.module_vote

import android.view.View

import com.brineno.guanhuaiclient.entity.VoteActivityInfoEntity
import com.dalrotia.client.databinding.ActivityVoteMainBinding

import java.util.TimerTask

class OneNewsVoteMainActivityTickVoteCountdown(
    private val data: VoteActivityInfoEntity,
    private val activity: OneNewsVoteMainActivity,
    private val binding: ActivityVoteMainBinding
) :
    TimerTask() {
    /**
     * Starts at publicityTime and is decremented before display, so the first run already shows
     * one less, and a start of 0 ends on the first run.
     */
    var remainingTime: Int = data.publicityTime
    override fun run() {
        if (remainingTime > 0) remainingTime--
        else {
            // Countdown finished: stop the timer, then refresh or show the ended state
            activity.runOnUiThread {
                activity.allQuestionTimer?.cancel()
                if (data.status == 1) activity.binding.srl.autoRefresh()
                else {
                    if (activity.myVoteId <= 0)
                        binding.addVote.visibility = View.GONE
                    binding.leftTimeDay.visibility = View.GONE
                    binding.leftTimeDayLabel.visibility = View.GONE
                    binding.leftTimeHour.visibility = View.GONE
                    binding.hourLabel.visibility = View.GONE
                    binding.leftTimeMinute.visibility = View.GONE
                    binding.minuteLabel.visibility = View.GONE
                    binding.leftTimeSecond.visibility = View.GONE
                    binding.timeLabel.text = "活动已经结束！"
                }
            }
            return
        }
        // Example: 90061 gives lhour 25, then lday 1 and lhour 1, with lminute 1 and lsecond 1,
        // shown as 01 day 01:01:01.
        var lhour = remainingTime / 3600
        val lday = lhour / 24
        lhour %= 24
        val lminute: Int = remainingTime % 3600 / 60
        val lsecond: Int = remainingTime % 60
        activity.runOnUiThread {
            val sHour = if (lhour < 10) "0$lhour" else "" + lhour
            val sMinute = if (lminute < 10) "0$lminute" else "" + lminute
            val sSecond = if (lsecond < 10) "0$lsecond" else "" + lsecond
            val sDay = if (lday < 10) "0$lday" else "" + lday
            if (lday > 0) {
                binding.leftTimeDay.text = sDay
                binding.leftTimeHour.text = sHour
                binding.leftTimeMinute.text = sMinute
                binding.leftTimeSecond.text = sSecond
            } else {
                binding.leftTimeHour.text = sHour
                binding.leftTimeMinute.text = sMinute
                binding.leftTimeSecond.text = sSecond
                binding.leftTimeDay.visibility = View.GONE
                binding.leftTimeDayLabel.visibility = View.GONE
            }
        }
    }
}
