/*
 * Holds only the cipher algorithm name "DESede" as a private constant.
 */
package core.util;

public class DESede {

    private static final String ENCRYPTION_MANNER = "DESede";
}
