/*
 * Empty marker interface: it declares no methods, so implementing it adds no obligations.
 */
package tool;

public interface BaseDataBean {
}
