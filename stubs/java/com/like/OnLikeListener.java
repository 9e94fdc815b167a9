// Stand-in for LikeButton (com.like): like/unlike callbacks.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);
    void unLiked(LikeButton likeButton);
}
