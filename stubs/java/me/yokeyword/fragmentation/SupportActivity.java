// Stand-in for Fragmentation (me.yokeyword.fragmentation): an activity with the fragment delegate.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
    private final SupportActivityDelegate delegate = new SupportActivityDelegate(this);

    public SupportActivityDelegate getSupportDelegate() { return delegate; }
}
