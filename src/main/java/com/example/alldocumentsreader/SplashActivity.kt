/*
 * Shows a splash screen whose progress bar fills over about nine seconds, gathers ad consent when
 * a network is present, and may load and show an app-open ad before handing over to MainActivity
 * or PermissionActivity. onCreate runs the consent flow, then calls europianRegion or
 * noEuropianRegion both inside the consent callback and again directly afterwards; an
 * AtomicBoolean lets only the first of these calls do any work. Each region method loads ads and
 * schedules proceedToMainActivity, whose 8-second check races the ad load. The flags isAdLoaded,
 * isTimeUP, isAlReadyShow and isAdFailed decide whether that check or the ad callbacks start the
 * next screen.
 */
package com.example.alldocumentsreader

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.alldocumentsreader.databinding.ActivitySplashBinding
import com.example.alldocumentsreader.google_ads.AddIds
import com.example.alldocumentsreader.google_ads.AdsManagerClass
import com.example.alldocumentsreader.google_ads.GoogleMobileAdsConsentManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

class SplashActivity : AppCompatActivity() {
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    private var binding : ActivitySplashBinding? = null
    /**
     * Assigned in onAdLoaded and shown right away by showSplashOpenAd.
     */
    var openAd: AppOpenAd? = null
    private var isAdFailed = false

    /**
     * getAndSet returns the previous value, so only the first caller sees false and continues.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    private var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * Runs from 0 to 100, one step per timer tick, and is saved in onSaveInstanceState so a
     * recreated splash can restore it.
     */
    private var progress = 0

    /**
     * TimerTask runs on the Timer's own thread, so view updates are posted here to reach the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())


    /**
     * Set once show has been called, so a second onAdLoaded cannot show another ad.
     */
    private var isAlReadyShow = false
    /**
     * Once true, the delayed check leaves moving on to the ad's dismiss or failure callback.
     */
    private var isAdLoaded = false
    /**
     * Set when the delayed check has moved on without an ad, so an ad that loads later is not
     * shown.
     */
    private var isTimeUP = false


    val timer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)
        // Without a network, consent is skipped and only the delayed move-on is scheduled.
        if (isNetworkAvailable(this)){
            googleMobileAdsConsentManager.gatherConsent(this){ consentError ->
                if (consentError != null) {
                    // Consent not obtained in current session.
                    Log.w("TESTTAG", String.format("222 222 %s: %s", consentError.errorCode, consentError.message))
                }
                Log.e("TESTTAG", "isAvailable ${googleMobileAdsConsentManager.isConsentAvailable}")
                if (googleMobileAdsConsentManager.canRequestAds) {
                    if (googleMobileAdsConsentManager.isConsentAvailable){
                        Log.e("TESTTAG", "ifffff")
                        europianRegion()
                    }else{
                        Log.e("TESTTAG", "elseeee")
                        noEuropianRegion()
                    }


                } else {
                    // No ads may be requested, so the splash moves on without them.
                    proceedToMainActivity()
                }

                if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                    invalidateOptionsMenu()
                }
            }
        }else{
            Log.e("TESTTAG", "HERE2")
            proceedToMainActivity()
        }
        // This runs as soon as gatherConsent returns, possibly before its callback and even
        // without a network. If canRequestAds is already true, ads start here, and the later call
        // from the callback returns at the AtomicBoolean.
        if (googleMobileAdsConsentManager.canRequestAds) {
            if (googleMobileAdsConsentManager.isConsentAvailable){
                Log.e("TESTTAG", "ifffff1")
                europianRegion()
            }else{
                noEuropianRegion()
                Log.e("TESTTAG", "elseeee1")
            }

        }

        // A recreated splash restores the bar but schedules no timer, so the bar stays at the
        // restored value.
        if (savedInstanceState != null){
            progress = savedInstanceState.getInt(PROGRESS_STATE_KEY, 0)
            updateProgressBar()
        }else{
            // The period is 9000 / 100 = 90 ms. The first tick at 0 ms sets progress to 1, and the
            // 100th tick at 8910 ms reaches 100, cancels the timer and hides the bar.
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    progress++
                    if (progress >= 100) {
                        timer.cancel()
                        handler.post {
                            // Hide progress bar and loading text when it reaches 100
                            binding?.loadingBaar?.visibility = android.view.View.GONE
                            binding?.txtLoading?.visibility = android.view.View.GONE
                        }
                    } else {
                        handler.post {
                            updateProgressBar()
                        }
                    }
                }
            }, 0, 9000 / 100)

        }

    }
    /**
     * This loads the app-open ad only when storage access is already granted, whereas
     * noEuropianRegion loads it without that check. Both then load the interstitial, set
     * adLoadCounters to 1 and schedule the move-on.
     */
    fun europianRegion(){
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        Log.e("TESTTAG", "called for only one when consent")
        AdsManagerClass(applicationContext)
        if (checkPermission(this)){
            loadSplashOpenAd()
        }
        AdsManagerClass.loadInterstitial(this)
        AdsManagerClass.adLoadCounters = 1
        proceedToMainActivity()

    }
    private fun noEuropianRegion() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            Log.e("TESTTAG", "1called other than consent")
            return
        }

        Log.e("TESTTAG", "called other than consent")
        AdsManagerClass(applicationContext)

        loadSplashOpenAd()

        AdsManagerClass.loadInterstitial(this)
        AdsManagerClass.adLoadCounters = 1
        Log.e("TESTTAG", "adLoadCounters ${AdsManagerClass.adLoadCounters}")

        proceedToMainActivity()
    }

    fun proceedToMainActivity() {
        // After 8 seconds the app moves on unless an ad has loaded and not failed; in that case
        // the ad's dismiss or show-failure callback moves on instead. A splash that has already
        // moved on, was left or was recreated starts nothing, however often this was called.
        Handler(Looper.getMainLooper()).postDelayed({
            // A splash that has already handed over, or was destroyed, must not start a second
            // screen.
            if (isFinishing || isDestroyed) return@postDelayed
            binding?.loadingBaar?.visibility = android.view.View.GONE
            binding?.txtLoading?.visibility = android.view.View.GONE
            // Worked cases: with no ad loaded by 8 s, the next screen starts and isTimeUP blocks a
            // late ad; with an ad loaded, nothing happens here and dismissal moves on; after a
            // show failure, the next screen starts here too.
            if (!isAdFailed){
                if (!isAdLoaded) {
                    startMainActivity()
                    isTimeUP = true
                }
            }else{
                startMainActivity()
            }



        }, 8000)
    }

    fun loadSplashOpenAd(){
        Log.e("TESTTAG", "load app open")

        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            // The ad is shown as soon as it arrives, unless the 8-second check has already moved
            // on.
            override fun onAdLoaded(ad: AppOpenAd) {
                Log.e("TESTTAG", "onAdLoaded: $ad")
                openAd = ad
                isAdLoaded = true
                showSplashOpenAd()
            }

            // Only logs; isAdLoaded stays false, so the delayed check moves on by itself.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.e("TESTTAG", "onAdFailedToLoad: $loadAdError")
            }
        }

        val request = AdRequest.Builder().build()

        AppOpenAd.load(
            this, AddIds.appOpenId, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback)
    }

    fun showSplashOpenAd() {
        if (isAlReadyShow){
            return
        }
        if (isTimeUP){
            return
        }
        Log.e("TESTTAG", "app open called")
        fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                startMainActivity()
            }

            // The failure moves on here, as no dismissal will follow; isAdFailed records it for the
            // delayed check in proceedToMainActivity.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {

                isAdFailed = true
                if (isFinishing){
                    return
                }else {
                    startMainActivity()
                }
            }

            override fun onAdShowedFullScreenContent() {
                binding?.loadingBaar?.visibility = android.view.View.GONE
                binding?.txtLoading?.visibility = android.view.View.GONE
            }
        }

        openAd?.fullScreenContentCallback = fullScreenContentCallback
        // openAd is non-null here because the only caller, onAdLoaded, assigns it just before
        // calling.
        openAd!!.show(this)

        // This is set after show(), so the guard above only stops later calls.
        isAlReadyShow = true
    }

    private fun updateProgressBar() {
        binding?.loadingBaar?.progress = progress
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(PROGRESS_STATE_KEY, progress)
    }

    companion object {
        const val PROGRESS_STATE_KEY = "progress_state_key"
        const val TAG = "PERMISSION_TAG"

        /** Shared with PermissionActivity, which asks for the same access. */
        fun checkPermission(context: Context): Boolean {
            // On Android 11 and later, all-files access is required; on earlier versions, both
            // read and write permissions must be granted.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                val write =
                    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val read = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED
            }
        }
    }
    /**
     * Storage access picks the next screen, and finish() keeps the splash off the back stack.
     */
    private fun startMainActivity() {
        if (checkPermission(this)) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            startPermissionActivity()
        }
    }

    private fun startPermissionActivity() {
        val intent = Intent(this, PermissionActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This is null when there is no active network, which counts as offline.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

}
