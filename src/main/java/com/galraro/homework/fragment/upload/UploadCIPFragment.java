/*
 * Lets the user pick a CIP picture and, on submit, runs a chain of four requests. The chain gets a
 * token, uploads the cover picture and then the CIP picture with that token, and finally submits
 * ISBN, cover address and CIP address. The anonymous UploadCIPFragment$ classes link the steps,
 * each passing its string result to the next. A user who is not logged in is sent to the login
 * page first; the pending submit is remembered and resumed when a LoginEvent arrives through
 * EventBus. Every failure lands in onUploadFailed, which hides loading and re-enables submit if a
 * picture is still chosen.
 */
package com.galraro.homework.fragment.upload;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ali.fixHelper;
import com.galraro.homework.R;
import com.galraro.homework.event.LoginEvent;
import com.galraro.homework.fragment.PickerFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.galraro.homework.image.GlideImageLoader;
import butterknife.ButterKnife;
import com.galraro.comm.model.BBObject;
import com.galraro.comm.web.NetworkManager;
import com.galraro.homework.callback.StringCallback;
import com.galraro.homework.callback.StringRequestHook;
import com.galraro.homework.config.EventConfig;
import com.galraro.homework.config.PageParam;
import com.galraro.homework.request.ApiRequest;
import com.galraro.urls.UrlConfig;
import com.yolanda.nohttp.RequestMethod;
import com.galraro.corepage.core.CoreAnim;
import com.galraro.homework.fragment.login.LoginPhoneFragment;
import com.galraro.storage.AppPreferences;
import java.io.File;
import org.greenrobot.eventbus.EventBus;
import java.util.HashMap;
import java.util.Map;

public class UploadCIPFragment extends PickerFragment implements PickerFragment.SelectCallback {

    /**
     * Path of the chosen CIP picture. A null value means nothing is chosen, which blocks onSubmit
     * and keeps submit disabled.
     */
    private String cipFileName;
    private String cipUrl;
    /**
     * Token from the first request, stored by setCover alongside the cover address.
     */
    private String cipUploadToken;

    /**
     * Where the server keeps the uploaded cover.
     */
    String coverUrl;

    /**
     * The submit opened the login page and waits for its LoginEvent.
     */
    private boolean submitAfterLogin;

    Unbinder unbinder;
    @BindView(R.id.upload_cip_img)
    ImageView uploadCipImg;
    @BindView(R.id.upload_del_img)
    ImageView uploadDelImg;        //删除按钮
    @BindView(R.id.upload_cip_submit_btn)
    Button uploadSubmitBtn;        //提交按钮
    @BindView(R.id.upload_hint_img)
    ImageView uploadHintImg;

    // Registers this class's native methods with the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{3758, 3759, 3760, 3761, 3762, 3763, 3764, 3765, 3766, 3767, 3768, 3769, 3770, 3771});
    }

    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListener(this);
        // Registered in onCreate and unregistered in onDestroy, so a LoginEvent is received even
        // while the view is destroyed.
        EventBus.getDefault().register(this);
    }

    public void setCover(String coverUrl, String uploadToken) {
        this.coverUrl = coverUrl;
        cipUploadToken = uploadToken;
    }

    public void submitBook(String barcode, String cover, String cip) {
        Map<String, String> params = new HashMap<>();
        // A null ISBN argument is sent as an empty barcode; cover and cip are passed as given.
        params.put("barcode", barcode == null ? "" : barcode);
        params.put("cover", cover);
        params.put("cip", cip);
        ApiRequest request = new ApiRequest(UrlConfig.getFullUrl("url_10019"), new HashMap<String, String>(), params, new UploadCIPFragment$3(this));
        request.setDataType(BBObject.class);
        NetworkManager.execute(request);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.upload_cip_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upload_cip;
    }

    public void onSubmit() {
        if (cipFileName == null) {
            showToast(getString(R.string.upload_need_picture));
            return;
        }
        EventConfig.onEvent(EventConfig.SEARCH_CIP_SUBMIT_CLICK);
        // When the user is not logged in, the submit is remembered and the login page is opened;
        // onLoginEvent resumes it.
        if (!AppPreferences.isLogin()) {
            submitAfterLogin = true;
            openPage(LoginPhoneFragment.class.getSimpleName(), null, CoreAnim.slide);
            return;
        }
        submit();
    }

    /**
     * Starts the chain. When the token is t, the steps run as $2, then upload(true, t, $1), which
     * gives cover address c. Next come setCover(c, t) and upload(false, t, $1$1), which gives CIP
     * address p. Last, submitBook(isbn, c, p) runs with $3 as its callback.
     */
    private void submit() {
        // The button is null after unbind, so this check lets a submit resumed by onLoginEvent run
        // without a bound view.
        if (uploadSubmitBtn != null) {
            uploadSubmitBtn.setEnabled(false);
        }
        showLoading();
        ApiRequest.execute("url_10017", RequestMethod.POST, null, BBObject.class,
                new StringRequestHook(new UploadCIPFragment$2(this), this::onUploadFailed));
    }

    /**
     * Picker callback registered by setListener(this) in onCreate; it shows the picture and
     * enables submit.
     */
    @Override
    public void onSelected(String text) {
        cipFileName = text;
        GlideImageLoader.loadImage(getActivity(), text, uploadCipImg);
        uploadDelImg.setVisibility(View.VISIBLE);
        uploadSubmitBtn.setEnabled(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventConfig.onEvent(EventConfig.SEARCH_CIP_PV);
        setEditable(true);
        // cipFileName outlives the view, so a recreated view gets the picture and the enabled
        // button back.
        if (cipFileName != null) {
            onSelected(cipFileName);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onUploadFailed(String text) {
        setLoadingVisible(false);
        if (uploadSubmitBtn != null) {
            // Submit comes back only if a picture is still chosen, because a delete during the
            // upload leaves it disabled.
            uploadSubmitBtn.setEnabled(cipFileName != null);
        }
        showToast(text);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (submitAfterLogin) {
            // The flag is cleared before submitting, so a later LoginEvent does not start a second
            // chain.
            submitAfterLogin = false;
            submit();
        }
    }

    @OnClick({R.id.upload_del_img, R.id.upload_cip_submit_btn})
    public void onViewClicked(View view) {
        // Delete clears the choice, the image and the delete icon, and disables submit until a new
        // picture is picked.
        if (view.getId() == R.id.upload_del_img) {
            cipFileName = null;
            uploadCipImg.setImageDrawable(null);
            uploadDelImg.setVisibility(View.GONE);
            uploadSubmitBtn.setEnabled(false);
        } else if (view.getId() == R.id.upload_cip_submit_btn) {
            onSubmit();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Uploads the cover (or the CIP picture) with the upload token; its address goes to done.
     */
    void upload(boolean cover, String token, StringCallback done) {
        // With cover true the file comes from the BOOK_COVER_IMG argument passed in by the cover
        // page; otherwise it is the chosen CIP picture.
        String path = cover ? getArguments().getString(PageParam.BOOK_COVER_IMG) : cipFileName;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        ApiRequest request = new ApiRequest(UrlConfig.getFullUrl("url_10018"), RequestMethod.POST, params,
                new StringRequestHook(done, this::onUploadFailed));
        request.add("file", new File(path));
        request.setDataType(BBObject.class);
        NetworkManager.execute(request);
    }
}
