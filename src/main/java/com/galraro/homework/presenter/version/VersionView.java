package com.galraro.homework.presenter.version;

import com.galraro.homework.presenter.ActionCallback;

/**
 * Adds nothing, so its only member is the inherited execute().
 */
public interface VersionView extends ActionCallback {
}
