/*
 * Wraps one help-request file URL, nullable and null by default; AskEntity keeps a list of these.
 */
package com.brineno.guanhuaiclient.entity

data class AskFileEntity(
    /*求助文件url*/
    val askOrHelpUrl: String?= null
)
