/*
 * Binds UploadCIPFragment's two image fields and its delete and submit views, and sends clicks on
 * the latter two to onViewClicked. unbind nulls the four fields, detaches both listeners and may
 * be called only once.
 */
package com.galraro.homework.fragment.upload;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.galraro.homework.R;

public class UploadCIPFragment_ViewBinding implements Unbinder {
    private UploadCIPFragment target;

    private View delImgView;
    private View submitView;

    // Registers this class's native methods with the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{1003, 1});
    }

    @Override
    public void unbind() {
        // Kept in a local before this.target is cleared; a second unbind throws here.
        UploadCIPFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.uploadCipImg = null;
        target.uploadHintImg = null;
        target.uploadDelImg = null;
        target.uploadSubmitBtn = null;
        // The stored views are used because the typed fields on the target were nulled just above.
        delImgView.setOnClickListener(null);
        delImgView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }

    public UploadCIPFragment_ViewBinding(final UploadCIPFragment target, View source) {
        this.target = target;
        target.uploadHintImg = Utils.findRequiredViewAsType(source, R.id.upload_hint_img, "field 'uploadHintImg'",
                ImageView.class);
        target.uploadCipImg = Utils.findRequiredViewAsType(source, R.id.upload_cip_img, "field 'uploadCipImg'",
                ImageView.class);
        View uploadDelImg;
        // A missing or wrongly typed view makes ButterKnife's Utils throw, and the message names
        // the field and the method.
        uploadDelImg = Utils.findRequiredView(source, R.id.upload_del_img,
                "field 'uploadDelImg' and method 'onViewClicked'");
        target.uploadDelImg = Utils.castView(uploadDelImg, R.id.upload_del_img, "field 'uploadDelImg'",
                ImageView.class);
        delImgView = uploadDelImg;
        // Both listeners forward to onViewClicked, which tells delete from submit by view id.
        uploadDelImg.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{2868, 1});
            }

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Looked up once as a View so the same instance fills the typed field and is kept for
        // removing its listener.
        View uploadSubmitBtn = Utils.findRequiredView(source, R.id.upload_cip_submit_btn,
                "field 'uploadSubmitBtn' and method 'onViewClicked'");
        target.uploadSubmitBtn = Utils.castView(uploadSubmitBtn, R.id.upload_cip_submit_btn,
                "field 'uploadSubmitBtn'", Button.class);
        submitView = uploadSubmitBtn;
        uploadSubmitBtn.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{2252, 1});
            }

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }
}
