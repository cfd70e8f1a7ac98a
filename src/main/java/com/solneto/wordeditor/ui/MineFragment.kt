/*
 * Shows the fragment_mine layout through Fragment's layout constructor; it has no logic of its
 * own.
 */
package com.solneto.wordeditor.ui

import androidx.fragment.app.Fragment
import com.shkxwl.docx.R

class MineFragment : Fragment(R.layout.fragment_mine)
