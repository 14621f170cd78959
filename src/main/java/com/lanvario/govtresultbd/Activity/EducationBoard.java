/*
 * Shows a grid of board logos and opens the matching address in Webview_Activity when one is
 * tapped, with a banner ad and an interstitial ad alongside. onCreateView inflates the layout and
 * starts both ad loads. It then binds image to the grid and installs a click listener that reads
 * link at the tapped position. The click handler shares the interstitial and the click field with
 * requestNewInterstitial and the ad listener, so the interstitial is created before any tap can
 * reach it. When an interstitial is shown, the site opens only after the ad is closed.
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
import com.lanvario.govtresultbd.Adapter.BoardCustomAdapter;
import com.lanvario.govtresultbd.Webview_Activity;

import lanvario.lanvario.govtresultbd.R;

public class EducationBoard extends Fragment {

    String TAG = EducationBoard.class.getSimpleName();


    /**
     * Addresses passed as the "url" extra. Entry i belongs to the logo at image[i], so both arrays
     * keep the same length and order (12 each here). None of them carries a scheme.
     */
    public String[] link =
            {
                    "www.dhakaeducationboard.gov.bd",
                    "rajshahiboard.gov.bd",
                    "web.bise-ctg.gov.bd/bisectg",
                    "www.barisalboard.gov.bd",
                    "comillaboard.portal.gov.bd",
                    "www.jessoreboard.gov.bd",
                    "sylhetboard.gov.bd/",
                    "www.mymensingheducationboard.gov.bd",
                    "www.dinajpurboard.gov.bd",
                    "bmeb.ebmeb.gov.bd",
                    "www.bteb.gov.bd",
                    "www.dpe.gov.bd"

            };

    int[] image =
            {
                    R.drawable.dhakaboard,
                    R.drawable.rajshahiboard,
                    R.drawable.chattogramboard,
                    R.drawable.barishalboard,
                    R.drawable.cumillaboard,
                    R.drawable.jashoreboard,
                    R.drawable.sylhetboard,
                    R.drawable.mymensinghboard,
                    R.drawable.dinajpurboard,
                    R.drawable.madrasahboard,
                    R.drawable.technicalboard,
                    R.drawable.primarywebsite

            };

    //admob
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    /**
     * Tap counter. Starting from 0, a tap makes it 1, which picks the ad branch below, and that
     * branch sets it back to 0 in the same tap.
     */
    public int click=0;


    //onCreateView
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it; the fragment manager adds the returned view
        // to container.
        View myView = inflater.inflate(R.layout.resultactivity, container, false);

        //admob start

        mAdView = myView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Created with the host activity, which is non-null while onCreateView runs. The ad unit
        // id comes from a string resource and is set before the first load.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.defualt_ins));

        // Starts loading early so an ad may be ready by the first tap.
        requestNewInterstitial();

        //ad end


        try {
            //set gridview adapter

            GridView gridview = myView.findViewById(R.id.grid_view);

            // The adapter gets only the drawable ids. The grid position it reports on a tap is
            // used as an index into link.
            gridview.setAdapter(new BoardCustomAdapter(getContext(), image));

            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
                    // With click at 0 this becomes 1, so the check below holds and the counter
                    // returns to 0.
                    click=click+1;

                    if (click==1){
                        click=0;
                        // isLoaded stays false until the request from requestNewInterstitial
                        // completes, so a quick first tap skips the ad and opens the site
                        // directly.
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
                        // A new listener is set on every tap, so it always carries the position of
                        // the latest tap. Closing the ad loads a fresh interstitial for the next
                        // tap and then opens the site that tap chose.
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
            // Only setup errors land here. Taps run later through the click listener, outside this
            // try.
            Log.e(TAG, e.getMessage());



        }

        return myView;
    }
    /**
     * Builds a fresh request each time. It is called once at view creation and again each time a
     * shown interstitial is closed.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
