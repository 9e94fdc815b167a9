package main.mine.message;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Message list for help ("T01") and question ("T02") messages, added by MessageContentActivity;
 * written from that caller, which only creates it with the type.
 */
public class MessageAskFragment extends Fragment {
    public static MessageAskFragment newInstance(String type) {
        MessageAskFragment fragment = new MessageAskFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }
}
