/*
 * Declares an empty class in the livebroadcast package, with no members.
 */
package main.home.livebroadcast;

public class Videourl_h {
}
