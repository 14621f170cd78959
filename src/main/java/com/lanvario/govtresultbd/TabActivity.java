/*
 * Hosts the tab bar and swaps the matching fragment into the container whenever the checked radio
 * button changes.
 */
package com.lanvario.govtresultbd;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

import com.lanvario.govtresultbd.Activity.EducationBoard;
import com.lanvario.govtresultbd.Activity.EducationalFragment;
import com.lanvario.govtresultbd.Activity.JobsFragment;
import com.lanvario.govtresultbd.Activity.ResultFragment;

import lanvario.lanvario.govtresultbd.R;

/**
 * Four tabs over one container: Results, Boards, Education and Jobs. Choosing a tab puts a new
 * instance of its fragment into the container. Opens on Results.
 */
public class TabActivity extends AppCompatActivity {

    private RadioGroup tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_activity);

        tabs = findViewById(R.id.tabs);

        // Each change builds a fresh fragment, so a tab chosen again does not keep its earlier
        // state.
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Fragment fragment;
                if (checkedId == R.id.tab_boards) {
                    fragment = new EducationBoard();
                } else if (checkedId == R.id.tab_education) {
                    fragment = new EducationalFragment();
                } else if (checkedId == R.id.tab_jobs) {
                    fragment = new JobsFragment();
                } else {
                    // Any other id, tab_results included, falls through to the Results fragment.
                    fragment = new ResultFragment();
                }
                // replace drops whatever fragment the container held; the commit runs later on the
                // main looper, not at once.
                getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
            }
        });

        // Checking here fires the listener above, so the listener must be set first for Results to
        // show on launch.
        tabs.check(R.id.tab_results);
    }
}
