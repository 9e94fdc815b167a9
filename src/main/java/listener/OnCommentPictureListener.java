package listener;

/** Picture actions of the comment input dialog. */
public interface OnCommentPictureListener {
    void onPictureSelect();

    void onPictureDelete();

    void onPictureShow();
}
