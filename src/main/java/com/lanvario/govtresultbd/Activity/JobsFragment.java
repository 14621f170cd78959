/*
 * Lists job sites as a grid of logos and, on a tap, opens the chosen address in Webview_Activity;
 * a banner and an interstitial ad run alongside. Setup in onCreateView runs in a fixed order:
 * banner load, then interstitial creation and first load, then grid binding, so the interstitial
 * exists before any tap can reach it. Each tap either opens the site at once, or shows a loaded
 * interstitial and defers opening to the ad's close callback, which also requests the next ad.
 * link and image are parallel arrays tied together by grid position.
 */
package com.lanvario.govtresultbd.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lanvario.govtresultbd.Adapter.Main_CustomAdapter;
import com.lanvario.govtresultbd.Webview_Activity;

import lanvario.lanvario.govtresultbd.R;

public class JobsFragment extends Fragment {

    String TAG = JobsFragment.class.getSimpleName();


    /**
     * 22 addresses. Index i must name the site whose logo is image[i], since a tap at position i
     * reads link[i].
     */
    public String[] link =
            {
                    "www.bdjobs.com",
                    "www.chakri.com",
                    "www.nayadigantajobs.com",
                    "www.skill.jobs",
                    "www.jobsa1.com",
                    "www.educarnival.com",
                    "www.jobsinbd.com",
                    "www.bdjobstoday.com",
                    "www.jobsbangladesh.com",
                    "www.job.com.bd",
                    "chakrirkhobor.com.bd",
                    "www.ejobs.ro",
                    "www.jobsite.co.uk",
                    "www.jobsearch.gov.au",
                    "www.jobcenter.usa.gov",
                    "careers.aljazeera.net/en",
                    "www.totalcarebd.com",
                    "amarcareer.wordpress.com",
                    "www.everjobs.com.bd",
                    "www.femalejobs.com.bd",
                    "www.dainikshiksha.com",
                    "www.ejobstudy.com"

            };

    /**
     * 22 drawable ids, kept in the same order as link.
     */
    int[] image =
            {
                    R.drawable.bdjobs,
                    R.drawable.chakri,
                    R.drawable.nayadigantajobs,
                    R.drawable.skiljobs,
                    R.drawable.jobsa1,
                    R.drawable.educarnivallogo,
                    R.drawable.jobsinbd,
                    R.drawable.bdjobstoday,
                    R.drawable.jobs,
                    R.drawable.jobcombd,
                    R.drawable.chakrikhaborlogo,
                    R.drawable.ejobs,
                    R.drawable.jobsite,
                    R.drawable.australian,
                    R.drawable.jobcenterusagov,
                    R.drawable.aljazeera,
                    R.drawable.totalcarebd,
                    R.drawable.amarcareer,
                    R.drawable.everjobs,
                    R.drawable.femalejobs,
                    R.drawable.doiniksikkha,
                    R.drawable.ejobstudy



            };

    //admob
    private AdView mAdView;
    /**
     * Shared by the click listener, its AdListener and requestNewInterstitial.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Counts taps between ad attempts; it is reset to 0 in the same tap that raises it to 1.
     */
    public int click=0;




    //onCreateView
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The resultactivity layout supplies both adView and grid_view, which are looked up below.
        View myView = inflater.inflate(R.layout.resultactivity, container, false);




        //admob start

        mAdView = myView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(getActivity());
        // The ad unit id comes from a string resource and is set once, before the first load.
        mInterstitialAd.setAdUnitId(getString(R.string.defualt_ins));

        requestNewInterstitial();

        //ad end





        try {
            //set gridview adapter

            GridView gridview = myView.findViewById(R.id.grid_view);

            // Grid cells come from image, and position in the click callback follows the same
            // order.
            gridview.setAdapter(new Main_CustomAdapter(getContext(), image));

            // Runs on each tap, after onCreateView has returned.
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
                    // Trace: 0 becomes 1, so the first branch runs and resets it to 0.
                    click=click+1;

                    if (click==1){
                        click=0;
                        // A loaded ad is shown and the site waits for onAdClosed; if no ad is
                        // ready, the site opens immediately.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }else {
                            Intent myintent=new Intent(getContext(),Webview_Activity.class);
                            myintent.putExtra("url",link[position]);
                            // Passes the address as written under the key "url".
                            startActivity(myintent);
                        }
                    }else {
                        Intent myintent=new Intent(getContext(),Webview_Activity.class);
                        myintent.putExtra("url",link[position]);
                        startActivity(myintent);
                    }



                    //interstial ad

                    mInterstitialAd.setAdListener(new AdListener(){
                        // Because a new listener is set on every tap, a close always opens the
                        // site from the most recent tap. The next ad request is started before
                        // that site opens.
                        @Override
                        public void onAdClosed() {
                            // Load the next interstitial.
                            requestNewInterstitial();
                            Intent myintent=new Intent(getContext(),Webview_Activity.class);
                            myintent.putExtra("url",link[position]);
                            startActivity(myintent);
                        }
                    });

                }
            });


            // using try catch exception
        } catch (Exception e) {
            // Errors from binding the grid are logged with the class tag rather than ending the
            // screen.
            Log.e(TAG, e.getMessage());



        }

        // Returned even after a caught error.
        return myView;
    }
    /**
     * Builds a default request with no extra settings and loads it into the shared interstitial.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
