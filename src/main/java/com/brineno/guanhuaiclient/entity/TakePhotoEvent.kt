/*
 * Wraps a single EasyPhotos Photo, fixed at construction, as the payload of a photo event.
 */
package com.brineno.guanhuaiclient.entity

import com.huantansheng.easyphotos.models.album.entity.Photo

class TakePhotoEvent(val file: Photo)
