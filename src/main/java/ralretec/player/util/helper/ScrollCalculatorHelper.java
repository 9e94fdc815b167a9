/*
 * Picks which video card in a vertically scrolling RecyclerView should start playing once
 * scrolling stops. The host forwards positions to onScroll and state changes to
 * onScrollStateChanged; on idle, playVideo finds the player view with id playId and, when it is in
 * NORMAL or ERROR state, posts a PlayRunnable on playHandler to start it 40 ms later. The runnable
 * field holds the single pending start, so a newer decision cancels the older one.
 */
package ralretec.player.util.helper;

import android.graphics.Rect;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;

import ralretec.player.IWDTMediaPlayer;
import ralretec.player.WDTVideoManager;
import ralretec.player.video.WDTVideoViewCard;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class ScrollCalculatorHelper {

    private int firstVisible = 0;

    private int lastVisible = 0;

    // Child count as last reported by onScroll; playVideo uses it both as a child index in the
    // end-of-list cases and as the scan limit.
    private int visibleCount = 0;

    private PlayRunnable runnable;

    // Built with the no-argument constructor, so it posts to the Looper of the thread that creates
    // this helper.
    private Handler playHandler = new Handler();

    //视频的id
    private int playId;
    //list上下的偏移量
    private int rangeTop;
    // Inclusive screen-coordinate y bounds that a player's center must fall between for the scan
    // to start it.
    private int rangeBottom;

    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(recyclerView);
        }
    }

    public void onScroll(RecyclerView recyclerView, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {
        // Only a change of first visible item refreshes the cached values; if just the last item
        // changes, lastVisible and visibleCount keep older values.
        if (this.firstVisible == firstVisibleItem) {
            return;
        }
        this.firstVisible = firstVisibleItem;
        this.lastVisible = lastVisibleItem;
        this.visibleCount = visibleItemCount;
    }

    void playVideo(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The cast requires a LinearLayoutManager; the positions it returns are adapter positions,
        // while getChildAt takes a child index.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

        //如果是第一个或最后一个，列表滑动到头部和底部不能刚好正正好占满一屏幕的情况
        //找不到播放器时按可见区域逐个查找
        if (firstItemPosition == 0) {
            // At the top of the list child 0 is tried; if it holds no player the code falls
            // through to the scan instead of returning.
            if (layoutManager.getChildAt(firstItemPosition) != null
                    && layoutManager.getChildAt(firstItemPosition).findViewById(playId) != null) {
                //得到播放器
                WDTVideoViewCard gsyBaseVideoPlayer = (WDTVideoViewCard) layoutManager.getChildAt(firstItemPosition).findViewById(playId);
                if ((gsyBaseVideoPlayer.isPlayingStatus() == IWDTMediaPlayer.State.NORMAL || gsyBaseVideoPlayer.isPlayingStatus() == IWDTMediaPlayer.State.ERROR)
                        && gsyBaseVideoPlayer != null) {
                    // Only one start may be pending: the older one is cancelled, and if it
                    // targeted this same player nothing is rescheduled, so that card is left
                    // unstarted.
                    if (runnable != null) {
                        WDTVideoViewCard pendingPlayer = runnable.gsyBaseVideoPlayer;
                        playHandler.removeCallbacks(runnable);
                        runnable = null;
                        if (pendingPlayer == gsyBaseVideoPlayer) {
                            return;
                        }
                    }
                    runnable = new PlayRunnable(gsyBaseVideoPlayer);
                    playHandler.postDelayed(runnable, 40);

                }
                // Returns even when the found player is already playing or paused, so the scan is
                // skipped.
                return;
            }
        } else if (lastItemPosition == layoutManager.getItemCount() - 2) {
            // Near the end of the list visibleCount is used as a child index; when no player is
            // found there, the scan below runs.
            if (layoutManager.getChildAt(visibleCount) != null
                    && layoutManager.getChildAt(visibleCount).findViewById(playId) != null) {
                //得到播放器
                WDTVideoViewCard gsyBaseVideoPlayer = (WDTVideoViewCard) layoutManager.getChildAt(visibleCount).findViewById(playId);
                if ((gsyBaseVideoPlayer.isPlayingStatus() == IWDTMediaPlayer.State.NORMAL || gsyBaseVideoPlayer.isPlayingStatus() == IWDTMediaPlayer.State.ERROR)
                        && gsyBaseVideoPlayer != null) {
                    if (runnable != null) {
                        WDTVideoViewCard pendingPlayer = runnable.gsyBaseVideoPlayer;
                        playHandler.removeCallbacks(runnable);
                        runnable = null;
                        if (pendingPlayer == gsyBaseVideoPlayer) {
                            return;
                        }
                    }
                    runnable = new PlayRunnable(gsyBaseVideoPlayer);
                    playHandler.postDelayed(runnable, 40);

                }
                return;
            }
        } else if (lastItemPosition == layoutManager.getItemCount() - 1
                && layoutManager.getChildAt(visibleCount) != null
                && layoutManager.getChildAt(visibleCount).findViewById(playId) != null) {
            //得到播放器
            WDTVideoViewCard gsyBaseVideoPlayer = (WDTVideoViewCard) layoutManager.getChildAt(visibleCount).findViewById(playId);
            // At the last item the same child index is used; its lookup conditions sit in the
            // else-if itself, so a miss also falls through to the scan.
            if ((gsyBaseVideoPlayer.isPlayingStatus() == IWDTMediaPlayer.State.NORMAL || gsyBaseVideoPlayer.isPlayingStatus() == IWDTMediaPlayer.State.ERROR)
                    && gsyBaseVideoPlayer != null) {
                if (runnable != null) {
                    WDTVideoViewCard pendingPlayer = runnable.gsyBaseVideoPlayer;
                    playHandler.removeCallbacks(runnable);
                    runnable = null;
                    if (pendingPlayer == gsyBaseVideoPlayer) {
                        return;
                    }
                }
                runnable = new PlayRunnable(gsyBaseVideoPlayer);
                playHandler.postDelayed(runnable, 40);

            }
            return;
        }
        // Fallback scan over the first visibleCount children; the first player whose center lies
        // in range is handled and ends the method.
        for (int i = 0; i < visibleCount; i++) {
            if (layoutManager.getChildAt(i) == null) {
                continue;
            }
            if (layoutManager.getChildAt(i).findViewById(playId) == null) {
                continue;
            }
            //得到播放器
            WDTVideoViewCard gsyBaseVideoPlayer = (WDTVideoViewCard) layoutManager.getChildAt(i).findViewById(playId);
            Rect rect = new Rect();
            gsyBaseVideoPlayer.getLocalVisibleRect(rect);
            int size = gsyBaseVideoPlayer.getHeight();
            Log.e("scrollPlay == > status1", gsyBaseVideoPlayer.isPlayingStatus() + "");
            int[] location = new int[2];
            //获取在整个屏幕内的绝对坐标
            gsyBaseVideoPlayer.getLocationOnScreen(location);
            // A 200 px tall player whose top is at y=500 has center 600, which passes with
            // rangeTop 400 and rangeBottom 800.
            int center = size / 2 + location[1];
            boolean isNeed = (center >= rangeTop && center <= rangeBottom);
            if (isNeed) {
                Log.e("scrollPlay == > status2", gsyBaseVideoPlayer.isPlayingStatus() + "");
                if ((gsyBaseVideoPlayer.isPlayingStatus() == IWDTMediaPlayer.State.NORMAL || gsyBaseVideoPlayer.isPlayingStatus() == IWDTMediaPlayer.State.ERROR)
                        && gsyBaseVideoPlayer != null) {
                    if (runnable != null) {
                        WDTVideoViewCard pendingPlayer = runnable.gsyBaseVideoPlayer;
                        playHandler.removeCallbacks(runnable);
                        runnable = null;
                        if (pendingPlayer == gsyBaseVideoPlayer) {
                            return;
                        }
                    }
                    runnable = new PlayRunnable(gsyBaseVideoPlayer);
                    playHandler.postDelayed(runnable, 40);
                }
                return;
            } else {
                // Each player met before the in-range one, or every player if none is in range,
                // triggers a release on the shared manager.
                WDTVideoManager.instance().release(null);
            }
        }
    }

    private class PlayRunnable implements Runnable {
        WDTVideoViewCard gsyBaseVideoPlayer;

        public PlayRunnable(WDTVideoViewCard gsyBaseVideoPlayer) {
            this.gsyBaseVideoPlayer = gsyBaseVideoPlayer;
        }

        @Override
        public void run() {
            // Clears the shared slot so a later playVideo does not try to cancel a task that has
            // already run.
            if (runnable == this) {
                runnable = null;
            }
            if (gsyBaseVideoPlayer != null) {
                int[] location = new int[2];
                //获取在整个屏幕内的绝对坐标
                gsyBaseVideoPlayer.getLocationOnScreen(location);
                int center = gsyBaseVideoPlayer.getHeight() / 2 + location[1];
                gsyBaseVideoPlayer.start();
            }
        }
    }
}
