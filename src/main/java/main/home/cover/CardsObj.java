/*
 * Declares an empty class in the cover package, with no fields or methods.
 */
package main.home.cover;

public class CardsObj {
}
