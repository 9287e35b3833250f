/*
 * Shows the settings screen. When the view is created it asks the consent manager to gather ad
 * consent, and once that finishes without error it shows the privacy-options entry only if the
 * manager reports that consent is available. Tapping that entry opens the privacy options form,
 * and any form error appears as a toast. The other rows hand off to AppInfoUtil for rating,
 * sharing, feedback and the privacy policy, and the back button runs the activity's back handling.
 */
package com.example.alldocumentsreader.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.alldocumentsreader.databinding.FragmentSettingBinding
import com.example.alldocumentsreader.google_ads.GoogleMobileAdsConsentManager
import com.example.alldocumentsreader.utils.AppInfoUtil

class SettingFragment : Fragment() {

    private lateinit var binding: FragmentSettingBinding
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingBinding.inflate(LayoutInflater.from(context),container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(requireContext())

        // This callback alone decides the entry's visibility; on an error the visibility is left
        // as the layout set it, and only a warning is logged.
        googleMobileAdsConsentManager.gatherConsent(requireActivity()) { consentError ->
            if (consentError != null) {
                // Consent not obtained in current session.
                Log.w("TESTTAG","Error gathering consent: "+ consentError.message)
            } else {
                if (googleMobileAdsConsentManager.isConsentAvailable) {
                    // Show the privacy options entry
                   binding.consentCons.visibility=View.VISIBLE
                    Log.d("TAG11", "VISIBLE: ")
                } else {
                    // Hide the privacy options entry
                    binding.consentCons.visibility=View.GONE
                    Log.d("TESTTAG", "GONE: ")
                }
            }
        }

        binding.consentCons.setOnClickListener {
            googleMobileAdsConsentManager.showPrivacyOptionsForm(
                requireActivity()
            ) { formError ->
                if (formError != null) {
                    Toast.makeText(requireContext(), formError.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Bound to the activity once here and reused by all four click handlers below.
        val appUtil = AppInfoUtil(requireActivity())
        binding.btnBack.setOnClickListener {
            // Runs the activity's back handling, which pops a back stack entry such as the one
            // RecentFragment adds when it opens this screen.
            requireActivity().onBackPressed()
        }
        binding.rateUs.setOnClickListener {
            appUtil.rateApp()
        }
        binding.shareWithFriends.setOnClickListener {
            appUtil.shareApp()
        }
        binding.feedBack.setOnClickListener {
            appUtil.openPlayStore()
        }
        binding.privacyPolicy.setOnClickListener {
            appUtil.openPrivacy()
        }

    }
}
