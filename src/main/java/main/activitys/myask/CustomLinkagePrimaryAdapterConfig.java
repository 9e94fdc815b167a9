/*
 * Declares an empty class with no fields or methods.
 */
package main.activitys.myask;

public class CustomLinkagePrimaryAdapterConfig {
}
