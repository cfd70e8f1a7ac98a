/*
 * Lists the file names in the template asset folder and hands them to TemplateAdapter in the
 * fragment's RecyclerView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.shkxwl.docx.R
import com.solneto.wordeditor.adapter.TemplateAdapter
import com.solneto.wordeditor.databinding.FragmentTemplatesBinding

/** The template images shipped in the assets, in a grid. */
class TemplateFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentTemplatesBinding>(inflater, R.layout.fragment_templates, container, false)
        // assets.list returns bare names, not paths; the !! throws if the listing is null, and an
        // empty folder gives an empty list.
        binding.rvTemplates.adapter = TemplateAdapter().apply { setList(inflater.context.assets.list(Constants.TEMPLATE_ASSET_DIR)!!.toList()) }
        return binding.root
    }
}
