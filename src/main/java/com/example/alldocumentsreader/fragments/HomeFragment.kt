/*
 * Home screen that opens one screen per document category inside the host activity's
 * fragment_container and hides the activity's bottom navigation while that screen is shown. Most
 * category buttons get the fragment's DocViewModel, call its load method and then read the
 * matching LiveData value. If that value holds at least one item, an interstitial ad is shown
 * first and navigation happens only when the ad is closed; a null or empty value navigates at
 * once. Results and the view model are kept in the companion object, so they are shared by every
 * instance and outlive the view.
 */
package com.example.alldocumentsreader.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.alldocumentsreader.R
import com.example.alldocumentsreader.dataModels.DOC
import com.example.alldocumentsreader.dataModels.PDF
import com.example.alldocumentsreader.databinding.FragmentHomeBinding
import com.example.alldocumentsreader.db.PaperUtils
import com.example.alldocumentsreader.factory.DocFactory
import com.example.alldocumentsreader.google_ads.AdsManagerClass
import com.example.alldocumentsreader.repositories.DocRepository
import com.example.alldocumentsreader.viewModel.DocViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File

class HomeFragment : Fragment() {

    private lateinit var binding: FragmentHomeBinding
    /**
     * Looked up from the host activity in onViewCreated, so it stays null until then and the safe
     * calls do nothing before that.
     */
    private var bottomView: BottomNavigationView? = null
    override fun onResume() {
        super.onResume()
        // Returning here through the back stack shows the bottom navigation again, undoing the
        // GONE set by callCreateFrag.
        bottomView?.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView because loadNativeAd reads binding.bannerAd, which would throw
        // if binding were uninitialised.
        loadNativeAd()
        bottomView = requireActivity().findViewById(R.id.bottomNavigationView)

        binding.apply {

            imgSetting.setOnClickListener {
                callCreateFrag(SettingFragment())
            }
            imgPremium.setOnClickListener {
                Toast.makeText(requireContext(), "Coming Soon", Toast.LENGTH_SHORT).show()

            }

            //        MAIN SEARCH
            searchText.setOnClickListener {
                callCreateFrag(AllFilesFragment())
            }

            // Each category loads its files; an interstitial is shown only when the list is not empty
            val docRepository = DocRepository(requireContext())
            btnImgToPdf.setOnClickListener {
                showInterstitialAdAndNavigateToFragment(ImageToPdfFragment())
            }
            btnWordToPdf.setOnClickListener {

                // With this fragment as owner, the provider returns the same DocViewModel on every
                // click; the factory is only used when no model exists yet.
                docViewModel = ViewModelProvider(this@HomeFragment, DocFactory(docRepository))[DocViewModel::class.java]
                docViewModel?.loadDocx()

                // The value is read right after the load call, so the decision depends on whatever
                // the LiveData holds at that moment; null counts as empty.
                convertedFilesListDocx = docViewModel?.docx?.value
                if (convertedFilesListDocx?.isNotEmpty() == true) {
                    showInterstitialAdAndNavigateToFragment(DocxFragment())
                } else {
                    callCreateFrag(DocxFragment())
                }
            }
            // Inside binding.apply this resolves to the binding's view of that name, not the
            // companion's favourites list.
            allFiles.setOnClickListener {

                docViewModel = ViewModelProvider(this@HomeFragment, DocFactory(docRepository))[DocViewModel::class.java]
                docViewModel?.loadAllFiles()
                convertedFilesListAllFiles = docViewModel?.allFiles?.value
                if (convertedFilesListAllFiles?.isNotEmpty() == true) {
                    showInterstitialAdAndNavigateToFragment(AllFilesFragment())
                } else {
                    callCreateFrag(AllFilesFragment())
                }
            }


            pdfFiles.setOnClickListener {
                // Shadows the outer repository; because of the provider's reuse, this one only
                // matters if no DocViewModel exists yet.
                val docRepository = DocRepository(requireContext())
                docViewModel = ViewModelProvider(this@HomeFragment, DocFactory(docRepository))[DocViewModel::class.java]
                docViewModel?.loadPdf()
                convertedFilesListPdf = docViewModel?.pdf?.value
                if (convertedFilesListPdf?.isNotEmpty() == true) {
                    showInterstitialAdAndNavigateToFragment(PdfFragment())
                } else {
                    callCreateFrag(PdfFragment())
                }
            }


            wordFiles.setOnClickListener {
                docViewModel = ViewModelProvider(this@HomeFragment, DocFactory(docRepository))[DocViewModel::class.java]
                docViewModel?.loadDoc()


                convertedFilesListWord = docViewModel?.doc?.value
                if (convertedFilesListWord?.isNotEmpty() == true) {
                    showInterstitialAdAndNavigateToFragment(WordFragment())
                } else {
                    callCreateFrag(WordFragment())
                }
            }


            excelFiles.setOnClickListener {
                docViewModel = ViewModelProvider(this@HomeFragment, DocFactory(docRepository))[DocViewModel::class.java]
                // Same decision as the other categories, using getExcelData and the excel
                // LiveData.
                docViewModel?.getExcelData()
                convertedFilesListExcel = docViewModel?.excel?.value
                if (convertedFilesListExcel?.isNotEmpty() == true) {
                    showInterstitialAdAndNavigateToFragment(ExelFragment())

                } else {
                    callCreateFrag(ExelFragment())
                }
            }
            pptFiles.setOnClickListener {
                docViewModel = ViewModelProvider(this@HomeFragment, DocFactory(docRepository))[DocViewModel::class.java]
                docViewModel?.getPPT()



            convertedFilesListPpt = docViewModel?.ppt?.value
                if (convertedFilesListPpt?.isNotEmpty() == true) {
                    showInterstitialAdAndNavigateToFragment(PptFragment())
                } else {
                    callCreateFrag(PptFragment())
                }
            }
            txtFiles.setOnClickListener {
                docViewModel = ViewModelProvider(this@HomeFragment, DocFactory(docRepository))[DocViewModel::class.java]
                docViewModel?.loadTxtFiles()

                convertedFilesListTxt = docViewModel?.txtFiles?.value
                if (convertedFilesListTxt?.isNotEmpty() == true) {
                    showInterstitialAdAndNavigateToFragment(TextFragment())
                } else {
                    callCreateFrag(TextFragment())
                }
            }

            folderFiles.setOnClickListener {
                docViewModel = ViewModelProvider(this@HomeFragment, DocFactory(docRepository))[DocViewModel::class.java]
                docViewModel?.loadAllConvertedFiles()

                convertedFilesListFolder = docViewModel?.allConvertedFiles?.value
                if (convertedFilesListFolder?.isNotEmpty() == true) {
                    showInterstitialAdAndNavigateToFragment(FolderFilesFragment())

                } else {

                    callCreateFrag(FolderFilesFragment())
                }
            }
            favoriteFiles.setOnClickListener {
                // Favourites never trigger an interstitial.
                callCreateFrag(FavoriteFragment())
            }
        }
    }

    private fun showInterstitialAdAndNavigateToFragment(fragment: Fragment) {
        // Navigation is tied to onAdClosed, so the screen changes only when the ad manager calls
        // that callback.
        AdsManagerClass.showInterstitial(true, requireActivity(), object : AdsManagerClass.InterstitialAdListener {
            override fun onAdClosed() {
                callCreateFrag(fragment)
            }
        })
    }

    /**
     * Replaces the container's content and adds the step to the back stack, so Back returns here
     * and onResume runs again.
     */
    private fun callCreateFrag(frag: Fragment) {

        try {
            val fragmentManager = requireActivity().supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // Hidden before the transaction, so if replace or commit throws, the bottom navigation
            // stays hidden.
            bottomView?.visibility = View.GONE
            fragmentTransaction.replace(R.id.fragment_container, frag)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    fun loadNativeAd() {
        AdsManagerClass.showNativeAd(
            binding.bannerAd, AdsManagerClass.NativeAdType.SMALLBANNER,
            requireActivity(), null
        )
        // Set as soon as the request is made, whatever the ad's outcome.
        isNativeAdLoaded = true
    }

    companion object {
        /**
         * Companion state is process-wide and is not cleared when this fragment is destroyed.
         */
        var isNativeAdLoaded:Boolean = false
        var docViewModel: DocViewModel? = null
        /**
         * Evaluated once, when the companion is first initialised, so it is a snapshot of the
         * favourites at that time and does not change as favourites are added later.
         */
        val allFiles: ArrayList<File> =PaperUtils.getFavourites()

        //    PDF FIles
        var convertedFilesListPdf: List<PDF>? = null


        //    Folder Files
        var convertedFilesListFolder: List<DOC>? = null

        /**
         * Each list holds the last value read by its button and stays null until that button is
         * pressed.
         */
        var convertedFilesListTxt: List<DOC>? = null
        var convertedFilesListWord: List<DOC>? = null
        var convertedFilesListExcel: List<DOC>? = null
        var convertedFilesListPpt: List<DOC>? = null
        var convertedFilesListDocx: List<DOC>? = null
        var convertedFilesListAllFiles: List<DOC>? = null
        /**
         * A mutable list shared through the companion; every reader and writer sees the same
         * instance.
         */
        var imageUris = ArrayList<Uri>()
    }
}
