/*
 * Remembers when a click key last passed and flags repeats that arrive within 300 ms.
 */
package ralretec.player.util.click;

class OneClick {
    private long lastClickTime = 0;
    private String methodName;
    private static final int CLICK_DELAY_TIME = 300;

    public OneClick(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * False means the click is accepted and stamps the time; since lastClickTime starts at 0, the
     * first call passes.
     */
    public boolean checkClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            return false;
        }
        return true;
    }
}
