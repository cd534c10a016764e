/*
 * Plays a video from a URL on a TextureView, muted and looping. attach stores the URI, context and
 * error listener and registers this object as the view's surface listener. Playback starts when
 * the surface becomes available, or at once if the surface already exists. A new MediaPlayer is
 * built on that surface, and it is released when the surface is destroyed. Setup exceptions and
 * player errors are both reported through ErrorListener.onError.
 */
package com.solbenex.helpers.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;

public class TextureVideoPlayer implements TextureView.SurfaceTextureListener {

    public static final String TAG = "f";
    private MediaPlayer mediaPlayer;
    private Uri uri;
    private Context context;
    private ErrorListener listener;

    public void attach(TextureView textureView, String videoUrl, Context context, ErrorListener listener) {
        this.uri = Uri.parse(videoUrl);
        this.context = context;
        this.listener = listener;
        try {
            textureView.setSurfaceTextureListener(this);
        } catch (Exception e) {
            // The same listener is used for registration failures and for later playback errors.
            listener.onError();
        }
        // When the surface already exists, onSurfaceTextureAvailable is called directly instead of
        // waiting for the callback.
        if (textureView.isAvailable()) {
            onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
        }
    }

    /**
     * Stops, resets and releases the player, then clears the field, so a second call does nothing.
     */
    public void release(){
        if(mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Wraps the SurfaceTexture in a Surface that the MediaPlayer can render into.
        Surface s = new Surface(surface);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setVolume(0F, 0F);
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.setSurface(s);
            // prepareAsync returns at once, and start runs only when preparation finishes.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    listener.onError();
                    // Returning false leaves the error marked as not handled by this listener.
                    return false;
                }
            });
        } catch (Exception e) {
            listener.onError();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        release();
        // Returning true lets the TextureView release the SurfaceTexture itself after the player
        // has been released.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }


    public interface ErrorListener {
        void onError();
    }
}
