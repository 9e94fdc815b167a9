/*
 * Looks up values in the assets file config.properties, parsing it once and keeping the table in a
 * static field for all later calls.
 */
package core.util;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtil {
    private static Properties sProperties;

    public static String getPropertiesURL(Context context, String key) {
        if (sProperties == null) {
            Properties properties = new Properties();
            // When the file can't be opened or parsed, the empty table is still cached, so later
            // lookups return null without trying the file again.
            try (InputStream in = context.getAssets().open("config.properties")) {
                properties.load(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sProperties = properties;
        }
        return sProperties.getProperty(key);
    }
}
