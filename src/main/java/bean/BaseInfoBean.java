/*
 * Declares no fields or methods, so an instance carries no state.
 */
package bean;

public class BaseInfoBean {
}
