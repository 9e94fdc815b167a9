// Stand-in support: a headless fragment that asks Android for permissions or starts an activity for a result
// on behalf of the permission and picker stand-ins, and hands the answer to a callback.
package standin;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class ResultFragment extends Fragment {
    public interface Perms { void done(List<String> granted, List<String> denied, boolean never); }
    public interface Result { void done(int resultCode, Intent data); }

    private String[] perms;
    private Perms pcb;
    private Intent intent;
    private Result rcb;

    /** Checks the permissions and asks for the missing ones when the context belongs to an activity. */
    public static void request(Context c, String[] p, Perms cb) {
        List<String> g = new ArrayList<>(), d = new ArrayList<>();
        for (String s : p) (c.checkSelfPermission(s) == PackageManager.PERMISSION_GRANTED ? g : d).add(s);
        Activity a = StandIn.activity(c);
        if (a == null) a = StandIn.top();
        if (d.isEmpty() || a == null) { cb.done(g, d, false); return; }
        ResultFragment f = new ResultFragment();
        f.perms = p;
        f.pcb = cb;
        add(a, f);
    }

    public static void start(Activity a, Intent i, Result cb) {
        ResultFragment f = new ResultFragment();
        f.intent = i;
        f.rcb = cb;
        add(a, f);
    }

    private static void add(Activity a, Fragment f) {
        a.getFragmentManager().beginTransaction().add(f, "standin.ResultFragment").commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        if (perms != null) requestPermissions(perms, 1);
        else if (intent != null) startActivityForResult(intent, 2);
        else remove();
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] p, int[] r) {
        List<String> g = new ArrayList<>(), d = new ArrayList<>();
        boolean never = false;
        for (int i = 0; i < perms.length; i++) {
            if (i < r.length && r[i] == PackageManager.PERMISSION_GRANTED) g.add(perms[i]);
            else {
                d.add(perms[i]);
                if (i < r.length && !shouldShowRequestPermissionRationale(perms[i])) never = true;
            }
        }
        remove();
        pcb.done(g, d, never);
    }

    @Override
    public void onActivityResult(int code, int resultCode, Intent data) {
        remove();
        rcb.done(resultCode, data);
    }

    private void remove() {
        if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
