/*
 * Empty class with no fields, methods or constructors of its own.
 */
package main.home.livebroadcast;

public class AppName {
}
