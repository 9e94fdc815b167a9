/*
 * Request kinds that RestClient switches on to choose a service call.
 */
package core.net;

public enum HttpMethod {

    GET,
    POST,
    POST_RAW,
    PUT,
    PUT_RAW,
    DELETE,
    UPLOAD,
    ENCODE_UPLOAD

}
