/*
 * First page of the book upload. The user picks a cover picture, and submit opens
 * UploadCIPFragment with the cover path and ISBN, waiting for its result. When that page reports
 * RESULT_OK under requestCodeSeven, this page closes too, so both pages leave the stack after a
 * successful upload. The chosen path is held in a field so that a recreated view can show the
 * picture again.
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
import com.galraro.homework.fragment.PickerFragment;
import android.app.Activity;
import android.content.Intent;
import com.galraro.homework.image.GlideImageLoader;
import butterknife.ButterKnife;
import com.galraro.corepage.core.CoreAnim;
import com.galraro.homework.config.EventConfig;
import com.galraro.homework.config.PageParam;

public class UploadCoverFragment extends PickerFragment implements PickerFragment.SelectCallback {

    /**
     * Path of the chosen cover picture; null means none, which blocks onSubmit and keeps submit
     * disabled.
     */
    private String coverFileName;
    private String coverUrl;

    Unbinder unbinder;
    @BindView(R.id.upload_cover_img)
    ImageView uploadCoverImg;      //封面图片
    @BindView(R.id.upload_hint_img)
    ImageView uploadHintImg;        //提示图片
    @BindView(R.id.upload_del_img)
    ImageView uploadDelImg;        //删除按钮
    @BindView(R.id.upload_submit_btn)
    Button uploadSubmitBtn;        //提交按钮

    // Registers this class's native methods with the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{3848, 3849, 3850, 3851, 3852, 3853, 3854, 3855, 3856, 3857, 3858});
    }

    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListener(this);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.upload_cover_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upload_cover;
    }

    public void onSubmit() {
        if (coverFileName == null) {
            showToast(getString(R.string.upload_need_picture));
            return;
        }
        // The cover path and the ISBN go to the CIP page. It uploads the cover from BOOK_COVER_IMG
        // and sends the ISBN as barcode.
        Bundle bundle = new Bundle();
        bundle.putString(PageParam.BOOK_COVER_IMG, coverFileName);
        bundle.putString(PageParam.BOOK_ISBN, getArguments().getString(PageParam.BOOK_ISBN));
        // requestCodeSeven is matched in onFragmentResult to close this page after the CIP page
        // succeeds.
        openPageForResult(UploadCIPFragment.class.getSimpleName(), bundle, CoreAnim.slide, requestCodeSeven);
    }

    @Override
    public void onSelected(String text) {
        // Picker callback registered by setListener(this) in onCreate.
        coverFileName = text;
        GlideImageLoader.loadImage(getActivity(), text, uploadCoverImg);
        uploadDelImg.setVisibility(View.VISIBLE);
        uploadSubmitBtn.setEnabled(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventConfig.onEvent(EventConfig.SEARCH_COVER_PV);
        setEditable(true);
        // coverFileName outlives the view, so a recreated view gets back the picture and the
        // enabled submit button.
        if (coverFileName != null) {
            onSelected(coverFileName);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public native void onUploadFailed(String text);

    @OnClick({R.id.upload_del_img, R.id.upload_submit_btn})
    public void onViewClicked(View view) {
        // Delete clears the choice and disables submit until a new picture is picked.
        if (view.getId() == R.id.upload_del_img) {
            coverFileName = null;
            uploadCoverImg.setImageDrawable(null);
            uploadDelImg.setVisibility(View.GONE);
            uploadSubmitBtn.setEnabled(false);
        } else if (view.getId() == R.id.upload_submit_btn) {
            onSubmit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The book is submitted: back to where the upload began.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK, leaves this page open so the
        // user can try again.
        if (requestCode == requestCodeSeven && resultCode == Activity.RESULT_OK) {
            popToBack();
        }
    }
}
