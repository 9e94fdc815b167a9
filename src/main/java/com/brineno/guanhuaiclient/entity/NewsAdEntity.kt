package com.brineno.guanhuaiclient.entity

import java.io.Serializable

/** Server model whose fields no screen reads yet. */
class NewsAdEntity : Serializable
