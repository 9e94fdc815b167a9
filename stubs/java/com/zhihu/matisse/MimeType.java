// Stand-in for Matisse (com.zhihu.matisse, the app's fork): the media kinds to pick.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    IMAGE("image/*"), VIDEO("video/*");

    final String mime;

    MimeType(String mime) { this.mime = mime; }

    public static Set<MimeType> ofImage() { return EnumSet.of(IMAGE); }

    public static Set<MimeType> ofVideo() { return EnumSet.of(VIDEO); }

    public static Set<MimeType> ofAll() { return EnumSet.allOf(MimeType.class); }

    @Override
    public String toString() { return mime; }
}
