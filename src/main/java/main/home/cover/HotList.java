/*
 * Declares an empty class in the cover package, with no members at all.
 */
package main.home.cover;

public class HotList {
}
