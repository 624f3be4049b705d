package com.galraro.homework.media;

/**
 * Watches the phone's messages for the login code.
 */
public class MediaChangeObserver {

    public interface ChangeListener {
        void onComplete();
    }
}
