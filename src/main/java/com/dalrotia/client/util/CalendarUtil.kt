/*
 * Creates and removes calendar events through the CalendarContract provider. Each event is tagged
 * with the UID_2445 value "live_<id>", so a later call can find it by the id alone.
 * addCalendarEvent first finds a calendar it can write to, creating a local one if none exists. It
 * then parses the time strings, deletes any earlier event for the same id, and inserts the event
 * plus, optionally, one alert reminder. Failures, including a missing calendar permission, come
 * back as false rather than as an exception.
 */
package com.dalrotia.client.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Writes live-booking reminders into the system calendar; each event is keyed by the live id. */
object CalendarUtil {
    private const val ACCOUNT = "live_booking"

    private fun uid(id: Long) = "live_$id"

    private fun parse(time: String): Long? {
        // Patterns are tried from most to least precise, and all use the device's default time
        // zone. For example, a value with hours and minutes but no seconds fails the first pattern
        // and matches the second.
        for (p in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
            try {
                return SimpleDateFormat(p, Locale.CHINA).parse(time)?.time
            } catch (e: Exception) {
            }
        }
        // Otherwise a numeric string is used directly as milliseconds; anything else gives null.
        return time.toLongOrNull()
    }

    private fun calendarId(context: Context): Long? {
        val cr = context.contentResolver
        // Takes the first calendar the app may at least contribute to, whichever account owns it.
        cr.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL}>=?",
            arrayOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString()), null)?.use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        // The provider only allows a new calendar to be created by a sync adapter writing for a
        // local account, hence these query parameters.
        val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build()
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, ACCOUNT)
            put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        }
        // The new row id is the last segment of the returned Uri; null if the insert returned
        // nothing.
        return cr.insert(uri, values)?.lastPathSegment?.toLongOrNull()
    }

    /** Adds an event for [id] from [startTime] to [endTime]; with [hasAlarm] a reminder fires [remindMinutes] before. Returns success. */
    fun addCalendarEvent(context: Context, id: Long, title: String, description: String, startTime: String,
                         endTime: String, remindMinutes: Int, hasAlarm: Boolean): Boolean {
        return try {
            val calId = calendarId(context) ?: return false
            val start = parse(startTime) ?: return false
            // A missing or unparsable end time gives a zero-length event at the start time.
            val end = parse(endTime) ?: start
            // Deleting the old event first means that booking the same id again leaves no
            // duplicate.
            deleteCalendarEvent(context, id)
            val values = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calId)
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.DESCRIPTION, description)
                put(CalendarContract.Events.DTSTART, start)
                // An end time before the start is clamped to the start.
                put(CalendarContract.Events.DTEND, if (end < start) start else end)
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                put(CalendarContract.Events.UID_2445, uid(id))
                put(CalendarContract.Events.HAS_ALARM, if (hasAlarm) 1 else 0)
            }
            val event: Uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values) ?: return false
            if (hasAlarm) {
                val reminderValues = ContentValues().apply {
                    // The reminder is linked to the event by the row id taken from the inserted
                    // Uri.
                    put(CalendarContract.Reminders.EVENT_ID, event.lastPathSegment?.toLong())
                    put(CalendarContract.Reminders.MINUTES, remindMinutes)
                    put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                }
                // The result is decided by the event insert alone; the result of this insert is
                // not checked.
                context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /** Removes the event added for [id]. */
    fun deleteCalendarEvent(context: Context, id: Long): Boolean {
        return try {
            // True only if at least one row matched the uid. False when nothing was booked or when
            // an error occurs.
            context.contentResolver.delete(CalendarContract.Events.CONTENT_URI, "${CalendarContract.Events.UID_2445}=?", arrayOf(uid(id))) > 0
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
