/*
 * Subclasses the no-more-data footer unchanged, only passing the context through.
 */
package main.index.refresh;

import android.content.Context;

public class CustomFooter extends NoMoreDataFooterView {
    public CustomFooter(Context context) {
        super(context);
    }
}
