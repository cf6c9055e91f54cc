/*
 * Groups named int constants into four static nested holder classes: PreferenceRes, StringRes,
 * LayoutRes and IdRes. Callers name a value by its holder, as in
 * AppResources.LayoutRes.activity_main. There are no methods and no mutable state. Every field is
 * public static final with an int literal initializer, which makes each one a compile-time
 * constant that javac copies into any class using it. So a changed number only reaches those
 * classes once they are recompiled too. The same simple name can appear in more than one holder,
 * and the holder name is what tells them apart.
 */
package com.on.facebook;

/**
 * Declared final, so nothing can extend it. It declares no constructor, so the implicit public one
 * exists, but no instance is ever needed: every member is static and is reached through the class
 * name alone.
 */
public final class AppResources {
    /**
     * Holds a single constant. The closing brace at the end of the next line ends this class, so
     * StringRes below is a sibling nested in AppResources and not nested inside PreferenceRes,
     * whatever the indentation suggests.
     */
    public static final class PreferenceRes {
         /**
          * Because this is a constant variable, it can serve as a case label in a switch on an
          * int, just like every other field in these holders.
          */
         public static final int setting_preferences=2131099648;}
         
         /**
          * String constants are declared in no numeric order, and source order has no effect on
          * any value. The compiler rejects a second field with the same name inside this class. It
          * does not reject a second field with the same value, so a new entry must be checked by
          * hand against the numbers already here.
          */
         public static final class StringRes {
              /**
               * The first eight entries run 2131165240, 2131165241, 2131165242, then jump to
               * 2131165258 through 2131165262. Neighbours in the source are therefore not always
               * neighbours in value.
               */
              public static final int admob_banner_ad_id=2131165240;
              public static final int admob_full_ad_id=2131165241;
              public static final int app_name=2131165242;
              public static final int downloadalert=2131165258;
              public static final int email_id=2131165259;
              public static final int fb_banner=2131165260;
              public static final int fb_full_ad_id=2131165261;
              public static final int fb_native_ad_id=2131165262;
              /**
               * The values drop back here: 2131165184 is lower than every entry above it. Code
               * that assumes fields appear in ascending order, or that iterates over them by
               * reflection expecting a sorted sequence, would be wrong for this class.
               */
              public static final int abc_action_bar_home_description=2131165184;
              public static final int abc_action_bar_up_description=2131165185;
              public static final int abc_action_menu_overflow_description=2131165186;
              public static final int abc_action_mode_done=2131165187;
              public static final int abc_activity_chooser_view_see_all=2131165188;
              public static final int abc_activitychooserview_choose_application=2131165189;
              public static final int abc_capital_off=2131165190;
              public static final int abc_capital_on=2131165191;
              /**
               * The font family group jumps from 2131165191 on the previous line to 2131165227 and
               * runs up by one to 2131165238 at the group's end. After it, the search entries
               * resume at 2131165192, so adjacent groups interleave in value.
               */
              public static final int abc_font_family_body_1_material=2131165227;
              public static final int abc_font_family_body_2_material=2131165228;
              public static final int abc_font_family_button_material=2131165229;
              public static final int abc_font_family_caption_material=2131165230;
              public static final int abc_font_family_display_1_material=2131165231;
              public static final int abc_font_family_display_2_material=2131165232;
              public static final int abc_font_family_display_3_material=2131165233;
              public static final int abc_font_family_display_4_material=2131165234;
              public static final int abc_font_family_headline_material=2131165235;
              public static final int abc_font_family_menu_material=2131165236;
              public static final int abc_font_family_subhead_material=2131165237;
              public static final int abc_font_family_title_material=2131165238;
              public static final int abc_search_hint=2131165192;
              public static final int abc_searchview_description_clear=2131165193;
              public static final int abc_searchview_description_query=2131165194;
              public static final int abc_searchview_description_search=2131165195;
              public static final int abc_searchview_description_submit=2131165196;
              public static final int abc_searchview_description_voice=2131165197;
              public static final int abc_shareactionprovider_share_with=2131165198;
              public static final int abc_shareactionprovider_share_with_application=2131165199;
              public static final int abc_toolbar_collapse_description=2131165200;
              /**
               * This entry is 2131165239, one below admob_banner_ad_id at 2131165240 declared near
               * the top. Related values can sit far apart in the source.
               */
              public static final int adm_rewarded_id=2131165239;
              /**
               * The four app_size entries hold consecutive values, 2131165243 to 2131165246, in
               * declaration order.
               */
              public static final int app_size_b=2131165243;
              public static final int app_size_gib=2131165244;
              public static final int app_size_kib=2131165245;
              public static final int app_size_mib=2131165246;
              public static final int appbar_scrolling_view_behavior=2131165247;
              /**
               * In the appupdater group, source order differs from value order: btn_dismiss is
               * 2131165212 but btn_disable, declared after it, is 2131165211. The channel entry at
               * 2131165248 sits outside the run of 2131165211 to 2131165221 used by most of the
               * group.
               */
              public static final int appupdater_btn_dismiss=2131165212;
              public static final int appupdater_btn_disable=2131165211;
              public static final int appupdater_btn_update=2131165213;
              public static final int appupdater_channel=2131165248;
              public static final int appupdater_channel_name=2131165221;
              public static final int appupdater_update_available=2131165214;
              public static final int appupdater_update_available_description_dialog=2131165215;
              public static final int appupdater_update_available_description_dialog_before_release_notes=2131165216;
              public static final int appupdater_update_available_description_notification=2131165217;
              public static final int appupdater_update_available_description_snackbar=2131165218;
              public static final int appupdater_update_not_available=2131165219;
              public static final int appupdater_update_not_available_description=2131165220;
              public static final int bottom_sheet_behavior=2131165249;
              /**
               * StringRes.cancel is a different field from IdRes.cancel_action, so the two never
               * clash even if both are statically imported.
               */
              public static final int cancel=2131165250;
              public static final int character_counter_pattern=2131165251;
              public static final int common_google_play_services_unknown_issue=2131165201;
              public static final int default_notification_channel_id=2131165252;
              public static final int default_notification_channel_name=2131165253;
              public static final int define_appupdater=2131165254;
              public static final int directory=2131165255;
              /**
               * A field named download also exists in IdRes with 2131624169. Single static imports
               * of both make the compiler reject the imports. On-demand imports of both make any
               * unqualified use ambiguous, so callers must write StringRes.download or
               * IdRes.download.
               */
              public static final int download=2131165257;
              /**
               * The five erd entries hold consecutive values, 2131165222 to 2131165226, in
               * declaration order.
               */
              public static final int erd_message=2131165222;
              public static final int erd_no_thanks=2131165223;
              public static final int erd_rate_now=2131165224;
              public static final int erd_remind_me_later=2131165225;
              public static final int erd_title=2131165226;
              public static final int hello_blank_fragment=2131165263;
              public static final int howToUse=2131165264;
              /**
               * The eight library_appupdater entries run consecutively from 2131165265 to
               * 2131165272.
               */
              public static final int library_appupdater_author=2131165265;
              public static final int library_appupdater_authorWebsite=2131165266;
              public static final int library_appupdater_isOpenSource=2131165267;
              public static final int library_appupdater_libraryDescription=2131165268;
              public static final int library_appupdater_libraryName=2131165269;
              public static final int library_appupdater_libraryWebsite=2131165270;
              public static final int library_appupdater_licenseId=2131165271;
              public static final int library_appupdater_repositoryLink=2131165272;
              public static final int noVideo=2131165273;
              public static final int openFacebook=2131165276;
              public static final int password_toggle_content_description=2131165277;
              public static final int path_password_eye=2131165278;
              public static final int path_password_eye_mask_strike_through=2131165279;
              public static final int path_password_eye_mask_visible=2131165280;
              public static final int path_password_strike_through=2131165281;
              public static final int s1=2131165202;
              public static final int s2=2131165203;
              public static final int s3=2131165204;
              public static final int s4=2131165205;
              public static final int s5=2131165206;
              public static final int s6=2131165207;
              public static final int s7=2131165208;
              public static final int savedVideo=2131165284;
              public static final int search_menu_title=2131165209;
              /**
               * StringRes.setting is 2131165285, while IdRes.setting is 2131624299. The two share
               * a simple name but not a value, so passing one where the other is expected compiles
               * without complaint and yields the wrong number.
               */
              public static final int setting=2131165285;
              public static final int status_bar_notification_info_overflow=2131165210;
              public static final int title_cart=2131165287;
              public static final int title_gifts=2131165289;
              public static final int title_profile=2131165291;
              public static final int title_shop=2131165292;
              /**
               * A field named watch also exists in IdRes with 2131624171. The same qualification
               * rule as for download applies.
               */
              public static final int watch=2131165293;
              
    }
    
    /**
     * Of the values in this holder, the lowest is 2130903040 and the highest is 2130903142. The
     * first block is listed in no order, and later blocks are mostly ascending.
     */
    public static final class LayoutRes {
        /**
         * activity_facebook and activity_main hold adjacent values, 2130903068 and 2130903069,
         * even though their neighbours in the source are far from them in value.
         */
        public static final int activity_facebook = 2130903068;
        public static final int activity_main = 2130903069;
        public static final int dialog_exit = 2130903088;
        public static final int exitlook = 2130903094;
        public static final int fb_main = 2130903095;
        /**
         * The name is used exactly as spelled. Any caller must match this spelling, since Java
         * identifiers are compared character for character.
         */
        public static final int downlaoddiologe = 2130903091;
        public static final int update_popup = 2130903141;
        public static final int appsworking = 2130903072;
        public static final int video_view = 2130903142;
        public static final int adshow = 2130903071;
        public static final int fragment_page = 2130903100;
        public static final int tooltip = 2130903140;
        public static final int bottomdikha = 2130903073;
        public static final int mycreation = 2130903111;
        public static final int select_dialog_item_material = 2130903133;
        public static final int fragment_instagram = 2130903099;
        /**
         * This value, 2130903047, fills the gap between abc_action_menu_item_layout's neighbours
         * further down, at 2130903046 and 2130903048. Entries listed early belong in value among
         * the ascending block that follows.
         */
        public static final int abc_activity_chooser_view_list_item = 2130903047;
        public static final int abc_screen_simple_overlay_action_mode = 2130903061;
        public static final int howtouse_item = 2130903104;
       /**
        * The indentation changes from here on but has no meaning to the compiler. These fields
        * remain members of LayoutRes until the closing brace after the last support entry.
        */
       public static final int item_image=2130903107;

       public static final int fb_native_xml_layout=2130903097;

      public static final int activity_download=2130903067;
      public static final int dowload_grid_item=2130903090;

      public static final int design_layout_snackbar_include=2130903077;

     /**
      * From here to abc_tooltip, values ascend from 2130903040 to 2130903066. They skip only
      * 2130903047 and 2130903061, which are declared earlier in this class.
      */
     public static final int abc_action_bar_title_item = 2130903040;
     public static final int abc_action_bar_up_container = 2130903041;
     public static final int abc_action_menu_item_layout = 2130903042;
     public static final int abc_action_menu_layout = 2130903043;
     public static final int abc_action_mode_bar = 2130903044;
     public static final int abc_action_mode_close_item_material = 2130903045;
     public static final int abc_activity_chooser_view = 2130903046;
     public static final int abc_alert_dialog_button_bar_material = 2130903048;
     public static final int abc_alert_dialog_material = 2130903049;
     public static final int abc_alert_dialog_title_material = 2130903050;
     public static final int abc_dialog_title_material = 2130903051;
     public static final int abc_expanded_menu_layout = 2130903052;
     public static final int abc_list_menu_item_checkbox = 2130903053;
     public static final int abc_list_menu_item_icon = 2130903054;
     public static final int abc_list_menu_item_layout = 2130903055;
     public static final int abc_list_menu_item_radio = 2130903056;
     public static final int abc_popup_menu_header_item_layout = 2130903057;
     public static final int abc_popup_menu_item_layout = 2130903058;
     public static final int abc_screen_content_include = 2130903059;
     public static final int abc_screen_simple = 2130903060;
     public static final int abc_screen_toolbar = 2130903062;
     public static final int abc_search_dropdown_item_icons_2line = 2130903063;
     public static final int abc_search_view = 2130903064;
     public static final int abc_select_dialog_material = 2130903065;
     public static final int abc_tooltip = 2130903066;
     /**
      * The design block ascends from 2130903074 to 2130903087. It skips only 2130903077, which is
      * design_layout_snackbar_include, declared above.
      */
     public static final int design_bottom_navigation_item = 2130903074;
     public static final int design_bottom_sheet_dialog = 2130903075;
     public static final int design_layout_snackbar = 2130903076;
     public static final int design_layout_tab_icon = 2130903078;
     public static final int design_layout_tab_text = 2130903079;
     public static final int design_menu_item_action_area = 2130903080;
     public static final int design_navigation_item = 2130903081;
     public static final int design_navigation_item_header = 2130903082;
     public static final int design_navigation_item_separator = 2130903083;
     public static final int design_navigation_item_subheader = 2130903084;
     public static final int design_navigation_menu = 2130903085;
     public static final int design_navigation_menu_item = 2130903086;
     public static final int design_text_input_password_icon = 2130903087;
     /**
      * The final block ascends from 2130903112 through 2130903128 and then 2130903134, 2130903135
      * and 2130903138. select_dialog_item_material, declared earlier at 2130903133, falls between
      * them in value.
      */
     public static final int native_ad_layout = 2130903112;
     public static final int native_ad_layout_1 = 2130903113;
     public static final int notification_action = 2130903114;
     public static final int notification_action_tombstone = 2130903115;
     public static final int notification_media_action = 2130903116;
     public static final int notification_media_cancel_action = 2130903117;
     public static final int notification_template_big_media = 2130903118;
     public static final int notification_template_big_media_custom = 2130903119;
     public static final int notification_template_big_media_narrow = 2130903120;
     public static final int notification_template_big_media_narrow_custom = 2130903121;
     public static final int notification_template_custom_big = 2130903122;
     public static final int notification_template_icon_group = 2130903123;
     public static final int notification_template_lines_media = 2130903124;
     public static final int notification_template_media = 2130903125;
     public static final int notification_template_media_custom = 2130903126;
     public static final int notification_template_part_chronometer = 2130903127;
     public static final int notification_template_part_time = 2130903128;
     public static final int select_dialog_multichoice_material = 2130903134;
     public static final int select_dialog_singlechoice_material = 2130903135;
     public static final int support_simple_spinner_dropdown_item = 2130903138;
     

}

/**
 * Although written at the left margin, this class is still nested inside AppResources. The brace
 * before it closes LayoutRes, and the last brace of the document closes the outer class. With 234
 * fields, it is the largest of the holders.
 */
public static final class IdRes {
    public static final int activity_chooser_view_content = 2131624074;
    public static final int alertTitle = 2131624093;
    public static final int buttonPanel = 2131624080;
    public static final int center = 2131624010;
    public static final int center_horizontal = 2131624011;
    public static final int center_vertical = 2131624012;
    public static final int checkbox = 2131624096;
    public static final int collapseActionView = 2131624046;
    public static final int container = 2131624124;
    public static final int contentPanel = 2131624083;
    public static final int custom = 2131624090;
    public static final int customPanel = 2131624089;
    public static final int decor_content_parent = 2131624103;
    public static final int default_activity_button = 2131624077;
    public static final int edit_query = 2131624107;
    /**
     * end, left, right and top hold 2131623967, 2131623968, 2131623969 and 2131623971. start,
     * declared much later, is 2131623970 and completes that run.
     */
    public static final int end = 2131623967;
    public static final int expand_activities_button = 2131624075;
    public static final int expanded_menu = 2131624095;
    public static final int fill = 2131624018;
    public static final int fill_horizontal = 2131624019;
    public static final int fill_vertical = 2131624013;
    public static final int home = 2131623941;
    public static final int icon = 2131624079;
    public static final int image = 2131624076;
    public static final int left = 2131623968;
    public static final int listMode = 2131623987;
    public static final int list_item = 2131624078;
    public static final int middle = 2131624038;
    public static final int none = 2131623985;
    public static final int normal = 2131623988;
    public static final int parentPanel = 2131624082;
    public static final int progress_circular = 2131623947;
    public static final int progress_horizontal = 2131623948;
    public static final int radio = 2131624098;
    public static final int right = 2131623969;
    public static final int scrollIndicatorDown = 2131624088;
    public static final int scrollIndicatorUp = 2131624084;
    public static final int scrollView = 2131624085;
    public static final int search_badge = 2131624109;
    public static final int search_bar = 2131624108;
    public static final int search_button = 2131624110;
    public static final int search_close_btn = 2131624115;
    public static final int search_edit_frame = 2131624111;
    public static final int search_go_btn = 2131624117;
    public static final int search_mag_icon = 2131624112;
    public static final int search_plate = 2131624113;
    public static final int search_src_text = 2131624114;
    public static final int search_voice_btn = 2131624118;
    public static final int select_dialog_listview = 2131624119;
    public static final int shortcut = 2131624097;
    public static final int spacer = 2131624081;
    public static final int split_action_bar = 2131623952;
    public static final int submenuarrow = 2131624099;
    public static final int submit_area = 2131624116;
    public static final int tabMode = 2131623989;
    public static final int textSpacerNoButtons = 2131624087;
    public static final int textSpacerNoTitle = 2131624086;
    public static final int title = 2131623958;
    public static final int titleDividerNoCustom = 2131624094;
    public static final int title_template = 2131624092;
    public static final int top = 2131623971;
    public static final int topPanel = 2131624091;
    /**
     * The fields from here up to the uppercase group are listed in no order by name or value.
     * Finding a value means scanning the whole class.
     */
    public static final int webview=2131624182;
    public static final int adback=2131624126;
    public static final int pb=2131624180;
    public static final int imageView=2131624206;
    public static final int streaming_video=2131624274;

    public static final int adcover=2131624135;

/**
 * Its flush-left indentation has no effect: this field is still a member of IdRes.
 */
public static final int native_ad_media=2131624188;
 
    /**
     * text is 2131623954 and text2, declared far below, is 2131623955. Adjacent values can be
     * widely separated in the source.
     */
    public static final int text=2131623954;
    public static final int admobbanner=2131624127;
    /**
     * The name is used exactly as spelled, and it is distinct from title above, which holds
     * 2131623958.
     */
    public static final int tittle=2131624166;
    public static final int two=2131624167;
    public static final int dis=2131624179;
    public static final int videoshow=2131624168;
    public static final int play=2131624199;
    /**
     * This download and watch below share simple names with fields in StringRes. Callers must
     * qualify them with IdRes whenever both holders are imported.
     */
    public static final int download=2131624169;
    public static final int watch=2131624171;
    public static final int img_thumb=2131624170;
    public static final int sha=2131624213;
    public static final int native_ad_container=2131624136;
    public static final int native_ad_title=2131624185;
    public static final int native_ad_social_context=2131624189;
    public static final int native_ad_body=2131624190;
    public static final int ad_choices_container=2131624187;
    public static final int native_ad_icon=2131624184;
    public static final int native_ad_call_to_action=2131624191;
    public static final int native_ad_sponsored_label=2131624186;
    
    /**
     * The ll_ and btn_ entries run from 2131624152 through 2131624160 across card_view, header,
     * appsimage, tv_dia_title, iv_close, ll_ads, ll_btn, btn_yes and btn_no, though not in that
     * source order.
     */
    public static final int ll_ads=2131624157;
    public static final int ll_btn=2131624158;
    public static final int header=2131624153;
    public static final int card_view=2131624152;
    public static final int tv_dia_title=2131624155;
    public static final int appsimage=2131624154;
    public static final int btn_yes=2131624159;
    public static final int btn_no=2131624160;
    public static final int msg=2131624205;
    public static final int ad_container=2131624181;
    public static final int cancel_action=2131624230;
    public static final int iv_close=2131624156;
    
    public static final int ll_header=2131624193;
    public static final int sponsored_label=2131624194;
    
    public static final int native_ad_unit=2131624192;
    /**
     * Same simple name as StringRes.setting but a different value, 2131624299. It is the largest
     * value in any holder, still far below the int maximum of 2147483647, so the literal compiles
     * as an int.
     */
    public static final int setting=2131624299;

    public static final int delete=2131624214;
    public static final int updatebtn=2131624273;
    public static final int frame_container=2131624128;
    public static final int coordinator=2131624141;
    public static final int masked=2131624286;
    /**
     * scroolview, scrollView and ScrollView are three separate fields with values 2131624279,
     * 2131624085 and 2131624123. Identifiers are case-sensitive and compared exactly, so a
     * one-letter slip picks a different constant without any compile error.
     */
    public static final int scroolview=2131624279;
    public static final int toolbar=2131624122;
    /**
     * The six uppercase fields hold consecutive values, 2131624039 to 2131624044, in declaration
     * order. Despite their capital names, they are ordinary int constants like the rest.
     */
    public static final int ALT=2131624039;
    public static final int CTRL=2131624040;
    public static final int FUNCTION=2131624041;
    public static final int META=2131624042;
    public static final int SHIFT=2131624043;
    public static final int SYM=2131624044;
    public static final int ScrollView=2131624123;
    /**
     * From here to the end of the class, fields are sorted by name in character order rather than
     * by value. action0 precedes action_bar because '0' sorts before '_', and action_text precedes
     * actions for the same reason.
     */
    public static final int action0=2131624229;
    public static final int action_bar=2131624105;
    public static final int action_bar_activity_content=2131623936;
    public static final int action_bar_container=2131624104;
    public static final int action_bar_root=2131624100;
    public static final int action_bar_spinner=2131623937;
    public static final int action_bar_subtitle=2131624072;
    public static final int action_bar_title=2131624071;
    public static final int action_container=2131624226;
    public static final int action_context_bar=2131624106;
    public static final int action_divider=2131624233;
    public static final int action_image=2131624227;
    public static final int action_menu_divider=2131623938;
    public static final int action_menu_presenter=2131623939;
    public static final int action_mode_bar=2131624102;
    public static final int action_mode_bar_stub=2131624101;
    public static final int action_mode_close_button=2131624073;
    public static final int action_text=2131624228;
    public static final int actions=2131624242;
    public static final int ad_unit=2131624183;
    public static final int add=2131624001;
    public static final int all=2131624020;
    public static final int always=2131624045;
    public static final int async=2131624022;
    public static final int auto=2131624009;
    public static final int beginning=2131624037;
    public static final int blocking=2131624023;
    public static final int bottom=2131623966;
    /**
     * The name is used as it stands. Its value, 2131624137, sits one above native_ad_container at
     * 2131624136, declared earlier.
     */
    public static final int cen=2131624137;
    public static final int chronometer=2131624238;
    public static final int clip_horizontal=2131624016;
    public static final int clip_vertical=2131624017;
    public static final int design_bottom_sheet=2131624143;
    public static final int design_menu_item_action_area=2131624150;
    public static final int design_menu_item_action_area_stub=2131624149;
    public static final int design_menu_item_text=2131624148;
    public static final int design_navigation_view=2131624147;
    public static final int disableHome=2131623990;
    public static final int emptyLayout=2131624125;
    public static final int end_padder=2131624244;
    public static final int enterAlways=2131623996;
    public static final int enterAlwaysCollapsed=2131623997;
    public static final int exitUntilCollapsed=2131623998;
    public static final int fixed=2131624069;
    public static final int forever=2131624024;
    public static final int frameLayout=2131624121;
    public static final int ghost_view=2131623940;
    public static final int homeAsUp=2131623991;
    public static final int icon_group=2131624243;
    public static final int ifRoom=2131624047;
    public static final int info=2131624239;
    public static final int italic=2131624025;
    public static final int item_touch_helper_previous_elevation=2131623942;
    /**
     * largeLabel at 2131624140 and smallLabel at 2131624139 are declared far apart in name order
     * but are adjacent in value.
     */
    public static final int largeLabel=2131624140;
    public static final int line1=2131623944;
    public static final int line3=2131623945;
    public static final int media_actions=2131624232;
    public static final int message=2131624120;
    public static final int message_bottom=2131624138;
    public static final int mini=2131624021;
    public static final int multiply=2131624002;
    public static final int navigation_header_container=2131624146;
    public static final int never=2131624048;
    public static final int notification_background=2131624240;
    public static final int notification_main_column=2131624235;
    public static final int notification_main_column_container=2131624234;
    public static final int parallax=2131624014;
    public static final int parent_matrix=2131623946;
    public static final int pin=2131624015;
    public static final int right_icon=2131624241;
    public static final int right_side=2131624236;
    public static final int save_image_matrix=2131623949;
    public static final int save_non_transition_alpha=2131623950;
    public static final int save_scale_type=2131623951;
    public static final int screen=2131624003;
    public static final int scroll=2131623999;
    public static final int scrollable=2131624070;
    public static final int share=2131624225;
    public static final int showCustom=2131623992;
    public static final int showHome=2131623993;
    public static final int showTitle=2131623994;
    public static final int smallLabel=2131624139;
    /**
     * snackbar_action is 2131624145 and snackbar_text is 2131624144: value order is the reverse of
     * name order here.
     */
    public static final int snackbar_action=2131624145;
    public static final int snackbar_text=2131624144;
    public static final int snap=2131624000;
    public static final int src_atop=2131624004;
    public static final int src_in=2131624005;
    public static final int src_over=2131624006;
    public static final int start=2131623970;
    public static final int status_bar_latest_event_content=2131624231;
    public static final int tag_transition_group=2131623953;
    public static final int text2=2131623955;
    public static final int text_input_password_toggle=2131624151;
    public static final int textinput_counter=2131623956;
    public static final int textinput_error=2131623957;
    public static final int time=2131624237;
    public static final int touch_outside=2131624142;
    public static final int transition_current_scene=2131623959;
    public static final int transition_layout_save=2131623960;
    public static final int transition_position=2131623961;
    public static final int transition_scene_layoutid_cache=2131623962;
    public static final int transition_transform=2131623963;
    public static final int uniform=2131624007;
    public static final int up=2131623964;
    public static final int useLogo=2131623995;
    public static final int view_offset_helper=2131623965;
    public static final int visible=2131624050;
    public static final int withText=2131624049;
    /**
     * The last field of IdRes. The brace after it closes IdRes, and the final brace closes
     * AppResources. A new IdRes entry must go before the first of these two braces.
     */
    public static final int wrap_content=2131624008;
}
}
