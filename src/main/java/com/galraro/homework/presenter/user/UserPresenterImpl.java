/*
 * Sends the user requests (version, verification code, login, logout and feedback) through
 * ApiRequest and routes each response through its own hook to one shared LoadCallback. Each hook
 * reads the private callback through callbackOf and calls onLoaded or onLoadError, so the callback
 * receives a VersionBean, a UserProfile or a BBObject depending on which request finished.
 */
package com.galraro.homework.presenter.user;

import com.ali.fixHelper;
import com.galraro.homework.presenter.LoadCallback;
import com.galraro.homework.model.VersionBean;
import com.galraro.homework.request.ApiRequest;
import com.yolanda.nohttp.RequestMethod;
import com.galraro.comm.model.BBObject;
import com.galraro.comm.model.UserProfile;
import java.util.HashMap;
import java.util.Map;

/**
 * 用户 Presenter 实现类
 */
public class UserPresenterImpl implements UserView {

    private boolean loaded = false;
    /**
     * Raw LoadCallback, so its onLoaded(T) accepts any Object with no compile-time check.
     */
    private LoadCallback callback;

    static {
        // 本地方法的实现由 fixHelper 在运行时注册
        fixHelper.fixfunc(new int[]{3612, 3613, 3614, 3615, 3616, 3617, 3618});
    }

    public UserPresenterImpl(LoadCallback callback) {
        this.callback = callback;
    }

    /**
     * Package-level accessor for the hook classes, which are separate top-level classes and cannot
     * see the private field.
     */
    static LoadCallback callbackOf(UserPresenterImpl presenter) {
        return presenter.callback;
    }

    @Override
    public void execute() {
        // Sent without parameters; its VersionBean hook serves the version check that
        // VersionPresenterImpl.checkVersion starts.
        ApiRequest.execute("url_10005", RequestMethod.GET, null, VersionBean.class, new UserPresenterImpl$5(this));
    }

    @Override
    public void sendCode(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // sendCode, logout and sendFeedback all decode into BBObject, so their successes look
        // alike to the callback; only login yields a UserProfile.
        ApiRequest.execute("url_10007", RequestMethod.POST, params, BBObject.class, new UserPresenterImpl$1(this));
    }

    @Override
    public void login(String phone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // Phone and code travel as separate POST parameters.
        params.put("code", code);
        ApiRequest.execute("url_10008", RequestMethod.POST, params, UserProfile.class, new UserPresenterImpl$2(this));
    }

    @Override
    public void logout() {
        ApiRequest.execute("url_10009", RequestMethod.POST, null, BBObject.class, new UserPresenterImpl$3(this));
    }

    @Override
    public void sendFeedback(String content) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        ApiRequest.execute("url_10010", RequestMethod.POST, params, BBObject.class, new UserPresenterImpl$4(this));
    }

    public native boolean c();

    public native void d();
}
