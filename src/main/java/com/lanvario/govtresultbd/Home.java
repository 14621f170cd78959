/*
 * Builds a screen with a banner ad, a grid of app logos that each open a store page, a card that
 * opens TabActivity, and a back button that needs two presses to leave. onCreate sets the layout,
 * loads the banner, binds playstoreappimage to the grid, and maps a tap at position i to
 * playstoreapplink[i] through an ACTION_VIEW intent. The back handler and a delayed Runnable share
 * doubleBackToExitPressedOnce to time the second press.
 */
package com.lanvario.govtresultbd;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanvario.govtresultbd.Adapter.HomeCustomAdapter;

import lanvario.lanvario.govtresultbd.R;

public class Home extends AppCompatActivity {

 /**
  * Card that opens TabActivity; it is looked up and wired after the grid is set up.
  */
 private CardView homebutton;
    String TAG =Home.class.getSimpleName();
    TextView moreapps;
    TextView shareapps;
    /**
     * 28 store addresses; entry i opens for the logo at playstoreappimage[i].
     */
    public String[] playstoreapplink=
            {
                    "https://play.google.com/store/apps/details?id=com.lanvario.banglanewsbd247",
                    "https://play.google.com/store/apps/details?id=lanvario.com.bdexamresultall",
                    "https://play.google.com/store/apps/details?id=comm.lanvario.busticketbuy",
                    "https://play.google.com/store/apps/details?id=com.lanvario.banglasportsnewsbd",
                    "https://play.google.com/store/apps/details?id=lanvario.com.livecricketscoreresult",
                    "https://play.google.com/store/apps/details?id=lanvario.com.chestpainhealthapp",
                    "https://play.google.com/store/apps/details?id=lanvario.com.diabeteshealthtipsapp",
                    "https://play.google.com/store/apps/details?id=lanvario.com.feverfluxhealthapp",
                    "https://play.google.com/store/apps/details?id=lanvario.com.gastrichealthtipsapps",
                    "https://play.google.com/store/apps/details?id=lanvario.com.headachehealthapp",
                    "https://play.google.com/store/apps/details?id=lanvario.com.jaundicehealthapp",
                    "https://play.google.com/store/apps/details?id=lanvario.com.kneepainhealthapp",
                    "https://play.google.com/store/apps/details?id=lanvario.com.lipsleaphealthapp",
                    "https://play.google.com/store/apps/details?id=lanvario.com.weightlosshealthapp",
                    "https://play.google.com/store/apps/details?id=lanvario.com.pressurehealthtipsapps",
                    "https://play.google.com/store/apps/details?id=lanvario.com.reducebellyfattipsapps",
                    "https://play.google.com/store/apps/details?id=lanvario.com.skinhealthtipsapps",
                    "https://play.google.com/store/apps/details?id=lanvario.com.strokehealthtipsapps",
                    "https://play.google.com/store/apps/details?id=lanvario.com.waistpainhealthapp",
                    "https://play.google.com/store/apps/details?id=com.lanvario.hijabtutorialallkinds",
                    "https://play.google.com/store/apps/details?id=com.mbh.hairstyletutorialtips",
                    "https://play.google.com/store/apps/details?id=com.lanvario.nailpolishartvt",
                    "https://play.google.com/store/apps/details?id=com.lanvario.lipstickmakeupvideotips",
                    "https://play.google.com/store/apps/details?id=com.lanvario.eyesmakeupvideos",
                    "https://play.google.com/store/apps/details?id=com.lanvario.dancevideotutorialhd",
                    "https://play.google.com/store/apps/details?id=com.lanvario.bestenglishsongvideohd",
                    "https://play.google.com/store/apps/details?id=com.lanvario.com.boishakhifashion",
                    "https://play.google.com/store/apps/details?id=com.lanvario.weddingmakeupvideotips"
            };

    private AdView mAdView;

    /**
     * 28 drawable ids, in the same order as playstoreapplink.
     */
    int[] playstoreappimage=
            {
                    R.drawable.dailybanglabartaapp,
                    R.drawable.bdexamresultall,
                    R.drawable.buslogo,
                    R.drawable.khelar_khobor,
                    R.drawable.cricektapplogo,
                    R.drawable.chestpainlogo,
                    R.drawable.diabetisapp,
                    R.drawable.feverapplogo,
                    R.drawable.gasticapp,
                    R.drawable.headlogo,
                    R.drawable.jundis,
                    R.drawable.kneepain,
                    R.drawable.liplogo,
                    R.drawable.weightapplogo,
                    R.drawable.presureapp,
                    R.drawable.bellyapp,
                    R.drawable.shitkalerapplogo,
                    R.drawable.strokeapplogo,
                    R.drawable.waistpainapplogo,
                    R.drawable.hijablogo,
                    R.drawable.hairstyletutorialtips,
                    R.drawable.nailpolishartvt,
                    R.drawable.lipstickmakeupvideotips,
                    R.drawable.eyesmakeupvideos,
                    R.drawable.dancevideotutorialhd,
                    R.drawable.bestenglishsongvideohd,
                    R.drawable.boishakhifashion,
                    R.drawable.weddingmakeupvideotips
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which search this layout.
        setContentView(R.layout.home);



        //admob start

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        //ad end



        try {
            //set gridview adapter

            GridView gridview = findViewById(R.id.grid_view);

            // The adapter is given the application context rather than the activity.
            gridview.setAdapter(new HomeCustomAdapter(getApplicationContext(), playstoreappimage));

            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // ACTION_VIEW with an https URI lets Android choose the app that handles the
                    // page, such as a store app or a browser.
                    Intent storeIntent =new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse(playstoreapplink[position]));
                    startActivity(storeIntent);

                }
            });

            // using try catch exception
        } catch (Exception e) {
            // Only setup failures reach here; a tap runs later, outside the try.
            Log.e(TAG, e.getMessage());


        }

        // Looked up outside the try, after the grid setup.
        homebutton=findViewById(R.id.homeItem);

        homebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts TabActivity on top of this one; Home stays in the back stack because it
                // is not finished.
                Intent intent =new Intent(Home.this,TabActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * True for 2 s after a first back press; while it is true, the next press exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        // A second press within the window falls through to the default behavior, which finishes
        // the activity.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        // Arms the window before showing the toast and starting the timer.
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // The Handler runs on the UI thread here, and it clears the flag after 2000 ms. Example: a
        // press at 0 s arms it, and a press at 1.5 s exits. A press at 2.5 s instead finds the
        // flag cleared, so it arms the window again and shows the toast.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 2000);
    }
}
