/*
 * Lists the server's word video collections: onCreateView attaches a JinxuanCollectionsAdapter,
 * then fetches the collections once in the view's lifecycle scope and hands them to the adapter.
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
import com.solneto.wordeditor.adapter.JinxuanCollectionsAdapter
import com.solneto.wordeditor.databinding.FragmentVideoCourseBinding
import com.solneto.xbqcore.net.officeeditor.OfficeEditorApi
import com.solneto.xbqcore.net.officeeditor.dto.CollectionsByTypeDto
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** The server's video collections. */
class VideoCourseFragment : Fragment() {
    private val api: OfficeEditorApi by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentVideoCourseBinding>(inflater, R.layout.fragment_video_course, container, false)
        val adapter = JinxuanCollectionsAdapter()
        binding.rvCollections.adapter = adapter
        // Recreating the view, for example on return from the back stack, fetches again into a new
        // adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            // Any failure or a null data field is swallowed, leaving the list empty.
            runCatching { api.collections_by_type(CollectionsByTypeDto("word")) }.getOrNull()?.data?.let { adapter.setList(it) }
        }
        return binding.root
    }
}
