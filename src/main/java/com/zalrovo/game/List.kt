/*
 * Builds a menu screen: onCreate inflates the layout, requests a banner and an interstitial ad,
 * attaches a listener to the interstitial, then binds five image buttons to open-listeners that
 * each receive this activity. Button lookups go through findCachedView, which memoizes views by
 * id.
 */
package com.zalrovo.game

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

class List : Activity() {

    /**
     * A null lookup result is stored too, but findCachedView treats null as a miss and searches
     * again.
     */
    private val viewCache = HashMap<Int, View?>()

    fun <T : View> findCachedView(id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        var view = viewCache[id] as T?
        if (view == null) {
            view = findViewById<View>(id) as T?
            viewCache[id] = view
        }
        return view
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())
        interstitialAd = InterstitialAd(this)
        interstitialAd.setAdUnitId(getString(R.string.admob_intertestial_id))
        interstitialAd.loadAd(AdRequest.Builder().build())
        interstitialAd.show()
        // Checked right after show, so if the first load has not finished, a second load is
        // requested.
        if (!interstitialAd.isLoaded()) {
            val adRequest = AdRequest.Builder().build()
            interstitialAd.loadAd(adRequest)
        }
        interstitialAd.setAdListener(MenuAdListener(this))
        // The !! throws NullPointerException when an id is absent from activity_list.
        findCachedView<ImageView>(ResourceIds.B_thegame)!!.setOnClickListener(TheGameOpenListener(this))
        findCachedView<ImageView>(ResourceIds.B_islamigame)!!.setOnClickListener(IslamiGameOpenListener(this))
        findCachedView<ImageView>(ResourceIds.B_sportgame)!!.setOnClickListener(SportGameOpenListener(this))
        findCachedView<ImageView>(ResourceIds.B_amthilatandhukimgame)!!.setOnClickListener(AmthilatGameOpenListener(this))
        findCachedView<ImageView>(ResourceIds.B_childrengame)!!.setOnClickListener(ChildrenGameOpenListener(this))
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var interstitialAd: InterstitialAd

}
