package com.galraro.homework.config;

import com.galraro.homework.fragment.BarcodeFragment;
import com.galraro.homework.fragment.CollectFragment;
import com.galraro.homework.fragment.CoverFragment;
import com.galraro.homework.fragment.DetailPagerFragment;
import com.galraro.homework.fragment.FeedbackFragment;
import com.galraro.homework.fragment.MainFragment;
import com.galraro.homework.fragment.UserFragment;
import com.galraro.homework.fragment.WebPageFragment;
import com.galraro.homework.fragment.login.LoginPhoneFragment;
import com.galraro.homework.fragment.login.LoginVerifyFragment;
import com.galraro.homework.fragment.search.SearchBarcodeFragment;
import com.galraro.homework.fragment.search.SearchFragment;
import com.galraro.homework.fragment.upload.UploadCIPFragment;
import com.galraro.homework.fragment.upload.UploadCoverFragment;

public class CorePageConfig {
	
    /**
     * Each row pairs a lookup key, the simple class name, with the fully qualified class name. For
     * example, the key MainFragment maps to com.galraro.homework.fragment.MainFragment. Two
     * fragments with the same simple name in different packages would give two rows with the same
     * key, so keep simple names distinct when adding rows.
     */
    public static String[][] PAGES_MAPPING = new String[][] {
    		// name        -- class name
    		{ CoverFragment.class.getSimpleName(), CoverFragment.class.getName() },
    		{ WebPageFragment.class.getSimpleName(), WebPageFragment.class.getName() },
    		{ MainFragment.class.getSimpleName(), MainFragment.class.getName() },
    		{ LoginPhoneFragment.class.getSimpleName(), LoginPhoneFragment.class.getName() },
    		{ LoginVerifyFragment.class.getSimpleName(), LoginVerifyFragment.class.getName() },  
    		{ CollectFragment.class.getSimpleName(), CollectFragment.class.getName() }, 
    		{ UserFragment.class.getSimpleName(), UserFragment.class.getName() },
    		{ FeedbackFragment.class.getSimpleName(), FeedbackFragment.class.getName() },   
    		{ SearchBarcodeFragment.class.getSimpleName(), SearchBarcodeFragment.class.getName() },
    		{ SearchFragment.class.getSimpleName(), SearchFragment.class.getName() },
    		{ DetailPagerFragment.class.getSimpleName(), DetailPagerFragment.class.getName() },
    		{ BarcodeFragment.class.getSimpleName(), BarcodeFragment.class.getName() },
    		{ UploadCoverFragment.class.getSimpleName(), UploadCoverFragment.class.getName() },
    		{ UploadCIPFragment.class.getSimpleName(), UploadCIPFragment.class.getName() },
    };
    
}
