package ralretec.player.util.click;

import java.util.ArrayList;

/** Queue keeping at most a given number of items; the oldest drops out first. */
public class LimitQueue<E> {
    private final int mLimit;
    private final ArrayList<E> mList = new ArrayList<>();

    public LimitQueue(int limit) { mLimit = limit; }

    public synchronized boolean offer(E e) {
        if (mList.size() >= mLimit) mList.remove(0);
        return mList.add(e);
    }

    public synchronized ArrayList<E> getArrayList() { return new ArrayList<>(mList); }
}
