package core.ui.drawer;

/** Edge-drag settings of CustomDrawerLayout: how wide the opening edge is, and the band (from the top) where a drag must not open it. */
public class CustomViewDragHelper {
    private static boolean sIsDrawlayoutOpen;
    private static int sDrawLayoutInvalidArea;
    int mEdgeSize;

    CustomViewDragHelper(int edgeSize) { mEdgeSize = edgeSize; }

    public static void setmIsDrawlayoutOpen(boolean open) { sIsDrawlayoutOpen = open; }

    public static void setmDrawLayoutInvalidArea(int area) { sDrawLayoutInvalidArea = area; }

    /** True when a drag starting at (x, y) may open the closed drawer. */
    boolean canOpenFrom(float x, float y) { return !sIsDrawlayoutOpen && x <= mEdgeSize && y >= sDrawLayoutInvalidArea; }
}
