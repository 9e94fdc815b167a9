/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.dalrotia.client.util

object FileUpload {

}
