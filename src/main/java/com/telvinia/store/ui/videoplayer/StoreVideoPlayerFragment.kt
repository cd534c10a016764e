/*
 * Plays a video from the videoUrl argument in a VideoView with a MediaController and shows the
 * title argument in the toolbar. The player is set up once the view exists. When the prepared
 * callback fires, the progress bar is hidden and playback begins. Playback is stopped in onStop.
 */
package com.telvinia.store.ui.videoplayer

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import com.solbenex.R
import app.binding.VideoPlayerBinding as StoreFragmentVideoBinding
import com.telvinia.store.ui.base.BaseStoreScreen
import com.telvinia.ui.ext.hide

class StoreVideoPlayerFragment : BaseStoreScreen(R.layout.store_fragment_video) {

    private val args: StoreVideoPlayerFragmentArgs by navArgs()

    /**
     * Only valid between onCreateView and onDestroyView; outside that window _binding is null and
     * the cast throws.
     */
    private val binding get() = _binding as StoreFragmentVideoBinding

    private var _binding: StoreFragmentVideoBinding? = null

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun updateTitle() {
        super.updateTitle()
        binding.toolbar.title = args.title
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = StoreFragmentVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPlayer()
    }

    override fun onStop() {
        // Stops playback whenever the fragment is stopped; the binding is still set here because
        // onDestroyView runs later.
        binding.videoView.stopPlayback()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupPlayer() {
        val mediaController = MediaController(requireContext())
        mediaController.setMediaPlayer(binding.videoView)

        binding.videoView.run {
            setMediaController(mediaController)
            setVideoURI(Uri.parse(args.videoUrl))
            // Playback waits for preparation, so the progress bar stays visible until the player
            // is ready.
            setOnPreparedListener { onVideoPrepared(this, it) }
        }
    }

    private fun onVideoPrepared(videoView: VideoView, mediaPlayer: MediaPlayer) {
        binding.progressBar.hide()
        videoView.start()
    }
}
