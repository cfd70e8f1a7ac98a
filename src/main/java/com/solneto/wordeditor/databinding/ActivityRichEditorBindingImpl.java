/*
 * Fills every field of the base class by looking each id up in the root view with findViewById. It
 * passes the views in declaration order and declares zero observed fields. An id that is missing
 * from the inflated layout leaves its field null.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shkxwl.docx.R;

public class ActivityRichEditorBindingImpl extends ActivityRichEditorBinding {
    public ActivityRichEditorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The single snake_case id, R.id.fl_action, feeds flAction. Every other id matches its
        // field name.
        super(bindingComponent, root, 0, root.findViewById(R.id.btnBack), root.findViewById(R.id.btnSave), root.findViewById(R.id.webview), root.findViewById(R.id.fl_action), root.findViewById(R.id.ivActionUndo), root.findViewById(R.id.ivActionRedo), root.findViewById(R.id.ivActionTxtColor), root.findViewById(R.id.ivActionTxtBgColor), root.findViewById(R.id.ivActionLineHeight), root.findViewById(R.id.ivActionInsertImage), root.findViewById(R.id.ivActionInsertLink), root.findViewById(R.id.ivActionTable), root.findViewById(R.id.ivAction), root.findViewById(R.id.llActionBarContainer));
    }
}
