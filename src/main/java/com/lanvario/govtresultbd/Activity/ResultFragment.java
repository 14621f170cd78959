/*
 * Presents exam-result services as a grid of images; tapping one opens its result address in
 * Webview_Activity. onCreateView loads a banner ad, prepares an interstitial and requests an ad
 * for it, then binds image to the grid through CustomAdapter and attaches the tap handler. The
 * handler, the AdListener it installs and requestNewInterstitial share one InterstitialAd. When an
 * ad is showing, the result page opens from onAdClosed instead of from the tap. link[i] is the
 * target for the tile built from image[i].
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
import com.lanvario.govtresultbd.Adapter.CustomAdapter;
import com.lanvario.govtresultbd.Webview_Activity;

import lanvario.lanvario.govtresultbd.R;

public class ResultFragment extends Fragment {

    String TAG = ResultFragment.class.getSimpleName();


    /**
     * 22 targets matched by index with image. Several tiles share an address; positions 0, 1 and
     * 3, for example, hold the same entry. Duplicates are per tile, so removing one would shift
     * every later tile onto the wrong address.
     */
    public String[] link =
            {
                    "www.educationboardresults.gov.bd",
                    "www.educationboardresults.gov.bd",
                    "eboardresults.com/app",
                    "www.educationboardresults.gov.bd",
                    "www.educationboardresults.gov.bd",
                    "www.educationboardresults.gov.bd",
                    "eboardresults.com/app",
                    "www.educationboardresults.gov.bd",
                    "www.educationboardresults.gov.bd",
                    "www.educationboardresults.gov.bd",
                    "eboardresults.com/app",
                    "dperesult.teletalk.com.bd/dpe.php",
                    "dperesult.teletalk.com.bd/dpe.php",
                    "www.nu.ac.bd/results",
                    "app1.nu.edu.bd",
                    "www.nu.ac.bd/results",
                    "www.nu.ac.bd/results",
                    "app1.nu.edu.bd",
                    "exam.bou.edu.bd",
                     "app1.nu.edu.bd",
                    "www.btebadmission.gov.bd",
                    "ngi.teletalk.com.bd/ntrca/app"

            };

    /**
     * Same length and order as link; tile i opens link[i].
     */
    int[] image =
            {
                    R.drawable.ssc,
                    R.drawable.dakhil,
                    R.drawable.sscresultalternative,
                    R.drawable.sscvocational,
                    R.drawable.hsc,
                    R.drawable.alim,
                    R.drawable.hscresultalternative,
                    R.drawable.hscvocational,
                    R.drawable.jsc,
                    R.drawable.jdc,
                    R.drawable.jscresultalternative,
                    R.drawable.psc,
                    R.drawable.ebtedaye,
                    R.drawable.honours,
                    R.drawable.honoursadmission,
                    R.drawable.nudegree,
                    R.drawable.numasters,
                    R.drawable.mastersadmission,
                    R.drawable.bouexam,
                    R.drawable.degreeadmission,
                    R.drawable.btemdiploma,
                    R.drawable.ntrca

            };


    //admob
    private AdView mAdView;
    /**
     * Null until onCreateView; the click path uses it directly.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Holds 0 between taps, since the tap that raises it to 1 also resets it.
     */
    public int click=0;



    //onCreateView
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same layout the other grid fragments inflate; it supplies adView and grid_view.
        View myView = inflater.inflate(R.layout.resultactivity, container, false);




        //admob start

        mAdView = myView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Bound to the hosting activity; getActivity() is non-null while the fragment is attached,
        // which holds during onCreateView.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.defualt_ins));

        // First load; later loads come from onAdClosed.
        requestNewInterstitial();

        //ad end



        try {
            //set gridview adapter

            GridView gridview = myView.findViewById(R.id.grid_view);

            // CustomAdapter draws tiles from image, and tap positions follow that order.
            gridview.setAdapter(new CustomAdapter(getContext(), image));

            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
                    // For example 0 becomes 1, then it is reset to 0 below.
                    click=click+1;

                    if (click==1){
                        click=0;
                        if (mInterstitialAd.isLoaded()) {
                            // show() hands the screen to the ad; the result page opens later from
                            // onAdClosed.
                            mInterstitialAd.show();
                        }else {
                            Intent myintent=new Intent(getContext(),Webview_Activity.class);
                            myintent.putExtra("url",link[position]);
                            // No ad is ready yet, so the page opens at once.
                            startActivity(myintent);
                        }
                    }else {
                        Intent myintent=new Intent(getContext(),Webview_Activity.class);
                        myintent.putExtra("url",link[position]);
                        startActivity(myintent);
                    }



                    //interstial ad

                    mInterstitialAd.setAdListener(new AdListener(){
                        // The listener is rebuilt on each tap, so onAdClosed opens the page for
                        // the tap that triggered the ad, after first queuing the next ad.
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
            // Catches setup failures only; the listener body runs outside this block.
            Log.e(TAG, e.getMessage());



        }

        // The same view is returned whether or not setup succeeded.
        return myView;
    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Loads into the single shared interstitial; isLoaded turns true once the load completes.
        mInterstitialAd.loadAd(adRequest);
    }
}
