/*
 * Shows the featured word videos in a list and turns a click on the new-document button into
 * listener("docx"); the host sets listener, and until then clicks do nothing. The video request
 * fills the adapter once, when the view is created.
 */
package com.solneto.wordeditor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.shkxwl.docx.R
import com.solneto.wordeditor.adapter.HomeJingxuanVideoAdapter
import com.solneto.wordeditor.databinding.FragmentHomeBinding
import com.solneto.xbqcore.net.officeeditor.OfficeEditorApi
import com.solneto.xbqcore.net.officeeditor.dto.VideosByTypeDto
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** Featured videos from the server, and a new-document control that hands its request to [listener]. */
class HomeFragment : Fragment() {
    var listener: (String) -> Unit = {}
    private val api: OfficeEditorApi by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentHomeBinding>(inflater, R.layout.fragment_home, container, false)
        val adapter = HomeJingxuanVideoAdapter()
        binding.rvVideos.adapter = adapter
        binding.btnNewDocument.setOnClickListener { listener("docx") }
        // Launched in the view's lifecycle scope, so the request is cancelled when the view is
        // destroyed rather than later with the fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed request or a missing data field leaves the list empty; nothing retries.
            runCatching { api.videos_by_type(VideosByTypeDto("word")) }.getOrNull()?.data?.let { adapter.setList(it) }
        }
        return binding.root
    }
}
