/*
 * Keys for FrameWorkCore's configuration map; API_HOST gets a default there.
 */
package core.app;

public enum ConfigKeys {
    API_HOST
}
