/*
 * Marks FrameWorkDelegate fragments used as bottom tab pages; it adds no members.
 */
package core.delegates.bottom;

import core.delegates.FrameWorkDelegate;

public abstract class BottomItemDelegate extends FrameWorkDelegate {
}
