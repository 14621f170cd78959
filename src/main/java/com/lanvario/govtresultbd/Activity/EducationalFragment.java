/*
 * Shows a grid of learning-site logos; tapping one opens the matching address in Webview_Activity,
 * with a banner ad on the page and an interstitial ad tried before the site. onCreateView loads
 * the banner, creates the interstitial and requests its first ad, then wires the grid. The click
 * listener, the AdListener and requestNewInterstitial all share mInterstitialAd, and the listener
 * also reads link and the click field. A site opens either right away when no ad is loaded, or
 * from onAdClosed after the ad is dismissed.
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

public class EducationalFragment extends Fragment {

    String TAG = EducationalFragment.class.getSimpleName();



    /**
     * Twelve addresses, one for each logo in image at the same index. Adding a site means adding
     * to both arrays at the same slot.
     */
    public String[] link =
            {
                    "www.teachers.gov.bd",
                    "amarpathshala.com",
                    "edpdbd.org",
                    "www.educarnival.com",
                    "www.en.lekhaporabd.com",
                    "www.mcqstudy.com",
                    "pre-testbd.com",
                    "www.eduicon.com",
                    "shikkhok.com",
                    "www.srijonshil.com",
                    "studypress.org",
                    "10minuteschool.com"

            };

    int[] image =
            {
                    R.drawable.teachers,
                    R.drawable.amarpatshala,
                    R.drawable.edpdbdorg,
                    R.drawable.educarnival,
                    R.drawable.lekhapora,
                    R.drawable.mcqstudy,
                    R.drawable.pretestbd,
                    R.drawable.eduicon,
                    R.drawable.shikhok,
                    R.drawable.srijonshil,
                    R.drawable.studypress,
                    R.drawable.tenminuteschool


            };

    //admob
    private AdView mAdView;
    /**
     * Package-private and assigned in onCreateView, so it is null until the view has been created.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Public counter; each tap in onItemClick moves it from 0 to 1 and back.
     */
    public int click=0;

    //onCreateView
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the returned view is what the fragment shows.
        View myView = inflater.inflate(R.layout.resultactivity, container, false);




        //admob start

        mAdView = myView.findViewById(R.id.adView);
        // The banner loads on its own, apart from the interstitial.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.defualt_ins));

        // First interstitial request; later ones come from onAdClosed.
        requestNewInterstitial();

        //ad end


        try {
            //set gridview adapter

            GridView gridview = myView.findViewById(R.id.grid_view);

            // Uses Main_CustomAdapter with the same image array whose indices match link.
            gridview.setAdapter(new Main_CustomAdapter(getContext(), image));

            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
                    // For instance, click at 0 goes to 1, the check passes, and it is reset to 0
                    // before the ad check.
                    click=click+1;

                    if (click==1){
                        click=0;
                        // If show() runs, no activity starts here; navigation waits for
                        // onAdClosed.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }else {
                            Intent myintent=new Intent(getContext(),Webview_Activity.class);
                            myintent.putExtra("url",link[position]);
                            startActivity(myintent);
                        }
                    }else {
                        Intent myintent=new Intent(getContext(),Webview_Activity.class);
                        myintent.putExtra("url",link[position]);
                        startActivity(myintent);
                    }



                    //interstial ad

                    mInterstitialAd.setAdListener(new AdListener(){
                        // Each tap swaps in a listener that holds that tap's position. The close
                        // callback only fires once the user dismisses the ad, so the listener is
                        // in place by then.
                        @Override
                        public void onAdClosed() {
                            // Load the next interstitial.
                            requestNewInterstitial();
                            // Reuses the final position captured from the tap that showed the ad.
                            Intent myintent=new Intent(getContext(),Webview_Activity.class);
                            myintent.putExtra("url",link[position]);
                            startActivity(myintent);
                        }
                    });

                }
            });

            // using try catch exception
        } catch (Exception e) {
            // Logs the message of a setup failure under the class name; the view is still returned
            // below.
            Log.e(TAG, e.getMessage());



        }

        return myView;
    }
    /**
     * Each call issues a new ad load on the same InterstitialAd object.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
