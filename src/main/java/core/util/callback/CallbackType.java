/*
 * Three named callback kinds; as enum constants they stay reachable for the whole process.
 */
package core.util.callback;

public enum CallbackType {
    ON_CROP, MESSAGE_INTERACT, VOICE_RECORD
}
