package main.mine.myvote;

public class BaseVoteBean {
    public static class VoteBean {
    }
}
