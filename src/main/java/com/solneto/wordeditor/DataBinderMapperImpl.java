/*
 * Connects this module's 35 layout resources to their generated binding classes in both directions
 * for the androidx data-binding framework. getDataBinder turns a layout resource id into a small
 * index through sparseLayoutIds. It then checks the root view's tag against the one string that
 * layout's case accepts and constructs the matching binding. getLayoutId goes the other way, from
 * a tag string through LayoutTagLookup.layoutTagIds back to the resource id. collectDependencies
 * names three further mappers from other packages, and the two static tables and the switch must
 * all list the same layouts.
 */
package com.solneto.wordeditor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.shkxwl.docx.R;
import com.solneto.wordeditor.databinding.ActivityAboutBindingImpl;
import com.solneto.wordeditor.databinding.ActivityBuyvipBindingImpl;
import com.solneto.wordeditor.databinding.ActivityFeedbackBindingImpl;
import com.solneto.wordeditor.databinding.ActivityH5EditorBindingImpl;
import com.solneto.wordeditor.databinding.ActivityHelpAndKefuBindingImpl;
import com.solneto.wordeditor.databinding.ActivityLoginBindingImpl;
import com.solneto.wordeditor.databinding.ActivityMainBindingImpl;
import com.solneto.wordeditor.databinding.ActivityMyDocumentBindingImpl;
import com.solneto.wordeditor.databinding.ActivityOtherSettingBindingImpl;
import com.solneto.wordeditor.databinding.ActivityPlayVideoBindingImpl;
import com.solneto.wordeditor.databinding.ActivityRichEditorBindingImpl;
import com.solneto.wordeditor.databinding.ActivitySettingBindingImpl;
import com.solneto.wordeditor.databinding.ActivityShortcutKeyBindingImpl;
import com.solneto.wordeditor.databinding.ActivityTemplateDetailBindingImpl;
import com.solneto.wordeditor.databinding.ActivityWelcomeBindingImpl;
import com.solneto.wordeditor.databinding.DlgBuyVipFailedBindingImpl;
import com.solneto.wordeditor.databinding.DlgDocumentOperateBindingImpl;
import com.solneto.wordeditor.databinding.FragmentEditHyperlinkBindingImpl;
import com.solneto.wordeditor.databinding.FragmentEditTableBindingImpl;
import com.solneto.wordeditor.databinding.FragmentEditorMenuBindingImpl;
import com.solneto.wordeditor.databinding.FragmentFontSettingBindingImpl;
import com.solneto.wordeditor.databinding.FragmentHomeBindingImpl;
import com.solneto.wordeditor.databinding.FragmentLoginBindingImpl;
import com.solneto.wordeditor.databinding.FragmentMineBindingImpl;
import com.solneto.wordeditor.databinding.FragmentRegisterBindingImpl;
import com.solneto.wordeditor.databinding.FragmentTemplatesBindingImpl;
import com.solneto.wordeditor.databinding.FragmentVideoCourseBindingImpl;
import com.solneto.wordeditor.databinding.ItemCollectionPlayListBindingImpl;
import com.solneto.wordeditor.databinding.ItemHomeFriendAddButtonBindingImpl;
import com.solneto.wordeditor.databinding.ItemHomeJingxuanVideoBindingImpl;
import com.solneto.wordeditor.databinding.ItemHomeTemplateBindingImpl;
import com.solneto.wordeditor.databinding.ItemMydocumentBindingImpl;
import com.solneto.wordeditor.databinding.ItemProductBindingImpl;
import com.solneto.wordeditor.databinding.ItemRecommendVideoBindingImpl;
import com.solneto.wordeditor.databinding.ItemVideoCollectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.StringHelpers;

/**
 * Holds no instance fields, so results depend only on the arguments and the static tables, and
 * separate instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local binding index used in the switch below.
    public static final SparseIntArray sparseLayoutIds = new SparseIntArray(35);

    static {
        // Indices run from 1 to 35 without gaps, one per layout, and each matches a case label in
        // getDataBinder. Index 0 is left unused because SparseIntArray.get returns 0 for a missing
        // key, which getDataBinder treats as a layout this mapper does not know. Putting the same
        // resource id twice would keep only the later index.
        sparseLayoutIds.put(R.layout.activity_about, 1);
        sparseLayoutIds.put(R.layout.activity_buyvip, 2);
        sparseLayoutIds.put(R.layout.activity_feedback, 3);
        sparseLayoutIds.put(R.layout.activity_h5_editor, 4);
        sparseLayoutIds.put(R.layout.activity_help_and_kefu, 5);
        sparseLayoutIds.put(R.layout.activity_login, 6);
        sparseLayoutIds.put(R.layout.activity_main, 7);
        sparseLayoutIds.put(R.layout.activity_my_document, 8);
        sparseLayoutIds.put(R.layout.activity_other_setting, 9);
        sparseLayoutIds.put(R.layout.activity_play_video, 10);
        sparseLayoutIds.put(R.layout.activity_rich_editor, 11);
        sparseLayoutIds.put(R.layout.activity_setting, 12);
        sparseLayoutIds.put(R.layout.activity_shortcut_key, 13);
        sparseLayoutIds.put(R.layout.activity_template_detail, 14);
        sparseLayoutIds.put(R.layout.activity_welcome, 15);
        sparseLayoutIds.put(R.layout.dlg_buy_vip_failed, 16);
        sparseLayoutIds.put(R.layout.dlg_document_operate, 17);
        sparseLayoutIds.put(R.layout.fragment_edit_hyperlink, 18);
        sparseLayoutIds.put(R.layout.fragment_edit_table, 19);
        sparseLayoutIds.put(R.layout.fragment_editor_menu, 20);
        sparseLayoutIds.put(R.layout.fragment_font_setting, 21);
        sparseLayoutIds.put(R.layout.fragment_home, 22);
        sparseLayoutIds.put(R.layout.fragment_login, 23);
        sparseLayoutIds.put(R.layout.fragment_mine, 24);
        sparseLayoutIds.put(R.layout.fragment_register, 25);
        sparseLayoutIds.put(R.layout.fragment_templates, 26);
        sparseLayoutIds.put(R.layout.fragment_video_course, 27);
        sparseLayoutIds.put(R.layout.item_collection_play_list, 28);
        sparseLayoutIds.put(R.layout.item_home_friend_add_button, 29);
        sparseLayoutIds.put(R.layout.item_home_jingxuan_video, 30);
        sparseLayoutIds.put(R.layout.item_home_template, 31);
        sparseLayoutIds.put(R.layout.item_mydocument, 32);
        sparseLayoutIds.put(R.layout.item_product, 33);
        sparseLayoutIds.put(R.layout.item_recommend_video, 34);
        // A new layout needs an index here, a matching case in the single-view getDataBinder and a
        // tag entry in LayoutTagLookup; without all three it is either unresolved by id or
        // unreachable by tag.
        sparseLayoutIds.put(R.layout.item_video_collection, 35);
    }

    /**
     * Builds a new list holding new mapper instances on each call, so a caller that changes the
     * returned list does not affect later calls; nothing here is cached.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The size of 3 covers the base adapters, the com.chad.library mapper and the
        // com.solneto.xbqcore mapper. If the list of dependencies changes, change this size with it.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // Each entry is a separate class with the same simple name in another package, so the
        // fully qualified names are what keep them apart from this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        // The order of the additions fixes the order of entries in the returned list.
        result.add(new com.solneto.xbqcore.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves one root view. A layout id unknown to sparseLayoutIds yields null without the tag
     * being read. A known id requires a non-null tag exactly equal to the expected string;
     * otherwise an exception ends the call. The component argument is passed unchanged to the
     * binding constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 when the key is absent, so layouts not in the table map to
        // 0 here; for example, R.layout.fragment_home gives 22.
        int localizedLayoutId = sparseLayoutIds.get(layoutId);
        // Only positive indices reach the tag check, and since the table stores 1 through 35, this
        // test separates the listed layouts from all others.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be listed, so views of other
            // layouts may carry any tag, or none.
            final Object tag = view.getTag();
            // A listed layout with no tag is treated as an error rather than a miss: the call
            // throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each index stored in sparseLayoutIds has a case below, and each case either returns
            // or throws. No positive index from that table can fall out of the switch.
            switch(localizedLayoutId) {
                case  1: {
                    // equals is called on the string literal, so a tag of any type is compared
                    // without a cast; a non-String tag fails the match and reaches the throw.
                    if ("layout/activity_about_0".equals(tag)) {
                        // The new binding goes straight to the caller, and this mapper keeps no
                        // reference to it.
                        return new ActivityAboutBindingImpl(component, view);
                    }
                    // A mismatched tag means the view came from a different layout than layoutId
                    // names, so building this binding on it is refused; the received tag is passed
                    // to StringHelpers.concat for the message.
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_about is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/activity_buyvip_0".equals(tag)) {
                        return new ActivityBuyvipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_buyvip is invalid. Received: ", tag));
                }
                case  3: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_feedback is invalid. Received: ", tag));
                }
                case  4: {
                    if ("layout/activity_h5_editor_0".equals(tag)) {
                        return new ActivityH5EditorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_h5_editor is invalid. Received: ", tag));
                }
                case  5: {
                    if ("layout/activity_help_and_kefu_0".equals(tag)) {
                        return new ActivityHelpAndKefuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_help_and_kefu is invalid. Received: ", tag));
                }
                case  6: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_login is invalid. Received: ", tag));
                }
                case  7: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_main is invalid. Received: ", tag));
                }
                case  8: {
                    if ("layout/activity_my_document_0".equals(tag)) {
                        return new ActivityMyDocumentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_my_document is invalid. Received: ", tag));
                }
                case  9: {
                    if ("layout/activity_other_setting_0".equals(tag)) {
                        return new ActivityOtherSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_other_setting is invalid. Received: ", tag));
                }
                case  10: {
                    if ("layout/activity_play_video_0".equals(tag)) {
                        return new ActivityPlayVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_play_video is invalid. Received: ", tag));
                }
                case  11: {
                    if ("layout/activity_rich_editor_0".equals(tag)) {
                        return new ActivityRichEditorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_rich_editor is invalid. Received: ", tag));
                }
                case  12: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_setting is invalid. Received: ", tag));
                }
                case  13: {
                    if ("layout/activity_shortcut_key_0".equals(tag)) {
                        return new ActivityShortcutKeyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_shortcut_key is invalid. Received: ", tag));
                }
                case  14: {
                    if ("layout/activity_template_detail_0".equals(tag)) {
                        return new ActivityTemplateDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_template_detail is invalid. Received: ", tag));
                }
                case  15: {
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new ActivityWelcomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_welcome is invalid. Received: ", tag));
                }
                case  16: {
                    if ("layout/dlg_buy_vip_failed_0".equals(tag)) {
                        return new DlgBuyVipFailedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for dlg_buy_vip_failed is invalid. Received: ", tag));
                }
                case  17: {
                    if ("layout/dlg_document_operate_0".equals(tag)) {
                        return new DlgDocumentOperateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for dlg_document_operate is invalid. Received: ", tag));
                }
                case  18: {
                    if ("layout/fragment_edit_hyperlink_0".equals(tag)) {
                        return new FragmentEditHyperlinkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_edit_hyperlink is invalid. Received: ", tag));
                }
                case  19: {
                    if ("layout/fragment_edit_table_0".equals(tag)) {
                        return new FragmentEditTableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_edit_table is invalid. Received: ", tag));
                }
                case  20: {
                    if ("layout/fragment_editor_menu_0".equals(tag)) {
                        return new FragmentEditorMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_editor_menu is invalid. Received: ", tag));
                }
                case  21: {
                    if ("layout/fragment_font_setting_0".equals(tag)) {
                        return new FragmentFontSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_font_setting is invalid. Received: ", tag));
                }
                // Worked example: getDataBinder(c, v, R.layout.fragment_home) selects index 22,
                // and if v's tag is "layout/fragment_home_0" a FragmentHomeBindingImpl is built. A
                // tag such as "layout/fragment_mine_0" throws here, even though that tag is
                // accepted by case 24.
                case  22: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_home is invalid. Received: ", tag));
                }
                case  23: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_login is invalid. Received: ", tag));
                }
                case  24: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_mine is invalid. Received: ", tag));
                }
                case  25: {
                    if ("layout/fragment_register_0".equals(tag)) {
                        return new FragmentRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_register is invalid. Received: ", tag));
                }
                case  26: {
                    if ("layout/fragment_templates_0".equals(tag)) {
                        return new FragmentTemplatesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_templates is invalid. Received: ", tag));
                }
                case  27: {
                    if ("layout/fragment_video_course_0".equals(tag)) {
                        return new FragmentVideoCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_video_course is invalid. Received: ", tag));
                }
                case  28: {
                    if ("layout/item_collection_play_list_0".equals(tag)) {
                        return new ItemCollectionPlayListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_collection_play_list is invalid. Received: ", tag));
                }
                case  29: {
                    if ("layout/item_home_friend_add_button_0".equals(tag)) {
                        return new ItemHomeFriendAddButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_home_friend_add_button is invalid. Received: ", tag));
                }
                case  30: {
                    if ("layout/item_home_jingxuan_video_0".equals(tag)) {
                        return new ItemHomeJingxuanVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_home_jingxuan_video is invalid. Received: ", tag));
                }
                case  31: {
                    if ("layout/item_home_template_0".equals(tag)) {
                        return new ItemHomeTemplateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_home_template is invalid. Received: ", tag));
                }
                case  32: {
                    if ("layout/item_mydocument_0".equals(tag)) {
                        return new ItemMydocumentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_mydocument is invalid. Received: ", tag));
                }
                case  33: {
                    if ("layout/item_product_0".equals(tag)) {
                        return new ItemProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_product is invalid. Received: ", tag));
                }
                case  34: {
                    if ("layout/item_recommend_video_0".equals(tag)) {
                        return new ItemRecommendVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_recommend_video is invalid. Received: ", tag));
                }
                // Last index in the table; a new layout would take 36, both here and in
                // sparseLayoutIds.
                case  35: {
                    if ("layout/item_video_collection_0".equals(tag)) {
                        return new ItemVideoCollectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_video_collection is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when layoutId has no entry in sparseLayoutIds, so the index is 0; a null
        // result means this mapper has no binding for that layout.
        return null;
    }

    /**
     * Multi-view variant that builds no binding, since no switch follows the tag check. Its only
     * outcomes are returning null, or throwing when a listed layout's first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same index lookup as the single-view method; the index is used only for the positive
        // test.
        int localizedLayoutId = sparseLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; views after index 0 are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Each path that does not throw ends here, for listed and unlisted layouts alike.
        return null;
    }

    /**
     * Reverse lookup from a tag string to the layout resource id, with 0 meaning no such tag, just
     * as sparseLayoutIds uses 0 for a missing key. For example, "layout/item_product_0" returns
     * R.layout.item_product, while "layout/item_product_1" or any tag not in the map returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap accepts a null key, and none is stored, so the lookup alone would also end in 0;
        // this check reaches the same 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // Referencing LayoutTagLookup here initializes that class on the first call, so the tag
        // map is filled only once a tag lookup is actually made.
        Integer tmpVal = LayoutTagLookup.layoutTagIds.get(tag);
        // The Integer is unboxed only after the null test, because unboxing the null returned for
        // a missing entry would throw a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holder for the tag-to-id table. As a separate nested class, its static block runs apart from
     * the outer class's, when layoutTagIds is first accessed.
     */
    public static class LayoutTagLookup {

        /**
         * Keys must match, character for character, the literals compared in getDataBinder, and
         * values are the same R.layout ids used as keys of sparseLayoutIds.
         */
        public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(35);
        static {
            // Each entry is the inverse of one sparseLayoutIds key and one case in getDataBinder,
            // so a renamed layout needs its tag changed both in this map and in that case.
            layoutTagIds.put("layout/activity_about_0", R.layout.activity_about);
            layoutTagIds.put("layout/activity_buyvip_0", R.layout.activity_buyvip);
            layoutTagIds.put("layout/activity_feedback_0", R.layout.activity_feedback);
            layoutTagIds.put("layout/activity_h5_editor_0", R.layout.activity_h5_editor);
            layoutTagIds.put("layout/activity_help_and_kefu_0", R.layout.activity_help_and_kefu);
            layoutTagIds.put("layout/activity_login_0", R.layout.activity_login);
            layoutTagIds.put("layout/activity_main_0", R.layout.activity_main);
            layoutTagIds.put("layout/activity_my_document_0", R.layout.activity_my_document);
            layoutTagIds.put("layout/activity_other_setting_0", R.layout.activity_other_setting);
            layoutTagIds.put("layout/activity_play_video_0", R.layout.activity_play_video);
            layoutTagIds.put("layout/activity_rich_editor_0", R.layout.activity_rich_editor);
            layoutTagIds.put("layout/activity_setting_0", R.layout.activity_setting);
            layoutTagIds.put("layout/activity_shortcut_key_0", R.layout.activity_shortcut_key);
            layoutTagIds.put("layout/activity_template_detail_0", R.layout.activity_template_detail);
            layoutTagIds.put("layout/activity_welcome_0", R.layout.activity_welcome);
            layoutTagIds.put("layout/dlg_buy_vip_failed_0", R.layout.dlg_buy_vip_failed);
            layoutTagIds.put("layout/dlg_document_operate_0", R.layout.dlg_document_operate);
            layoutTagIds.put("layout/fragment_edit_hyperlink_0", R.layout.fragment_edit_hyperlink);
            layoutTagIds.put("layout/fragment_edit_table_0", R.layout.fragment_edit_table);
            layoutTagIds.put("layout/fragment_editor_menu_0", R.layout.fragment_editor_menu);
            layoutTagIds.put("layout/fragment_font_setting_0", R.layout.fragment_font_setting);
            layoutTagIds.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutTagIds.put("layout/fragment_login_0", R.layout.fragment_login);
            layoutTagIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
            layoutTagIds.put("layout/fragment_register_0", R.layout.fragment_register);
            layoutTagIds.put("layout/fragment_templates_0", R.layout.fragment_templates);
            layoutTagIds.put("layout/fragment_video_course_0", R.layout.fragment_video_course);
            layoutTagIds.put("layout/item_collection_play_list_0", R.layout.item_collection_play_list);
            layoutTagIds.put("layout/item_home_friend_add_button_0", R.layout.item_home_friend_add_button);
            layoutTagIds.put("layout/item_home_jingxuan_video_0", R.layout.item_home_jingxuan_video);
            layoutTagIds.put("layout/item_home_template_0", R.layout.item_home_template);
            layoutTagIds.put("layout/item_mydocument_0", R.layout.item_mydocument);
            layoutTagIds.put("layout/item_product_0", R.layout.item_product);
            layoutTagIds.put("layout/item_recommend_video_0", R.layout.item_recommend_video);
            // That makes 35 entries, matching the 35 indices and 35 cases above; a duplicate key
            // here would silently replace the earlier id.
            layoutTagIds.put("layout/item_video_collection_0", R.layout.item_video_collection);
        }
    }
}
