/*
 * Turns Android permission strings into localized, readable names and joins them into one display
 * string. getPermissionString first runs permissionsToNames and then passes the result to
 * listToString. permissionsToNames sends each recognized permission through a switch to a string
 * resource. It folds related permissions into one shared group name and skips some of them
 * depending on Build.VERSION.SDK_INT. listToString joins the names with "、", or returns an
 * unknown-permission text when nothing mapped. No state is shared: each call reads only its
 * arguments and the device API level.
 */
package com.dalrotia.client.util;

import android.content.Context;
import android.os.Build;

import com.dalrotia.client.R;

import java.util.ArrayList;
import java.util.List;

public final class PermissionNameConvert {

    /**
     * Example: [CAMERA, RECORD_AUDIO, CAMERA] gives the camera name, then "、", then the microphone
     * name, with camera listed only once. If nothing in the input is recognized, the empty list
     * makes listToString return the unknown-permission text instead of an empty string.
     */
    public static String getPermissionString(Context context, List<String> permissions) {
        return listToString(context, permissionsToNames(context, permissions));
    }

    /**
     * A null or empty list yields the common_permission_unknown resource rather than "". Otherwise
     * the names are joined in list order.
     */
    public static String listToString(Context context, List<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }

        StringBuilder sb = new StringBuilder();
        for (String permission : permissions) {
            // The separator is written only once something is already in the builder, so ["A",
            // "B", "C"] becomes "A、B、C" with no leading or trailing "、". An empty first element
            // leaves the builder empty, so the next element is also appended without a separator.
            if (sb.length() == 0) {
                sb.append(permission);
            } else {
                sb.append("、").append(permission);
            }
        }

        return sb.toString();
    }

    /**
     * Returns a new mutable list of distinct display names, in order of first appearance.
     * Permission strings not matched by any case are silently ignored, so the result can be
     * shorter than the input or empty. A null element makes the string switch throw
     * NullPointerException.
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        List<String> permissionNames = new ArrayList<>();
        // A null context or a null list returns the empty list before any lookup. Callers that
        // need a non-empty answer must handle that case.
        if (context == null) return permissionNames;
        if (permissions == null) return permissionNames;
        // Reused by every case: each case resolves one resource and adds it only if it is not
        // already present. That contains check is what collapses related permissions into a single
        // entry.
        String tempPermissionName;
        for (String permission : permissions) {
            switch (permission) {
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    // Below API 30 this permission adds no name at all, so a list holding only
                    // MANAGE_EXTERNAL_STORAGE maps to an empty result.
                    if (Build.VERSION.SDK_INT >= 30) {
                        tempPermissionName = context.getString(R.string.common_permission_all_file_access);
                        if (!permissionNames.contains(tempPermissionName)) {
                            permissionNames.add(tempPermissionName);
                        }
                    }
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    tempPermissionName = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    tempPermissionName = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    tempPermissionName = context.getString(R.string.common_permission_allow_notifications);
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                case "android.permission.WRITE_SETTINGS":
                    tempPermissionName = context.getString(R.string.common_permission_modify_system_settings);
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    tempPermissionName = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    tempPermissionName = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                case "android.permission.PACKAGE_USAGE_STATS":
                    tempPermissionName = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    tempPermissionName = context.getString(R.string.common_permission_alarms_reminders);
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                case "android.permission.PICTURE_IN_PICTURE":
                    tempPermissionName = context.getString(R.string.common_permission_picture_in_picture);
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    tempPermissionName = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                case "android.permission.BIND_VPN_SERVICE":
                    tempPermissionName = context.getString(R.string.common_permission_vpn);
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                case "com.android.permission.GET_INSTALLED_APPS":
                    tempPermissionName = context.getString(R.string.common_permission_get_installed_apps);
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                // Read and write storage share one name, so requesting both shows "storage" once.
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                case "android.permission.READ_EXTERNAL_STORAGE":
                    tempPermissionName = context.getString(R.string.common_permission_storage);
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                    // Images and video share one name and are named only on API 33 and up. On
                    // older devices they are dropped rather than mapped to storage.
                    if (Build.VERSION.SDK_INT >= 33) {
                        tempPermissionName = context.getString(R.string.common_permission_image_and_video);
                        if (!permissionNames.contains(tempPermissionName)) {
                            permissionNames.add(tempPermissionName);
                        }
                    }
                    break;
                case "android.permission.READ_MEDIA_AUDIO":
                    if (Build.VERSION.SDK_INT >= 33) {
                        tempPermissionName = context.getString(R.string.common_permission_music_and_audio);
                        if (!permissionNames.contains(tempPermissionName)) {
                            permissionNames.add(tempPermissionName);
                        }
                    }
                    break;
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    // Named only on API 29 and up; below that the permission contributes nothing.
                    if (Build.VERSION.SDK_INT >= 29) {
                        tempPermissionName = context.getString(R.string.common_permission_access_media_location);
                        if (!permissionNames.contains(tempPermissionName)) {
                            permissionNames.add(tempPermissionName);
                        }
                    }
                    break;
                case "android.permission.WRITE_CALENDAR":
                case "android.permission.READ_CALENDAR":
                    tempPermissionName = context.getString(R.string.common_permission_calendar);
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                // All five SMS and MMS related permissions collapse into the single SMS name.
                case "android.permission.SEND_SMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_SMS":
                    tempPermissionName = context.getString(R.string.common_permission_sms);
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                case "android.permission.CAMERA":
                    tempPermissionName = context.getString(R.string.common_permission_camera);
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                    // The background-location name is chosen only on API 29+ when the whole input
                    // contains neither fine nor coarse location. [ACCESS_BACKGROUND_LOCATION] on
                    // API 30 gives the background name. [ACCESS_FINE_LOCATION,
                    // ACCESS_BACKGROUND_LOCATION] sends both entries to the plain location name,
                    // which is then added once.
                    if (Build.VERSION.SDK_INT >= 29 && !permissions.contains("android.permission.ACCESS_FINE_LOCATION") && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        tempPermissionName = context.getString(R.string.common_permission_location_background);
                    } else {
                        tempPermissionName = context.getString(R.string.common_permission_location);
                    }
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    // The resource depends only on the API level: API 30+ uses the api30 text, and
                    // anything lower uses the api29 text.
                    if (Build.VERSION.SDK_INT >= 30) {
                        tempPermissionName = context.getString(R.string.common_permission_activity_recognition_api30);
                    } else {
                        tempPermissionName = context.getString(R.string.common_permission_activity_recognition_api29);
                    }
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                // These phone-related permissions, including voicemail, all collapse into one
                // phone name.
                case "android.permission.CALL_PHONE":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "android.permission.USE_SIP":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                    tempPermissionName = context.getString(R.string.common_permission_phone);
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // Call-log permissions get their own name on API 29+. Below that they fold
                    // into the phone name, so [CALL_PHONE, READ_CALL_LOG] on API 28 produces a
                    // single phone entry.
                    if (Build.VERSION.SDK_INT >= 29) {
                        tempPermissionName = context.getString(R.string.common_permission_call_logs);
                    } else {
                        tempPermissionName = context.getString(R.string.common_permission_phone);
                    }
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                case "android.permission.BLUETOOTH_SCAN":
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_CONNECT":
                    // The Bluetooth permissions are named only on API 31+, and they share the
                    // nearby-devices name with NEARBY_WIFI_DEVICES.
                    if (Build.VERSION.SDK_INT >= 31) {
                        tempPermissionName = context.getString(R.string.common_permission_nearby_devices);
                        if (!permissionNames.contains(tempPermissionName)) {
                            permissionNames.add(tempPermissionName);
                        }
                    }
                    break;
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.READ_CONTACTS":
                    tempPermissionName = context.getString(R.string.common_permission_contacts);
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                case "android.permission.POST_NOTIFICATIONS":
                    // Named only on API 33+. Below that this permission adds nothing.
                    if (Build.VERSION.SDK_INT >= 33) {
                        tempPermissionName = context.getString(R.string.common_permission_post_notifications);
                        if (!permissionNames.contains(tempPermissionName)) {
                            permissionNames.add(tempPermissionName);
                        }
                    }
                    break;
                case "android.permission.NEARBY_WIFI_DEVICES":
                    // Uses the same nearby-devices resource as Bluetooth, so [BLUETOOTH_SCAN,
                    // NEARBY_WIFI_DEVICES] on API 33 yields one entry.
                    if (Build.VERSION.SDK_INT >= 33) {
                        tempPermissionName = context.getString(R.string.common_permission_nearby_devices);
                        if (!permissionNames.contains(tempPermissionName)) {
                            permissionNames.add(tempPermissionName);
                        }
                    }
                    break;
                case "android.permission.BODY_SENSORS_BACKGROUND":
                case "android.permission.BODY_SENSORS":
                    // The background body-sensors name is used only on API 33+ when BODY_SENSORS
                    // itself is absent from the input. [BODY_SENSORS_BACKGROUND] alone gives the
                    // background name, while adding BODY_SENSORS makes both map to the plain name.
                    if (Build.VERSION.SDK_INT >= 33 && !permissions.contains("android.permission.BODY_SENSORS")) {
                        tempPermissionName = context.getString(R.string.common_permission_body_sensors_background);
                    } else {
                        tempPermissionName = context.getString(R.string.common_permission_body_sensors);
                    }
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    tempPermissionName = context.getString(R.string.common_permission_microphone);
                    if (!permissionNames.contains(tempPermissionName)) {
                        permissionNames.add(tempPermissionName);
                    }
                    break;

            }
        }
        return permissionNames;
    }
}
