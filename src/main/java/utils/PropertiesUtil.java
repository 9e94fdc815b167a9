/*
 * Adds nothing to core.util.PropertiesUtil; it exposes that class again under the utils package.
 */
package utils;

public class PropertiesUtil extends core.util.PropertiesUtil {
}
